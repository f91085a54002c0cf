/* Stand-in for the Bukkit API (see README): only what this plug-in and the stand-in server use. */
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
	double getHealth();

	/** Throws IllegalArgumentException outside 0 to the max health; 0 kills and removes it. */
	void setHealth(double health);

	double getMaxHealth();

	/** Lowers the health to the new max when it is above it. */
	void setMaxHealth(double health);

	boolean addPotionEffect(PotionEffect effect);
}
