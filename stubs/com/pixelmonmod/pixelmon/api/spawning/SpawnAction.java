// Stand-in for Pixelmon's SpawnAction: the entity that spawns, and where.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.entity.Entity;

public class SpawnAction<T extends Entity> {
    public final SpawnLocation spawnLocation;
    private final T entity;

    public SpawnAction(T entity, SpawnLocation spawnLocation) {
        this.entity = entity;
        this.spawnLocation = spawnLocation;
    }

    public T getOrCreateEntity() {
        return entity;
    }
}
