// Stand-in for Minecraft 1.12.2's CommandBase: the base of server commands.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class CommandBase implements ICommand {
    /** getRequiredPermissionLevel */
    public abstract int func_82362_a();

    /** getListOfStringsMatchingLastWord: the possibilities that start with the last argument, ignoring case. */
    public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
        // Empty args match all here; Minecraft would throw.
        String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase(Locale.ROOT);
        List<String> matches = new ArrayList<>();
        for (Object possibility : possibilities) {
            if (String.valueOf(possibility).toLowerCase(Locale.ROOT).startsWith(last)) {
                matches.add(String.valueOf(possibility));
            }
        }
        return matches;
    }
}
