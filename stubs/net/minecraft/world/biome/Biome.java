// Stand-in for Minecraft 1.12.2's Biome: its name.
package net.minecraft.world.biome;

public class Biome {
    /** biomeName */
    public final String field_76791_y;

    public Biome(String name) {
        this.field_76791_y = name;
    }
}
