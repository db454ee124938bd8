// Stand-in for Minecraft 1.12.2's HoverEvent: what a chat line shows when hovered.
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

public class HoverEvent {
    private final ITextComponent value;

    public HoverEvent(Action action, ITextComponent value) {
        // The action is dropped.
        this.value = value;
    }

    /** getValue */
    public ITextComponent func_150702_b() {
        return value;
    }

    public enum Action {
        SHOW_TEXT
    }
}
