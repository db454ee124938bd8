// Stand-in for Minecraft 1.12.2's Entity: something in a world, at a position, in a dimension.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    /** dimension */
    public int field_71093_bK;
    private final World world;
    private BlockPos position = new BlockPos(0, 0, 0);

    public Entity(World world) {
        this.world = world;
    }

    /** getPosition */
    public BlockPos func_180425_c() {
        // Returns the stored position, which starts at 0,0,0; Minecraft derives it from the
        // entity's coordinates.
        return position;
    }

    /** getEntityWorld */
    public World func_130014_f_() {
        return world;
    }

    /** Set up by the host. */
    public void setPosition(BlockPos position) {
        this.position = position;
    }
}
