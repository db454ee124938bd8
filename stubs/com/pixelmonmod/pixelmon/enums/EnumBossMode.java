// Stand-in for Pixelmon's EnumBossMode: the kinds of boss.
package com.pixelmonmod.pixelmon.enums;

public enum EnumBossMode {
    Common, Uncommon, Rare, Spooky, Epic, Legendary, Ultimate, Drowned
}
