/*
 * Drives the plug-in through a StandInServer: each test types lines such as op, tp, as, tick and
 * slash commands, captures what the server printed, and checks the chat, the world's mobs and the
 * plug-in's static task ids. Before each test the twenty-six static taskid fields are zeroed and a
 * fresh server is built, which loads and enables the plug-in, so each test starts with no puppets.
 * Lines with a slash come from the current player, Steve unless an as line switched it; lines
 * without one come from the console.
 */
package xyz.priridor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/** The plug-in as the stand-in server loads it from plugin.yml and hands it typed commands. */
public class EpicarnoMainTest {
	private static final String WOLF_ON = "[Steve] You're now controlling a Wolf";
	private static final String BUSY = "[Steve] [Mob Puppet] Sorry another user is already controlling this mob!";

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInServer server;
	private Player steve;

	@Before
	public void start() throws Exception {
		// The taskid fields are static and outlive each server, so without this a test's checks on
		// taskid1 could see an id left by an earlier test.
		for (int i = 1; i <= 26; i++) {
			EpicarnoMain.class.getField("taskid" + i).setInt(null, 0);
		}
		// Autoflush lets every println reach the byte buffer at once, so output is complete when
		// read.
		server = new StandInServer(new PrintStream(output, true));
		steve = server.getPlayer("Steve");
	}

	/** Types the lines and returns what the server printed for them. */
	private String type(String... lines) {
		// Clearing first makes the result hold only these lines' output; the enable message
		// printed by the constructor is read before any call to this.
		output.reset();
		for (String line : lines) {
			server.type(line);
		}
		return output.toString();
	}

	private List<Entity> mobs() {
		return steve.getWorld().getEntities();
	}

	@Test
	public void enablesThenDisablesAndItsTasksStop() {
		assertTrue(output.toString().contains("[log] [Mob Puppet] Plugin Enabled!"));
		type("op", "/MobPuppet Wolf on", "tick 1");
		output.reset();
		server.stop();
		assertTrue(output.toString().contains("[log] [Mob Puppet] Plugin Disabled :("));
		type("tp 5 64 5", "tick 2");
		// Steve joined at 0 64 0 and the wolf spawned there; since stop cancelled the plug-in's
		// tasks, the wolf stays at x 0 though Steve moved to x 5.
		assertEquals(0, mobs().get(0).getLocation().getX(), 0);
	}

	@Test
	public void helpShowsTheThreeLines() {
		assertTrue(type("op", "/MobPuppetHelp").contains("[Steve] =====- Mob Puppet Help -=====\n"
				+ "[Steve] /MobPuppet <MobName> <on/off>    - Takes control of a mob\n"
				+ "[Steve] /MobPuppetMobs     -    Lists all working mobs\n"));
	}

	@Test
	public void mobsListsTheTwentySixNames() {
		assertTrue(type("op", "/MobPuppetMobs").contains("[Steve] You can use: Wolf, Pig, PigZombie, Cow, Blaze, CaveSpider, "
				+ "Chicken, Creeper, Bat, Enderman, Ghast, Giant, IronGolem, MagmaCube, Ocelot, Sheep, SilverFish, Skeleton, "
				+ "Slime, Spider, Squid, Villager, Zombie, Horse, Endermite and Wither."));
	}

	@Test
	public void puppetIsSpawnedAtThePlayerThenFollowsHealsAndHidesThem() {
		String said = type("op", "tp 3 70 4", "/MobPuppet Wolf on");
		assertTrue(said.contains("[Steve] [Mob Puppet] Steve is now controlling a Wolf"));
		assertTrue(said.contains("[console] [Mob Puppet] Steve is now controlling a Wolf"));
		assertTrue(said.contains(WOLF_ON));
		LivingEntity wolf = (LivingEntity) mobs().get(0);
		assertEquals(EntityType.WOLF, wolf.getType());
		assertEquals(3, wolf.getLocation().getX(), 0);
		assertEquals(99999, wolf.getHealth(), 0);
		assertEquals(99999, wolf.getMaxHealth(), 0);
		assertNotEquals(0, EpicarnoMain.taskid1);

		// After health is lowered, three ticks let the task run, which moves the wolf to Steve's
		// new place and raises its health again.
		wolf.setHealth(5);
		said = type("tp 10 64 10", "tick 3");
		Location at = wolf.getLocation();
		assertEquals("10.0 64.0 10.0", at.getX() + " " + at.getY() + " " + at.getZ());
		assertEquals(99999, wolf.getHealth(), 0);
		// The server ticks player effects right after the tasks, so this value shows the task
		// re-applied invisibility on the last tick; an earlier application would have been ticked
		// lower.
		assertTrue(said.contains("[world] Steve at 10.0 64.0 10.0, effects [INVISIBILITY 1499 ticks, amplifier 100]"));
	}

	@Test
	public void puppetIsStoppedAndKilledByItsUserAlone() {
		type("op", "/MobPuppet Wolf on", "tick 1");
		// Alex joins at 0 64 0 as a separate player, and op makes Alex an operator, so the refusal
		// comes from not being the user, not from permission; as Steve switches back.
		String said = type("as Alex", "op", "/MobPuppet Wolf off", "as Steve");
		assertTrue(said.contains("[Alex] [Mob Puppet] You must be the user controlling to disable it!"));
		assertNotEquals(0, EpicarnoMain.taskid1);
		assertEquals(1, mobs().size());
		said = type("/MobPuppet Wolf off");
		assertTrue(said.contains("[console] [Mob Puppet] Steve is no longer controlling a Wolf"));
		assertTrue(said.contains("[Steve] [Mob Puppet] you are no longer controlling a Wolf"));
		assertEquals(0, EpicarnoMain.taskid1);
		assertTrue(mobs().isEmpty());
		// With the task cancelled nothing renews the effect, which drops from 1499 after the first
		// tick to 1497 two ticks later.
		assertTrue(type("tick 2").contains("effects [INVISIBILITY 1497 ticks"));
	}

	@Test
	public void aTakenSlotRefusesAStartUntilOff() {
		// A last word other than off still starts the puppet, so the second start is refused while
		// the wolf slot is held.
		String said = type("op", "/MobPuppet Wolf yes", "/MobPuppet Wolf on");
		assertTrue(said.contains(BUSY));
		assertEquals(1, mobs().size());
		said = type("/MobPuppet Wolf off", "/MobPuppet Wolf on");
		assertFalse(said.contains(BUSY));
		assertTrue(said.contains(WOLF_ON));
		assertEquals(1, mobs().size());
	}

	@Test
	public void offKillsOnlyPuppetsOfThatType() {
		LivingEntity wildWolf = steve.getWorld().spawnCreature(steve.getLocation(), EntityType.WOLF);
		type("op", "/MobPuppet Wolf on", "/MobPuppet Pig on", "/MobPuppet MagmaCube on", "/MobPuppet Wolf off");
		List<Entity> left = mobs();
		// World order is spawn order: wild wolf, puppet wolf, pig, magma cube; killing the puppet
		// wolf leaves the pig at index 1.
		assertEquals(3, left.size());
		assertTrue(left.contains(wildWolf));
		assertEquals(EntityType.PIG, left.get(1).getType());

		// MagmaCube's interface extends Slime, yet its puppet survives Slime off.
		type("/MobPuppet Slime off");
		assertEquals(3, mobs().size());
	}

	@Test
	public void everyListedNameStartsAPuppetOfItsType() {
		String list = type("op", "/MobPuppetMobs");
		// 13 is the length of "You can use: "; the first period in the output ends the list.
		list = list.substring(list.indexOf("You can use: ") + 13, list.indexOf('.'));
		// Turning " and " into a comma lets one split yield all 26 names.
		String[] names = list.replace(" and ", ", ").split(", ");
		assertEquals(26, names.length);
		for (String name : names) {
			assertTrue(name, type("/MobPuppet " + name + " on").contains("You're now controlling a " + name));
			List<Entity> all = mobs();
			Entity puppet = all.get(all.size() - 1);
			// Matching ignores case, as with SilverFish against the Silverfish interface.
			assertTrue(name, puppet.getType().getEntityClass().getSimpleName().equalsIgnoreCase(name));
			assertEquals(name, 99999, ((LivingEntity) puppet).getHealth(), 0);
		}
		assertEquals(26, mobs().size());
	}

	@Test
	public void refusesPlayersWithoutPermissionAndTheConsole() {
		assertTrue(type("/MobPuppet Wolf on").contains("[Steve] [Mob Puppet] Sorry you can't do that!"));
		// Without a slash the console sends it, and the refusal goes to the log with a different
		// tag, [MobPuppet].
		assertTrue(type("MobPuppet Wolf on").contains("[log] [MobPuppet] Only players can use this!"));
		assertTrue(mobs().isEmpty());
	}

	@Test
	public void answersAnUnknownMobOrWrongWordCountThenTheUsage() {
		String said = type("op", "/MobPuppet Dragon on");
		assertTrue(said.contains("[Steve] [Mob Puppet] unknow mob Dragon!\n[Steve] /MobPuppet <MobName> <on/off>\n"));
		said = type("/MobPuppet Wolf", "/MobPuppet Wolf on now");
		// The limit -1 keeps a trailing empty piece, so the piece count minus one counts the
		// message exactly, once for each wrong word count.
		assertEquals(2, said.split("Invaild command! The correct format is /MobPuppet <MobName> <on/off>.", -1).length - 1);
		assertTrue(mobs().isEmpty());
	}
}
