package net.melnelia.pixelbroadcasts.helper;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.server.permission.PermissionAPI;

public class PermsHelper {
    public static boolean isOp(EntityPlayerMP player) {
        // Returns false, instead of throwing, when no server or player list is present yet.
        if (FMLCommonHandler.instance().getMinecraftServerInstance() == null || FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al() == null) {
            return false;
        }

        return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152603_m().func_152683_b(player.func_146103_bH()) != null;
    }

    public static boolean hasPermission(String perm, EntityPlayerMP player) {
        // Any one of the permission API, a vanilla level-4 permission check, or an op-list entry
        // grants access.
        return PermissionAPI.hasPermission(player, perm) || player.func_70003_b(4, perm) || isOp(player);
    }

    /**
     * Check for permissions to use the command. The server console is always allowed.
     *
     * @param perm   The permission to check for
     * @param sender The command sender
     * @return Whether the sender has permissions to use the command
     */
    public static boolean canUse(String perm, ICommandSender sender) {
        // The server console is always allowed; any sender that is neither the console nor a
        // player is refused.
        return sender instanceof MinecraftServer || (sender instanceof EntityPlayerMP && PermsHelper.hasPermission(perm, (EntityPlayerMP) sender));
    }

    /**
     * Checks for permissions to use a subcommand. Permission node will be "pixelmonbroadcasts.<admin|user>.<subcommand>".
     *
     * @param sender     The executing command sender
     * @param subcommand The name of the subcommand
     * @param adminPerm  Whether or not the permission node is for an admin
     * @return If the executing command sender has permissions to execute the command
     */
    public static boolean canUseCommand(ICommandSender sender, String subcommand, boolean adminPerm) {
        return canUse(getPermNode(subcommand, adminPerm), sender);
    }

    /**
     * Gets the permission node string without any sub-arguments. Permission node will be "pixelmonbroadcasts.<admin|user>.<subcommand>".
     *
     * @param subcommand The name of the subcommand
     * @param adminPerm  Whether the permission should be its admin equivalent
     * @return The permission node string
     */
    public static String getPermNode(String subcommand, boolean adminPerm) {
        return getPermNode(subcommand, null, adminPerm);
    }

    /**
     * Gets the permission node string. Permission node will be "pixelmonbroadcasts.<admin|user>.<subcommand>.<sub-argument>...".
     *
     * @param subcommand The name of the subcommand
     * @param args       The sub-arguments appended to the node in the given order, may be null
     * @param adminPerm  Whether the permission should be its admin equivalent
     * @return The permission node string
     */
    public static String getPermNode(String subcommand, String[] args, boolean adminPerm) {
        // For example, ("toggle", {"a","b"}, true) gives "pixelmonbroadcasts.admin.toggle.a.b".
        // Arguments are appended as given, without escaping.
        StringBuilder str = new StringBuilder();

        str.append("pixelmonbroadcasts");
        str.append(".");

        // Determines if permission node is admin or not
        str.append(adminPerm ? "admin." : "user.");

        // Welp, let's not forget the subcommand
        str.append(subcommand);

        // Check if there are any sub-arguments
        if (args != null) {
            for (String arg : args) {
                str.append(".");
                str.append(arg);
            }
        }

        return str.toString();
    }
}
