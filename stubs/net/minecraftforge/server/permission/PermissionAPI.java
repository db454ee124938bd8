// Stand-in for Forge 1.12.2's PermissionAPI: the permission nodes granted to each player.
package net.minecraftforge.server.permission;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public class PermissionAPI {
    private static final Map<UUID, Set<String>> granted = new HashMap<>();

    public static boolean hasPermission(EntityPlayerMP player, String node) {
        return granted.getOrDefault(player.func_110124_au(), new HashSet<>()).contains(node);
    }

    /** Set up by the host. */
    public static void grant(EntityPlayerMP player, String node) {
        granted.computeIfAbsent(player.func_110124_au(), id -> new HashSet<>()).add(node);
    }
}
