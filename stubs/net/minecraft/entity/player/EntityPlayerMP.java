// Stand-in for Minecraft 1.12.2's EntityPlayerMP: an online player, who keeps every chat line received.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.UserListOpsEntry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraft.world.World;

/**
 * A player who records each message's text and first hover text, where Minecraft sends the message
 * on to the client.
 */
public class EntityPlayerMP extends Entity implements ICommandSender {
    /** The text of each message received, and beside it its hover text (null when it has none). */
    public final List<String> chat = new ArrayList<>();
    public final List<String> hover = new ArrayList<>();
    private final MinecraftServer server;
    private final GameProfile profile;

    public EntityPlayerMP(MinecraftServer server, World world, GameProfile profile) {
        super(world);
        this.server = server;
        this.profile = profile;
    }

    /** getName */
    public String func_70005_c_() {
        return profile.getName();
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return profile.getId();
    }

    /** getGameProfile */
    public GameProfile func_146103_bH() {
        return profile;
    }

    /** canUseCommand: ops whose level reaches permLevel. */
    public boolean func_70003_b(int permLevel, String commandName) {
        // This stub ignores commandName, while Minecraft lets any player use tell, help, me and
        // trigger.
        UserListOpsEntry op = server.func_184103_al().func_152603_m().func_152683_b(profile);
        return op != null && op.getPermissionLevel() >= permLevel;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component.func_150254_d());
        hover.add(hoverText(component));
    }

    private static String hoverText(ITextComponent component) {
        HoverEvent event = component.func_150256_b().func_150210_i();
        if (event != null) {
            return event.func_150702_b().func_150254_d();
        }
        for (ITextComponent sibling : component.func_150253_a()) {
            String text = hoverText(sibling);
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
