/* Stand-in server (see README): a living entity of the stand-in world. */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

class Mob implements LivingEntity {
	private final StandInWorld world;
	private final EntityType type;
	/** What the world hands out: for a mob, a proxy of its type's interface. */
	Entity handle = this;
	private Location location;
	private double health = 20;
	private double maxHealth = 20;
	final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();

	Mob(StandInWorld world, EntityType type, Location location) {
		this.world = world;
		this.type = type;
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location to) {
		location = to;
		return true;
	}

	public World getWorld() {
		return world;
	}

	public EntityType getType() {
		return type;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
		}
		this.health = health;
		if (health == 0) {
			// Removed at once, with none of the death events a Bukkit server fires.
			world.mobs.remove(this);
		}
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	/**
	 * No check here; Bukkit rejects a max health of zero or below.
	 */
	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	/** One tick of every effect's time; an effect whose time is up ends. */
	void tickEffects() {
		effects.values().removeIf(e -> e.getDuration() <= 1);
		effects.replaceAll((type, e) -> new PotionEffect(type, e.getDuration() - 1, e.getAmplifier()));
	}

	@Override
	public String toString() {
		return type + " at " + location + ", health " + health + "/" + maxHealth;
	}
}
