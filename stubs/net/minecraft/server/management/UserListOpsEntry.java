// Stand-in for Minecraft 1.12.2's UserListOpsEntry: one op and its permission level.
package net.minecraft.server.management;

public class UserListOpsEntry {
    private final int permissionLevel;

    public UserListOpsEntry(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public int getPermissionLevel() {
        return permissionLevel;
    }
}
