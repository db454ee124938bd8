// Stand-in for Minecraft 1.12.2's ITextComponent: chat text with a style and sibling components.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    /** setStyle */
    ITextComponent func_150255_a(Style style);

    /** getStyle */
    Style func_150256_b();

    /** appendText */
    ITextComponent func_150258_a(String text);

    /** appendSibling */
    ITextComponent func_150257_a(ITextComponent component);

    /** getSiblings */
    List<ITextComponent> func_150253_a();

    /** getFormattedText: this text followed by the siblings' */
    String func_150254_d();
}
