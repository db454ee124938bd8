// Stand-in for Pixelmon's NoItem: what a Pokémon that holds nothing holds.
package com.pixelmonmod.pixelmon.items.heldItems;

public class NoItem extends ItemHeld {
    public static final NoItem noItem = new NoItem();
}
