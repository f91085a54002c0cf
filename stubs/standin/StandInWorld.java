/* Stand-in server (see README): the one world; each mob is an instance of its own type's interface. */
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

class StandInWorld implements World {
	final List<Mob> mobs = new ArrayList<>();

	public LivingEntity spawnCreature(Location location, EntityType type) {
		Mob mob = new Mob(this, type, location);
		Class<?> kind = type.getEntityClass();
		mob.handle = (Entity) Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind}, (proxy, method, args) -> {
			if (method.getName().equals("equals")) {
				return proxy == args[0];
			}
			try {
				return method.invoke(mob, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		});
		mobs.add(mob);
		return (LivingEntity) mob.handle;
	}

	/**
	 * Leaves out players, whom Bukkit's getEntities includes.
	 */
	public List<Entity> getEntities() {
		List<Entity> entities = new ArrayList<>();
		for (Mob mob : mobs) {
			entities.add(mob.handle);
		}
		return entities;
	}
}
