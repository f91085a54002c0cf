/* Stand-in server (see README): the one player, who holds every permission while an operator and none otherwise. */
package standin;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

class StandInPlayer extends Mob implements Player {
	private final StandInServer server;
	private final String name;
	boolean op;

	StandInPlayer(StandInServer server, StandInWorld world, String name, Location location) {
		super(world, EntityType.PLAYER, location);
		this.server = server;
		this.name = name;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		server.print(name, message);
	}

	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public String toString() {
		return name + " at " + getLocation() + ", effects " + effects.values();
	}
}
