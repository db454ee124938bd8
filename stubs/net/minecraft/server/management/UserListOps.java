// Stand-in for Minecraft 1.12.2's UserListOps: the server's ops.
package net.minecraft.server.management;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class UserListOps {
    private final Map<UUID, UserListOpsEntry> entries = new HashMap<>();

    /** getEntry: null for a player who is not op. */
    public UserListOpsEntry func_152683_b(GameProfile profile) {
        return entries.get(profile.getId());
    }

    /** Set up by the host. */
    public void addOp(GameProfile profile, int permissionLevel) {
        entries.put(profile.getId(), new UserListOpsEntry(permissionLevel));
    }
}
