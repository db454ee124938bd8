// Stand-in for Minecraft 1.12.2's MinecraftServer: its player list, and the console as a command sender.
package net.minecraft.server;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.ITextComponent;

public class MinecraftServer implements ICommandSender {
    private final PlayerList playerList = new PlayerList();

    /** getPlayerList */
    public PlayerList func_184103_al() {
        return playerList;
    }

    /** The console prints what it is sent. */
    @Override
    public void func_145747_a(ITextComponent component) {
        // Minecraft logs the unformatted text instead.
        System.out.println("[Console] " + component.func_150254_d());
    }
}
