// Stand-in for Pixelmon's MutableLocation: a block position.
package com.pixelmonmod.pixelmon.api.world;

import net.minecraft.util.math.BlockPos;

public class MutableLocation {
    public final BlockPos pos;

    public MutableLocation(BlockPos pos) {
        this.pos = pos;
    }
}
