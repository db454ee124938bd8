// Stand-in for Minecraft 1.12.2's BlockPos: a block's coordinates.
package net.minecraft.util.math;

/**
 * Unlike Minecraft, there is no equals or hashCode, so positions compare by identity.
 */
public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
