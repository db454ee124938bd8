// Stand-in for Minecraft 1.12.2's PlayerList: the online players and the op list.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<>();
    private final UserListOps ops = new UserListOps();

    /** getPlayers; the host adds the online players to it. */
    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }

    /** sendMessage to every online player */
    public void func_148539_a(ITextComponent component) {
        // Unlike Minecraft, the console is not sent a copy.
        for (EntityPlayerMP player : players) {
            player.func_145747_a(component);
        }
    }

    /** getOppedPlayers */
    public UserListOps func_152603_m() {
        return ops;
    }
}
