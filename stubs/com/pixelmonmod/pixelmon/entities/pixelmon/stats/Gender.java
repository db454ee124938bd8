// Stand-in for Pixelmon's Gender.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public enum Gender {
    Male, Female, None
}
