// Stand-in for Minecraft 1.12.2's TextComponentString: a plain text component.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain text whose formatted text leaves out the style codes Minecraft adds, and whose siblings do
 * not inherit its style.
 */
public class TextComponentString implements ITextComponent {
    private final String text;
    private final List<ITextComponent> siblings = new ArrayList<>();
    private Style style = new Style();

    public TextComponentString(String text) {
        this.text = text;
    }

    @Override
    public ITextComponent func_150255_a(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public Style func_150256_b() {
        return style;
    }

    @Override
    public ITextComponent func_150258_a(String text) {
        return func_150257_a(new TextComponentString(text));
    }

    @Override
    public ITextComponent func_150257_a(ITextComponent component) {
        siblings.add(component);
        return this;
    }

    @Override
    public List<ITextComponent> func_150253_a() {
        return siblings;
    }

    @Override
    public String func_150254_d() {
        StringBuilder formatted = new StringBuilder(text);
        for (ITextComponent sibling : siblings) {
            formatted.append(sibling.func_150254_d());
        }
        return formatted.toString();
    }
}
