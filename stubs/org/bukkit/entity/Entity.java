/* Stand-in for the Bukkit API (see README): only what this plug-in and the stand-in server use. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	/** The stand-in's Location cannot be changed, so moving the entity is the only way it moves. */
	Location getLocation();

	boolean teleport(Location location);

	World getWorld();

	EntityType getType();
}
