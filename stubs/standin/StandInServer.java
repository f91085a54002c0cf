/*
 * Stand-in server (see README), not a Minecraft server: it loads the plug-in that plugin.yml
 * names, as a Bukkit server does, with one world and one player, and plays typed lines.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server {
	private static final Logger LOG = Logger.getLogger("Minecraft");

	private final PrintStream out;
	private final StandInScheduler scheduler = new StandInScheduler();
	private final StandInWorld world = new StandInWorld();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	/** The player who types the / lines, and whom op, deop and tp act on. */
	private StandInPlayer player;
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print("console", message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	private final PluginDescriptionFile description;
	private final JavaPlugin plugin;

	/** Loads the plug-in that plugin.yml names and enables it; everything it says goes to out. */
	public StandInServer(PrintStream out) throws ReflectiveOperationException {
		this.out = out;
		player = join("Steve");
		for (Handler handler : LOG.getHandlers()) {
			LOG.removeHandler(handler);
		}
		LOG.setUseParentHandlers(false);
		LOG.addHandler(new Handler() {
			public void publish(LogRecord record) {
				print("log", record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		Bukkit.setServer(this);
		description = new PluginDescriptionFile(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.type(line);
		}
		server.stop();
	}

	/** One typed line: see the README. */
	public void type(String line) {
		out.println("> " + line);
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
		case "":
			break;
		case "op":
		case "deop":
			player.op = words[0].equals("op");
			break;
		case "tp":
			player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
			break;
		case "as":
			player = join(words[1]);
			break;
		case "tick":
			tick(Integer.parseInt(words[1]));
			break;
		default:
			boolean typedByPlayer = line.trim().startsWith("/");
			dispatch(typedByPlayer ? player : console, words[0].substring(typedByPlayer ? 1 : 0), Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** Runs the command through the plug-in; on false the sender gets its usage, as a server does. */
	private void dispatch(CommandSender sender, String label, String[] args) {
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			if (command.getKey().equalsIgnoreCase(label)) {
				if (!plugin.onCommand(sender, new Command(command.getKey()), label, args)) {
					Object usage = command.getValue() == null ? null : command.getValue().get("usage");
					sender.sendMessage(usage == null ? "/" + command.getKey() : usage.toString().replace("<command>", label));
				}
				return;
			}
		}
		sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}

	/** The player of that name; one who is not on the server yet joins at 0 64 0, not an operator. */
	private StandInPlayer join(String name) {
		return players.computeIfAbsent(name, n -> new StandInPlayer(this, world, n, new Location(world, 0, 64, 0)));
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
			for (StandInPlayer each : players.values()) {
				each.tickEffects();
			}
		}
		for (Entity entity : world.getEntities()) {
			print("world", entity.toString());
		}
		for (StandInPlayer each : players.values()) {
			print("world", each.toString());
		}
	}

	/** Disables the plug-in and cancels its tasks, as a server does when it stops. */
	public void stop() {
		plugin.onDisable();
		scheduler.cancelTasks(plugin);
	}

	void print(String to, String message) {
		out.println("[" + to + "] " + message.replaceAll("\u00a7.", ""));
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void broadcastMessage(String message) {
		for (StandInPlayer each : players.values()) {
			each.sendMessage(message);
		}
		console.sendMessage(message);
	}
}
