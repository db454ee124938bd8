// Stand-in for Pixelmon's ItemHeld: an item a Pokémon holds.
package com.pixelmonmod.pixelmon.items.heldItems;

public class ItemHeld {
}
