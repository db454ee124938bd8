/*
 * Implements a server command whose name and aliases are read from the settings config. Run with
 * the single argument reload by a sender who passes the permission check, it disables the
 * legendary event and reloads the settings, messages and broadcasts configs in turn. Any other
 * single argument gets an invalid-arguments reply, while zero or several arguments get the mod
 * name and version. Tab completion offers reload only to senders passing the admin node check.
 */
package net.melnelia.pixelbroadcasts.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.melnelia.pixelbroadcasts.PixelBroadcasts;
import net.melnelia.pixelbroadcasts.atlantis.file.api.AquaConfig;
import net.melnelia.pixelbroadcasts.file.BroadcastsConfig;
import net.melnelia.pixelbroadcasts.file.MessagesConfig;
import net.melnelia.pixelbroadcasts.file.SettingsConfig;
import net.melnelia.pixelbroadcasts.helper.ConfigHelper;
import net.melnelia.pixelbroadcasts.helper.PermsHelper;
import net.melnelia.pixelbroadcasts.helper.TextHelper;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class Commands extends CommandBase
{
    @Override
    public String func_71517_b()
    {
        // Read from the settings config on every call rather than kept in a field.
        return ConfigHelper.settings().getCommandName();
    }
    
    @Override
    public String func_71518_a(ICommandSender sender)
    {
        return ConfigHelper.settings().getCommandName();
    }
    
    @Override
    public int func_82362_a()
    {
        // The next method returns true for every sender, so access to reload rests on the
        // PermsHelper check made in the method that takes the args array.
        return 0;
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
    {
        return true;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
    {
        // With at least one argument the check is tied to args[0] through canUseCommand (with
        // true); with none, the fixed admin node is checked. The result is only consulted on the
        // reload branch.
        boolean hasAdminPerm = args.length > 0
                ? PermsHelper.canUseCommand(sender, args[0], true)
                : PermsHelper.canUse("pixelmonbroadcasts.admin", sender);

        if (args.length == 1)
        {
            if (args[0].equalsIgnoreCase("reload"))
            {
                if (hasAdminPerm)
                {
                    // The legendary event is disabled first, then the three configs load in this
                    // order, and the success reply is sent only after all three loads return.
                    ConfigHelper.disableLegendaryEvent();
                    AquaConfig.load(PixelBroadcasts.MOD_ID, SettingsConfig.class);
                    AquaConfig.load(PixelBroadcasts.MOD_ID, MessagesConfig.class);
                    AquaConfig.load(PixelBroadcasts.MOD_ID, BroadcastsConfig.class);

                    TextHelper.sendText(sender, ConfigHelper.positive("reload"));
                }
                else TextHelper.sendText(sender, ConfigHelper.negative("noPerms"));

            }
            else TextHelper.sendText(sender, ConfigHelper.negative("invalidArgs"));
        }
        else
        {
            // Reached for zero arguments and for two or more, so a call such as "cmd a b" prints
            // this version line instead of an error.
            TextHelper.sendText(sender, ConfigHelper.format("prefixNeutral")
                    + PixelBroadcasts.MOD_NAME + " v" + PixelBroadcasts.VERSION);
        }
    }
    
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos)
    {
        List<String> tabCompletions = new ArrayList<>();

        // Only the first argument is completed; senders failing the admin node check get an empty
        // list.
        if (PermsHelper.canUse("pixelmonbroadcasts.admin", sender) && args.length == 1)
        {
            tabCompletions.add("reload");
        }

        return func_175762_a(args, tabCompletions);
    }

    @Override
    public List<String> func_71514_a()
    {
        // Copies the configured alias array into a new ArrayList, so the returned list is mutable
        // and separate from the array.
        return new ArrayList<>(Arrays.asList(ConfigHelper.settings().getCommandAliases()));
    }

}
