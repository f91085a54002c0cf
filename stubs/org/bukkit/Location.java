/* Stand-in for the Bukkit API (see README): only what this plug-in and the stand-in server use. */
package org.bukkit;

/** A place; the stand-in has one world, so the place keeps no world of its own. */
public class Location {
	private final double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
