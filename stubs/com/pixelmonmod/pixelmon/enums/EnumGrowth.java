// Stand-in for Pixelmon's EnumGrowth: a few sizes.
package com.pixelmonmod.pixelmon.enums;

public enum EnumGrowth {
    Small, Ordinary, Huge;

    public String getLocalizedName() {
        return name();
    }
}
