package net.melnelia.pixelbroadcasts.helper;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class TextHelper {
    public static void sendText(ICommandSender recipient, String message) {
        recipient.func_145747_a(new TextComponentString(message));
    }

    /**
     * Converts '&' colour codes and replaces the %1, %2, ... placeholders with the given arguments.
     *
     * @param in   The message to format
     * @param args The arguments to replace them with
     * @return The new message
     */
    public static String format(String in, Object... args) {

        String text = in.replace("&", "§");

        // The loop counts down so that %1 does not replace the start of %10 or %11 first. For
        // example, with 11 args, %11 is filled before %1. Placeholders with no matching argument
        // stay in the text.
        for (int i = args.length; i > 0; i--) {

            text = text.replace("%" + i, String.valueOf(args[i - 1]));
        }
        return text;
    }

    /**
     * Send a message with the broadcast prefix to all players, or only to players in the given dimension if so configured
     *
     * @param dim       The dimension ID players must be in to receive the broadcast
     * @param in        The message's text component
     * @param arguments The broadcasts arguments
     */
    public static void sendTextToAll(int dim, ITextComponent in, Object... arguments) {
        // Messages with empty text are skipped. The arguments are never applied here; only the
        // component is sent as it is.
        if (!in.func_150254_d().isEmpty()) {
            String prefixNeutral = ConfigHelper.format("prefixNeutral");
            PlayerList playerList = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();
            ITextComponent broadcastMessage = new TextComponentString("");
            broadcastMessage.func_150258_a(prefixNeutral).func_150257_a(in);

            if (ConfigHelper.settings().isBroadcastsDimPlayersOnly()) {
                for (EntityPlayerMP player : playerList.func_181057_v()) {
                    // When limiting to one dimension, players are matched by their dimension id
                    // field.
                    if (player.field_71093_bK == dim) {
                        player.func_145747_a(broadcastMessage);
                    }
                }
            } else {
                playerList.func_148539_a(broadcastMessage);
            }
        }
    }

    /**
     * Send a message with the broadcast prefix to all players, or only to players in the given dimension if so configured. This method re-parses the message with arguments given
     *
     * @param dim       The dimension ID players must be in to receive the broadcast
     * @param in        The message text
     * @param arguments The broadcasts arguments
     */
    public static void sendStringToAll(int dim, String in, Object... arguments) {
        if (!in.isEmpty()) {
            String prefixNeutral = ConfigHelper.format("prefixNeutral");
            PlayerList playerList = FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al();

            // The prefix is joined before formatting, so %n placeholders in the prefix are also
            // filled from the arguments.
            TextComponentString tcs = new TextComponentString(format(prefixNeutral + in, arguments));
            if (ConfigHelper.settings().isBroadcastsDimPlayersOnly()) {
                for (EntityPlayerMP player : playerList.func_181057_v()) {
                    if (player.field_71093_bK == dim) {
                        player.func_145747_a(tcs);
                    }
                }
            } else {
                playerList.func_148539_a(tcs);
            }
        }
    }
}
