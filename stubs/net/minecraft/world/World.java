// Stand-in for Minecraft 1.12.2's World: here a world of one biome, which the host gives.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World {
    private final Biome biome;

    public World(Biome biome) {
        this.biome = biome;
    }

    /** getBiome */
    public Biome func_180494_b(BlockPos pos) {
        return biome;
    }
}
