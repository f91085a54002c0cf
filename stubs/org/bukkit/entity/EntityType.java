/* Stand-in for the Bukkit API (see README): only what this plug-in and the stand-in server use. */
package org.bukkit.entity;

/**
 * Only these 27 types exist here; Bukkit's enum has many more, including non-living ones.
 */
public enum EntityType {
	WOLF(Wolf.class), PIG(Pig.class), PIG_ZOMBIE(PigZombie.class), COW(Cow.class), BLAZE(Blaze.class),
	CAVE_SPIDER(CaveSpider.class), CHICKEN(Chicken.class), CREEPER(Creeper.class), BAT(Bat.class),
	ENDERMAN(Enderman.class), GHAST(Ghast.class), GIANT(Giant.class), IRON_GOLEM(IronGolem.class),
	MAGMA_CUBE(MagmaCube.class), OCELOT(Ocelot.class), SHEEP(Sheep.class), SILVERFISH(Silverfish.class),
	SKELETON(Skeleton.class), SLIME(Slime.class), SPIDER(Spider.class), SQUID(Squid.class),
	VILLAGER(Villager.class), ZOMBIE(Zombie.class), HORSE(Horse.class), ENDERMITE(Endermite.class),
	WITHER(Wither.class), PLAYER(Player.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}
}
