// Stand-in for Minecraft 1.12.2's ItemStack: an item, by its display name.
package net.minecraft.item;

public class ItemStack {
    private final String displayName;

    public ItemStack(String displayName) {
        this.displayName = displayName;
    }

    /** getDisplayName */
    public String func_82833_r() {
        return displayName;
    }
}
