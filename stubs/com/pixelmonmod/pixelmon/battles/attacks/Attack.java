// Stand-in for Pixelmon's Attack: a move a Pokémon knows, and its type.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.pixelmonmod.pixelmon.enums.EnumType;

public class Attack {
    private final AttackBase move;
    private final EnumType type;

    public Attack(String name, EnumType type) {
        this.move = new AttackBase(name);
        this.type = type;
    }

    public AttackBase getActualMove() {
        return move;
    }

    public EnumType getActualType() {
        return type;
    }
}
