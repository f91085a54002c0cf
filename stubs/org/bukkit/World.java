/* Stand-in for the Bukkit API (see README): only what this plug-in and the stand-in server use. */
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public interface World {
	LivingEntity spawnCreature(Location location, EntityType type);

	/** A new list of the live entities, so that callers may kill them while they walk it. */
	List<Entity> getEntities();
}
