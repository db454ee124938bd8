// Stand-in for Pixelmon's EnumType: a few types and their colours.
package com.pixelmonmod.pixelmon.enums;

public enum EnumType {
    Normal(0xA8A878), Electric(0xF8D030), Water(0x6890F0), Psychic(0xF85888), Rock(0xB8A038);

    private final int color;

    EnumType(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
