// Stand-in for Pixelmon's Moveset: four move slots, an empty one null.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;

public class Moveset {
    public final Attack[] attacks = new Attack[4];

    public Attack get(int index) {
        return attacks[index];
    }
}
