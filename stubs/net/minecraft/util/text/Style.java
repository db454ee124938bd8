// Stand-in for Minecraft 1.12.2's Style: here only the hover event.
package net.minecraft.util.text;

import net.minecraft.util.text.event.HoverEvent;

public class Style {
    private HoverEvent hoverEvent;

    /** setHoverEvent */
    public Style func_150209_a(HoverEvent hoverEvent) {
        this.hoverEvent = hoverEvent;
        return this;
    }

    /** getHoverEvent */
    public HoverEvent func_150210_i() {
        return hoverEvent;
    }
}
