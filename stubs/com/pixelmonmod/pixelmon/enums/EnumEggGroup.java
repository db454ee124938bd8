// Stand-in for Pixelmon's EnumEggGroup: a few egg groups.
package com.pixelmonmod.pixelmon.enums;

public enum EnumEggGroup {
    Field, Water2, Undiscovered
}
