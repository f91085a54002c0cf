/* Stand-in for the Bukkit API (see README): only what this plug-in and the stand-in server use. */
package org.bukkit;

import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	BukkitScheduler getScheduler();

	void broadcastMessage(String message);
}
