/*
 * Lets a player disguise as a mob: a command spawns a mob of the chosen type at the player, and a
 * repeating task moves that mob onto the player every tick, keeps the player invisible and refills
 * the mob's health. Each mob type has one static task-id slot that records whether its puppet task
 * is running, so only one player at a time can drive a given type. The owners map ties each
 * running task id to the display name that started it. Turning a type off cancels its task,
 * empties its slot, and kills every mob of that type in the player's world whose max health is the
 * 99999 marker. Two more commands print help and the list of accepted mob names.
 */
package xyz.priridor;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Horse;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Keeps all puppet state in static fields, so the slots and the owner map are shared by every call
 * of the command handler below and live as long as the loaded class.
 */
public class EpicarnoMain extends JavaPlugin {

	/**
	 * Named logger shared with the server rather than the plug-in's own getLogger(); the enable
	 * and disable lines and the console-sender refusal are written through it.
	 */
	public final Logger logger = Logger.getLogger("Minecraft"); //announce command to console
	public EpicarnoMain plugin;

	/**
	 * One slot per mob type, holding the scheduler task id of that type's running puppet, or 0
	 * when none runs. Slots map to types as 1 Wolf, 2 Pig, 3 PigZombie, 4 Cow, 5 Blaze, 6
	 * CaveSpider, 7 Chicken, 8 Creeper, 9 Bat, 10 Enderman, 11 Ghast, 12 Giant, 13 IronGolem, 14
	 * MagmaCube, 15 Ocelot, 16 Sheep, 17 Silverfish, 18 Skeleton, 19 Slime, 20 Spider, 21 Squid,
	 * 22 Villager, 23 Zombie, 24 Horse, 25 Endermite, 26 Wither. A new mob type needs a slot of
	 * its own, or two types would block each other.
	 */
	public static int taskid1 = 0;
	public static int taskid2 = 0;
	public static int taskid3 = 0;
	public static int taskid4 = 0;
	public static int taskid5 = 0;
	public static int taskid6 = 0;
	public static int taskid7 = 0;
	public static int taskid8 = 0;
	public static int taskid9 = 0;
	public static int taskid10 = 0;
	public static int taskid11 = 0;
	public static int taskid12 = 0;
	public static int taskid13 = 0;
	public static int taskid14 = 0;
	public static int taskid15 = 0;
	public static int taskid16 = 0;
	public static int taskid17 = 0;
	public static int taskid18 = 0;
	public static int taskid19 = 0;
	public static int taskid20 = 0;
	public static int taskid21 = 0;
	public static int taskid22 = 0;
	public static int taskid23 = 0;
	public static int taskid24 = 0;
	public static int taskid25 = 0;
	public static int taskid26 = 0;

	/**
	 * Display name of the player who started each running puppet, by its task id. Only that
	 * player can turn the puppet off; while a type's slot is 0 anyone can, which clears leftover
	 * puppets of that type.
	 */
	public static Map<Integer, String> owners = new HashMap<Integer, String>();

	/**
	 * Static handle to the enabled plug-in; it is null until onEnable has run.
	 */
	public static EpicarnoMain instance;

	/**
	 * Keeps this plug-in in instance, for the command handler in the commands package that
	 * schedules with it, and logs. No task slots are touched here, so every slot starts at its
	 * initializer value of 0 when the class is first loaded.
	 */
	public void onEnable() {
		instance = this;

		logger.info(ChatColor.GOLD + "[Mob Puppet] Plugin Enabled!"); //announce the plugin when enabled in console
	}

	/**
	 * Only logs. Task slots, the owners map and any puppet mobs still alive are left as they are,
	 * so a type can start again only when its slot reads 0.
	 */
	public void onDisable() {

		logger.info(ChatColor.GOLD + "[Mob Puppet] Plugin Disabled :("); //announce the plugin when being disabled in console
	}

	/**
	 * Handles MobPuppetHelp, MobPuppetMobs and MobPuppet; s is the alias typed and args holds the
	 * words after it. Returning true tells the server the command was handled, while false also
	 * makes it send the command's usage text. For MobPuppet, args[0] picks the mob type by a
	 * case-insensitive match and args[1] picks the action: the word off, in any case, turns that
	 * type off, and any other word turns it on. For example, /mobpuppet cow ON and /mobpuppet Cow
	 * go both reach the Cow start path when taskid4 is 0.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {

		// Console and command-block senders are turned away here, before the cast below, which
		// would throw ClassCastException for them.
		if (!(sender instanceof Player)) {
			logger.info("[MobPuppet] Only players can use this!");
			return false;
		}
		// The player is referenced inside every repeating task created below, so it must stay
		// effectively final; it is never reassigned in this method.
		Player p = ((Player)sender);//when typing commands...

		// One permission gates all three commands. Without it, the player gets the refusal at the
		// bottom, and the false return adds the usage text.
		if (p.hasPermission("mobpuppet.use")) {

			// Help and the mob list have no return of their own. They fall through to the shared
			// return true at the end, because the MobPuppet tests below fail for their command
			// names.
			if (cmd.getName().equalsIgnoreCase("MobPuppetHelp"))
			{
                p.sendMessage(ChatColor.DARK_PURPLE + "=====- Mob Puppet Help -=====");//DARK_PURPLE color
                p.sendMessage(ChatColor.GOLD + "/MobPuppet <MobName> <on/off>    - Takes control of a mob");
                p.sendMessage(ChatColor.GOLD + "/MobPuppetMobs     -    Lists all working mobs");
                // Help command and display the tags
        	}
			// The names listed here are the ones the MobPuppet branches below match, ignoring
			// case, so keep this text in step when a branch is added or removed.
			if (cmd.getName().equalsIgnoreCase("MobPuppetMobs")) {
                        p.sendMessage(ChatColor.GOLD + "You can use:" + ChatColor.BOLD + " Wolf, Pig, PigZombie, Cow, "
                        		+ "Blaze, CaveSpider, Chicken, "
                        		+ "Creeper, Bat, Enderman, Ghast, Giant, IronGolem, MagmaCube, Ocelot, "
                        		+ "Sheep, SilverFish, Skeleton, Slime, Spider, Squid, Villager, Zombie, Horse, Endermite and Wither.");
                        // List of Mobs
			}
			// Only a count of exactly two words reaches the mob branches. One word or three words
			// go to the else-if at the bottom, which rejects them.
			if (args.length == 2 && cmd.getName().equalsIgnoreCase("MobPuppet")) {//Build on/off option and whether it's a command
				if (cmd.getName().equalsIgnoreCase("MobPuppet")) {
					// p is a Player at this point, because non-players returned earlier, so the
					// else branch is the one that runs.
					if (!(p instanceof Player))
						plugin.logger.info("[MobPuppet] Only players can use this!");//Must be a player
					else {
						// The world is read once per command. The spawn and every later off scan
						// use the world the player is in when typing, not the world where a puppet
						// may now stand.
						World world = p.getWorld();//get the player's world
						// Used only as the spawn point. Each repeating task declares its own
						// TargetLocation, which shadows this one, so later moves follow the
						// player's current position.
						final Location TargetLocation = p.getLocation();//get the target location which is you
//Now the codes for the different mobs... each one needs its own scheduler id

//WOLF
						if (args[0].equalsIgnoreCase("Wolf")) {// What happens when the PLAYER types this
							// Starts a wolf puppet only when the word is not off and slot taskid1
							// is free. When the slot is taken and the word is not off, both this
							// test and the off test fail, and the last else-if warns that someone
							// else is in control, even when the asker is the owner.
							if ((args[1].equalsIgnoreCase("off") == false) && (taskid1 == 0)) {
								// Broadcast to every online player, while the line after it goes
								// only to the player who typed the command.
								Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
								Bukkit.getServer().getScheduler().cancelTask(taskid1);
								p.sendMessage("You're now controlling a " + args[0]);
								// The returned LivingEntity gives access to the health setters.
								// The final reference captured by the task below is the only link
								// the code keeps to this wolf.
								final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.WOLF);
								// Max health 99999 serves both as the near-unkillable pool and as
								// the marker the off path searches for. The maximum must be raised
								// before setHealth, because Bukkit rejects a health value above
								// the current maximum.
								testcow.setMaxHealth(99999.0D);//set semi unkillable mob
								testcow.setHealth(99999.D);//VV teleport the mob!
								BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
								// Runs on the main server thread, first with no delay (0) and then
								// every tick (period 1). The id returned goes into the slot, and a
								// nonzero slot is what marks the wolf type as taken.
								taskid1 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
									public void run() {
										// Read afresh on every run, so the wolf follows each step
										// the player takes.
										Location TargetLocation = p.getLocation();
										testcow.teleport(TargetLocation);
										PotionEffectType effect = PotionEffectType.INVISIBILITY;
										// Reapplying the effect every tick keeps the player's
										// invisibility from running out while the task lives, so
										// others see the wolf where the player stands. The off
										// path removes no potion effect, so the last one applied
										// runs down by itself.
										p.addPotionEffect(effect.createEffect(1500, 100));//ADD INVISIBILTY!
										// The refill every tick means damage within a single tick
										// must exceed 99999 to kill the wolf.
										testcow.setHealth(99999.0D);//KEEP IT ALIVE!
									}
								}, 0L, 1L);
								// Keyed by the new task id, not by the mob type. Scheduler ids
								// differ for each task, so entries for different types never
								// clash. Entries are not removed when a puppet is turned off.
								owners.put(taskid1, p.getDisplayName());
							}// "off" turns the mob off, anything else turns it on
							else if (args[1].equalsIgnoreCase("off")) {
					               // Off is allowed when no wolf task is recorded, or when the
					               // asker's display name equals the one stored for the running
					               // task. For example, if A starts a wolf, owners maps its id to
					               // A; B typing off gets the refusal below, while A passes. Names
					               // are compared exactly, so an owner whose display name changed
					               // also fails.
					               if( taskid1 == 0 || p.getDisplayName().equals(owners.get(taskid1)) ) {
									// Cancelled while taskid1 still holds the id, since the slot
									// is zeroed two lines later.
									Bukkit.getServer().getScheduler().cancelTask(taskid1);
									Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
									// Freeing the slot lets the next on command, from any player,
									// spawn a new wolf.
									taskid1 =0;
									p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
									// The scan covers only the player's current world. Within it,
									// every wolf carrying the max-health marker is killed, whoever
									// spawned it, and a marked wolf in another world is not found.
									for (Entity wolf : p.getWorld().getEntities()) {// find mobs of this type with 99999 max health
										// Wolves without the marker, tame or wild, are skipped;
										// setting health to 0 kills the marked ones.
										if ((wolf instanceof Wolf)&& (((Wolf) wolf).getMaxHealth() == 99999D)) {
												((Wolf) wolf).setHealth(0.0D);//delete this mob :3
										}
									}
									// Leaves the handler right after cleanup. The other exit paths
									// reach the shared return at the bottom, or return false for a
									// wrongly typed command so that the server also sends its usage.
									return true;
								}
						               else {
												// The refusal leaves the task, the slot and the
												// owner entry unchanged, and the handler goes on to
												// the shared return true.
												p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
						               }
										
							} else if (taskid1 != 0) {
								// Reached when the word is not off and the slot is taken. The
								// owner sees this warning too, since starting again requires the
								// slot to be freed first.
								p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");//warn if on
								
								
							}
						}
						    
//PIG
						else if (args[0].equalsIgnoreCase("Pig")) {
							// Pig puppet, tracked in slot taskid2. It follows the wolf branch:
							// start when the word is not off and the slot is 0, turn off for the
							// owner or when the slot is 0, and warn otherwise.
							if ((args[1].equalsIgnoreCase("off") == false) && (taskid2 == 0)) {
								Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
								Bukkit.getServer().getScheduler().cancelTask(taskid2);
								p.sendMessage("You're now controlling a " + args[0]);
								final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.PIG);
								testcow.setMaxHealth(99999.0D);
								testcow.setHealth(99999.D);
								BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
								// The id returned here fills taskid2 and also keys the owner entry
								// stored just after.
								taskid2 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
									public void run() {
										Location TargetLocation = p.getLocation();
										testcow.teleport(TargetLocation);
										PotionEffectType effect = PotionEffectType.INVISIBILITY;
										p.addPotionEffect(effect.createEffect(1500, 100));
										testcow.setHealth(99999.0D);
									}
								}, 0L, 1L);
								owners.put(taskid2, p.getDisplayName());
							}
							else if (args[1].equalsIgnoreCase("off")) {
					               // For example, if taskid2 holds 17 and owners maps 17 to the
					               // starter's name, only that name passes. With taskid2 at 0, the
					               // first test already holds, so owners is not consulted at all.
					               if( taskid2 == 0 || p.getDisplayName().equals(owners.get(taskid2)) ) {
									Bukkit.getServer().getScheduler().cancelTask(taskid2);
									Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
									taskid2 =0;
									p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
									// Only pigs carrying the 99999 max-health marker die; ordinary
									// pigs in the same world are left alive.
									for (Entity pig : p.getWorld().getEntities()) {
										if ((pig instanceof Pig)&& (((Pig) pig).getMaxHealth() == 99999D)) {
												((Pig) pig).setHealth(0.0D);
										}
									}
									return true;
								}
						               else {
												p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
						               }
										
							} else if (taskid2 != 0) {
								// Any word other than off, with taskid2 set, lands here, whatever
								// the word is.
								p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
								
								
							}
						}
						
//PIGZOMBIE
						
						else if (args[0].equalsIgnoreCase("PigZombie")) {
							// PigZombie uses slot taskid3 and EntityType.PIG_ZOMBIE. Its off scan
							// matches only PigZombie. Bukkit's PigZombie extends Zombie, so the
							// Zombie off scan passes over it.
							if ((args[1].equalsIgnoreCase("off") == false) && (taskid3 == 0)) {
								Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
								Bukkit.getServer().getScheduler().cancelTask(taskid3);
								p.sendMessage("You're now controlling a " + args[0]);
								// Spawns EntityType.PIG_ZOMBIE, which the off scan below matches
								// through the PigZombie interface.
								final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.PIG_ZOMBIE);
								testcow.setMaxHealth(99999.0D);
								testcow.setHealth(99999.D);
								BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
								taskid3 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
									public void run() {
										Location TargetLocation = p.getLocation();
										testcow.teleport(TargetLocation);
										PotionEffectType effect = PotionEffectType.INVISIBILITY;
										p.addPotionEffect(effect.createEffect(1500, 100));
										testcow.setHealth(99999.0D);
									}
								}, 0L, 1L);
								owners.put(taskid3, p.getDisplayName());
							}
							else if (args[1].equalsIgnoreCase("off")) {
					               // Same ownership rule as the other types: the display name
					               // stored under taskid3 must match, unless taskid3 is 0.
					               if( taskid3 == 0 || p.getDisplayName().equals(owners.get(taskid3)) ) {
									Bukkit.getServer().getScheduler().cancelTask(taskid3);
									Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
									taskid3 =0;
									p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
									// instanceof comes first in the && chain, so the cast runs
									// only on PigZombie entities, and the max-health compare picks
									// out the marked ones.
									for (Entity pigzombie : p.getWorld().getEntities()) {
										if ((pigzombie instanceof PigZombie)&& (((PigZombie) pigzombie).getMaxHealth() == 99999D)) {
												((PigZombie) pigzombie).setHealth(0.0D);
										}
									}
									return true;
								}
						               else {
												p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
						               }
										
							} else if (taskid3 != 0) {
								p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
								
								
							}
						}
						
//COW
							     
						else if (args[0].equalsIgnoreCase("Cow")) {
							// Cow puppet on slot taskid4. As a trace: with taskid4 at 0,
							// /MobPuppet cow on spawns a cow, stores the new id in taskid4 and the
							// player's name under that id. Any later on command, from anyone, then
							// reaches the warning at the end of this branch.
							if ((args[1].equalsIgnoreCase("off") == false) && (taskid4 == 0)) {
								Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
								Bukkit.getServer().getScheduler().cancelTask(taskid4);
								p.sendMessage("You're now controlling a " + args[0]);
								final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.COW);
								testcow.setMaxHealth(99999.0D);
								testcow.setHealth(99999.D);
								BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
								// Delay 0 and period 1 mean the cow jumps onto the player on the
								// first tick after the command and on every tick after that.
								taskid4 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
									public void run() {
										Location TargetLocation = p.getLocation();
										testcow.teleport(TargetLocation);
										PotionEffectType effect = PotionEffectType.INVISIBILITY;
										p.addPotionEffect(effect.createEffect(1500, 100));
										testcow.setHealth(99999.0D);
									}
								}, 0L, 1L);
								owners.put(taskid4, p.getDisplayName());
							}
							else if (args[1].equalsIgnoreCase("off")) {
					               // A refused off leaves the cow running. A passing off goes
					               // through cancel, broadcast, slot reset, message and scan in
					               // that order, then returns.
					               if( taskid4 == 0 || p.getDisplayName().equals(owners.get(taskid4)) ) {
									Bukkit.getServer().getScheduler().cancelTask(taskid4);
									Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
									taskid4 =0;
									p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
									// Every marked cow in the player's world dies, including any
									// left over from an earlier cow puppet whose task has already
									// stopped.
									for (Entity cow : p.getWorld().getEntities()) {
										if ((cow instanceof Cow)&& (((Cow) cow).getMaxHealth() == 99999D)) {
												((Cow) cow).setHealth(0.0D);
										}
									}
									return true;
								}
						               else {
												p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
						               }
										
							} else if (taskid4 != 0) {
								p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
								
								
							}
						}
	                
    //BLAZE
							
						else if (args[0].equalsIgnoreCase("Blaze")) {
								// Blaze puppet on slot taskid5, following the same start, off and
								// warning paths as the wolf branch.
								if ((args[1].equalsIgnoreCase("off") == false) && (taskid5 == 0)) {
									Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
									Bukkit.getServer().getScheduler().cancelTask(taskid5);
									p.sendMessage("You're now controlling a " + args[0]);
									final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.BLAZE);
									testcow.setMaxHealth(99999.0D);
									testcow.setHealth(99999.D);
									BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
									taskid5 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
										public void run() {
											Location TargetLocation = p.getLocation();
											testcow.teleport(TargetLocation);
											PotionEffectType effect = PotionEffectType.INVISIBILITY;
											p.addPotionEffect(effect.createEffect(1500, 100));
											// A blaze can take fire and other damage like any mob;
											// the refill on each tick restores it to the full
											// 99999.
											testcow.setHealth(99999.0D);
										}
									}, 0L, 1L);
									owners.put(taskid5, p.getDisplayName());
								}
								else if (args[1].equalsIgnoreCase("off")) {
						               // A blaze task started by one player can be stopped only by
						               // that player's exact display name while taskid5 is
						               // nonzero.
						               if( taskid5 == 0 || p.getDisplayName().equals(owners.get(taskid5)) ) {
										Bukkit.getServer().getScheduler().cancelTask(taskid5);
										Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
										taskid5 =0;
										p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
										// The scan matches the Blaze interface and the max-health
										// marker; it is the only step of the off path that removes
										// the blaze itself.
										for (Entity blaze : p.getWorld().getEntities()) {
											if ((blaze instanceof Blaze)&& (((Blaze) blaze).getMaxHealth() == 99999D)) {
													((Blaze) blaze).setHealth(0.0D);
											}
										}
										return true;
									}
							               else {
													p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
							               }
											
								} else if (taskid5 != 0) {
									p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
									
									
								}
								}
								
	//Cavespider
	     
							else if (args[0].equalsIgnoreCase("CaveSpider")) {
									// CaveSpider uses slot taskid6 and EntityType.CAVE_SPIDER.
									// Bukkit's CaveSpider extends Spider, so the Spider off scan
									// passes over CaveSpider entities.
									if ((args[1].equalsIgnoreCase("off") == false) && (taskid6 == 0)) {
										Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
										Bukkit.getServer().getScheduler().cancelTask(taskid6);
										p.sendMessage("You're now controlling a " + args[0]);
										// Spawns EntityType.CAVE_SPIDER. Slot taskid6 keeps it
										// separate from the plain spider puppet, which uses
										// taskid20.
										final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.CAVE_SPIDER);
										testcow.setMaxHealth(99999.0D);
										testcow.setHealth(99999.D);
										BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
										taskid6 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
											public void run() {
												Location TargetLocation = p.getLocation();
												testcow.teleport(TargetLocation);
												PotionEffectType effect = PotionEffectType.INVISIBILITY;
												p.addPotionEffect(effect.createEffect(1500, 100));
												testcow.setHealth(99999.0D);
											}
										}, 0L, 1L);
										owners.put(taskid6, p.getDisplayName());
									}
									else if (args[1].equalsIgnoreCase("off")) {
							               // With taskid6 at 0, any permitted player passes this
							               // test and runs the scan, which removes marked cave
							               // spiders left over in that world.
							               if( taskid6 == 0 || p.getDisplayName().equals(owners.get(taskid6)) ) {
											Bukkit.getServer().getScheduler().cancelTask(taskid6);
											Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
											taskid6 =0;
											p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
											for (Entity cavespider : p.getWorld().getEntities()) {
												// Only entities that are CaveSpider and carry the
												// marker are killed; plain spiders are left for the
												// Spider branch.
												if ((cavespider instanceof CaveSpider)&& (((CaveSpider) cavespider).getMaxHealth() == 99999D)) {
														((CaveSpider) cavespider).setHealth(0.0D);
												}
											}
											return true;
										}
								               else {
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
								               }
												
									} else if (taskid6 != 0) {
										p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
										
										
									}
									}
													
	//Chicken
							else if (args[0].equalsIgnoreCase("Chicken")) {
								// Chicken puppet on slot taskid7, following the same start, off
								// and warning paths as the wolf branch.
								if ((args[1].equalsIgnoreCase("off") == false) && (taskid7 == 0)) {
									Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
									Bukkit.getServer().getScheduler().cancelTask(taskid7);
									p.sendMessage("You're now controlling a " + args[0]);
									final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.CHICKEN);
									testcow.setMaxHealth(99999.0D);
									testcow.setHealth(99999.D);
									BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
									// The repeating task keeps the chicken on the player's
									// location; teleporting every tick overrides whatever movement
									// the chicken would make on its own.
									taskid7 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
										public void run() {
											Location TargetLocation = p.getLocation();
											testcow.teleport(TargetLocation);
											PotionEffectType effect = PotionEffectType.INVISIBILITY;
											p.addPotionEffect(effect.createEffect(1500, 100));
											testcow.setHealth(99999.0D);
										}
									}, 0L, 1L);
									owners.put(taskid7, p.getDisplayName());
								}
								else if (args[1].equalsIgnoreCase("off")) {
						               if( taskid7 == 0 || p.getDisplayName().equals(owners.get(taskid7)) ) {
										Bukkit.getServer().getScheduler().cancelTask(taskid7);
										Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
										taskid7 =0;
										p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
										// The off scan kills marked chickens only in the issuing
										// player's current world.
										for (Entity chicken : p.getWorld().getEntities()) {
											if ((chicken instanceof Chicken)&& (((Chicken) chicken).getMaxHealth() == 99999D)) {
													((Chicken) chicken).setHealth(0.0D);
											}
										}
										return true;
									}
							               else {
													p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
							               }
											
								} else if (taskid7 != 0) {
									p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
									
									
								}
								}
								
	//Creeper
									
							else if (args[0].equalsIgnoreCase("Creeper")) {
										// Creeper puppet on slot taskid8, following the same
										// start, off and warning paths as the wolf branch.
										if ((args[1].equalsIgnoreCase("off") == false) && (taskid8 == 0)) {
											Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
											Bukkit.getServer().getScheduler().cancelTask(taskid8);
											p.sendMessage("You're now controlling a " + args[0]);
											// Nothing here turns off the creeper's own behaviour;
											// the task only forces its position and health on
											// every tick.
											final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.CREEPER);
											testcow.setMaxHealth(99999.0D);
											testcow.setHealth(99999.D);
											BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
											taskid8 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
												public void run() {
													Location TargetLocation = p.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect.createEffect(1500, 100));
													testcow.setHealth(99999.0D);
												}
											}, 0L, 1L);
											owners.put(taskid8, p.getDisplayName());
										}
										else if (args[1].equalsIgnoreCase("off")) {
								               // Ownership for creepers is checked against the name
								               // stored under taskid8 when the creeper task was
								               // started.
								               if( taskid8 == 0 || p.getDisplayName().equals(owners.get(taskid8)) ) {
												Bukkit.getServer().getScheduler().cancelTask(taskid8);
												Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
												taskid8 =0;
												p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
												// Each marked creeper is set to 0 health; unmarked
												// creepers in the world are untouched.
												for (Entity creeper : p.getWorld().getEntities()) {
													if ((creeper instanceof Creeper)&& (((Creeper) creeper).getMaxHealth() == 99999D)) {
															((Creeper) creeper).setHealth(0.0D);
													}
												}
												return true;
											}
									               else {
															p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
									               }
													
										} else if (taskid8 != 0) {
											p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
											
											
										}
										}
										
	//Bat
											
							else if (args[0].equalsIgnoreCase("bat")) {
												// Matched against bat in lower case, which
												// equalsIgnoreCase treats the same as Bat, so the
												// mob list's Bat works. The slot is taskid9.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid9 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid9);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.BAT);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// The returned id both marks bats as taken in
													// taskid9 and becomes the owners key on the next
													// line.
													taskid9 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid9, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               if( taskid9 == 0 || p.getDisplayName().equals(owners.get(taskid9)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid9);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid9 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// The scan looks for Bat with the marker; since bats
														// fly, a marked bat anywhere in the loaded world is
														// found, not just one near the player.
														for (Entity bat : p.getWorld().getEntities()) {
															if ((bat instanceof Bat)&& (((Bat) bat).getMaxHealth() == 99999D)) {
																	((Bat) bat).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid9 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}

	//Enderman
													
							else if (args[0].equalsIgnoreCase("Enderman")) {
												// Enderman puppet on slot taskid10, following the
												// same start, off and warning paths as the wolf
												// branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid10 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid10);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.ENDERMAN);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// The enderman is pulled back onto the player's
													// location every tick, so any movement it makes
													// itself lasts at most one tick.
													taskid10 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid10, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Off succeeds for the player named under taskid10,
										               // or for anyone while taskid10 is 0.
										               if( taskid10 == 0 || p.getDisplayName().equals(owners.get(taskid10)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid10);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid10 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Marked endermen in the player's world are killed;
														// the loop does nothing if none remain.
														for (Entity enderman : p.getWorld().getEntities()) {
															if ((enderman instanceof Enderman)&& (((Enderman) enderman).getMaxHealth() == 99999D)) {
																	((Enderman) enderman).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid10 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
	//Ghast
													
							else if (args[0].equalsIgnoreCase("Ghast")) {
												// Ghast puppet on slot taskid11. In this branch and
												// the Giant, IronGolem and MagmaCube branches, the
												// player's confirmation message comes after the scan
												// rather than before it, which changes only the
												// order of output.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid11 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid11);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.GHAST);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// The ghast has no AI changes; the task only forces
													// its position onto the player and refills its
													// health each tick.
													taskid11 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid11, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // The same display-name check as the other types,
										               // applied to the task id in taskid11.
										               if( taskid11 == 0 || p.getDisplayName().equals(owners.get(taskid11)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid11);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid11 =0;
														// Only marked ghasts die; the confirmation message
														// is sent once the loop ends.
														for (Entity ghast : p.getWorld().getEntities()) {
															if ((ghast instanceof Ghast)&& (((Ghast) ghast).getMaxHealth() == 99999D)) {
																	((Ghast) ghast).setHealth(0.0D);
															}
														}
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid11 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
		//Giant

							else if (args[0].equalsIgnoreCase("Giant")) {
												// Giant puppet on slot taskid12, following the same
												// start, off and warning paths as the wolf branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid12 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid12);
													p.sendMessage("You're now controlling a " + args[0]);
													// Spawns EntityType.GIANT at the player's location
													// when the command was typed; from the next tick the
													// task keeps it on the player.
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.GIANT);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													taskid12 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid12, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // A refusal leaves the giant and its task running;
										               // only a passing check reaches the cancel and the
										               // scan.
										               if( taskid12 == 0 || p.getDisplayName().equals(owners.get(taskid12)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid12);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid12 =0;
														// Every marked giant in the world is set to 0
														// health, even one started by another player if it
														// is still alive and carries the marker.
														for (Entity giant : p.getWorld().getEntities()) {
															if ((giant instanceof Giant)&& (((Giant) giant).getMaxHealth() == 99999D)) {
																	((Giant) giant).setHealth(0.0D);
															}
														}
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid12 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
	//IronGolem
													
							else if (args[0].equalsIgnoreCase("IronGolem")) {
												// IronGolem puppet on slot taskid13, following the
												// same start, off and warning paths as the wolf
												// branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid13 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid13);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.IRON_GOLEM);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// The task's id is what later off commands compare
													// ownership against, through the owners entry stored
													// next.
													taskid13 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid13, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Off is accepted for the stored owner, or for
										               // anyone while taskid13 is 0, which lets leftover
										               // golems be cleared.
										               if( taskid13 == 0 || p.getDisplayName().equals(owners.get(taskid13)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid13);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid13 =0;
														// Marked iron golems die; golems built by players or
														// generated in villages keep their normal max health
														// and are skipped.
														for (Entity irongolem : p.getWorld().getEntities()) {
															if ((irongolem instanceof IronGolem)&& (((IronGolem) irongolem).getMaxHealth() == 99999D)) {
																	((IronGolem) irongolem).setHealth(0.0D);
															}
														}
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid13 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
														
	//MagmaCube
														
							else if (args[0].equalsIgnoreCase("MagmaCube")) {
												// MagmaCube uses slot taskid14 and
												// EntityType.MAGMA_CUBE. Bukkit's MagmaCube extends
												// Slime, so the Slime off scan passes over
												// MagmaCube entities.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid14 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid14);
													p.sendMessage("You're now controlling a " + args[0]);
													// Spawns EntityType.MAGMA_CUBE. Its marker and scan
													// are separate from the Slime branch because each
													// type has its own slot.
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.MAGMA_CUBE);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													taskid14 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid14, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Ownership is checked against the name stored under
										               // taskid14.
										               if( taskid14 == 0 || p.getDisplayName().equals(owners.get(taskid14)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid14);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid14 =0;
														// The MagmaCube check keeps this scan to magma
														// cubes, even though Slime-typed code elsewhere
														// would also match them.
														for (Entity magmacube : p.getWorld().getEntities()) {
															if ((magmacube instanceof MagmaCube)&& (((MagmaCube) magmacube).getMaxHealth() == 99999D)) {
																	((MagmaCube) magmacube).setHealth(0.0D);
															}
														}
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid14 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}	
	//Ocelot
															
							else if (args[0].equalsIgnoreCase("Ocelot")) {
												// Ocelot puppet on slot taskid15, following the same
												// start, off and warning paths as the wolf branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid15 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid15);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.OCELOT);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// Ocelot task; each run moves the ocelot, refreshes
													// the invisibility effect and refills health in that
													// order.
													taskid15 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid15, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Off is allowed for the stored owner of taskid15,
										               // or when taskid15 is 0.
										               if( taskid15 == 0 || p.getDisplayName().equals(owners.get(taskid15)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid15);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid15 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Marked ocelots in the player's world are killed
														// once the task has been cancelled.
														for (Entity ocelot : p.getWorld().getEntities()) {
															if ((ocelot instanceof Ocelot)&& (((Ocelot) ocelot).getMaxHealth() == 99999D)) {
																	((Ocelot) ocelot).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid15 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
																		
	//Sheep
																		
							else if (args[0].equalsIgnoreCase("Sheep")) {
												// Sheep puppet on slot taskid16, following the same
												// start, off and warning paths as the wolf branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid16 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid16);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.SHEEP);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// Scheduled after the health setup, so the first run
													// already finds the sheep at 99999.
													taskid16 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid16, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // The sheep task can be stopped only by the name
										               // stored with it, unless no sheep task is recorded.
										               if( taskid16 == 0 || p.getDisplayName().equals(owners.get(taskid16)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid16);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid16 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Marked sheep are set to 0 health; other sheep in
														// the world keep living.
														for (Entity sheep : p.getWorld().getEntities()) {
															if ((sheep instanceof Sheep)&& (((Sheep) sheep).getMaxHealth() == 99999D)) {
																	((Sheep) sheep).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid16 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
    //Silverfish
																		
							else if (args[0].equalsIgnoreCase("SilverFish")) {
												// Matched against SilverFish ignoring case, so
												// silverfish in any case works, while the spawn and
												// scan use Silverfish. The slot is taskid17.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid17 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid17);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.SILVERFISH);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// The silverfish follows the player in the same way
													// as every other type.
													taskid17 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid17, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Ownership check for taskid17, the same as in the
										               // other branches.
										               if( taskid17 == 0 || p.getDisplayName().equals(owners.get(taskid17)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid17);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid17 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Only silverfish carrying the marker are killed.
														for (Entity silverfish : p.getWorld().getEntities()) {
															if ((silverfish instanceof Silverfish)&& (((Silverfish) silverfish).getMaxHealth() == 99999D)) {
																	((Silverfish) silverfish).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid17 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
	//Skeleton
																										
							else if (args[0].equalsIgnoreCase("Skeleton")) {
												// Skeleton puppet on slot taskid18, following the
												// same start, off and warning paths as the wolf
												// branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid18 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid18);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.SKELETON);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// Each run of the skeleton task moves it, keeps the
													// player invisible and refills its health.
													taskid18 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid18, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Off is allowed for the player named under
										               // taskid18, or for anyone while taskid18 is 0.
										               if( taskid18 == 0 || p.getDisplayName().equals(owners.get(taskid18)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid18);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid18 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Marked skeletons in the issuing player's current
														// world are killed.
														for (Entity skeleton : p.getWorld().getEntities()) {
															if ((skeleton instanceof Skeleton)&& (((Skeleton) skeleton).getMaxHealth() == 99999D)) {
																	((Skeleton) skeleton).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid18 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
	//Slime
																													
							else if (args[0].equalsIgnoreCase("Slime")) {
												// Slime puppet on slot taskid19, following the same
												// start, off and warning paths as the wolf branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid19 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid19);
													p.sendMessage("You're now controlling a " + args[0]);
													// Spawns EntityType.SLIME. Its off scan must skip
													// magma cubes, which have their own slot, as the
													// note inside the loop explains.
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.SLIME);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													taskid19 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid19, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Ownership check for taskid19, the same as in the
										               // other branches.
										               if( taskid19 == 0 || p.getDisplayName().equals(owners.get(taskid19)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid19);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid19 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														for (Entity slime : p.getWorld().getEntities()) {
															// The instanceof Slime check also matches MagmaCube
															// entities, whose puppet has its own slot, so they
															// are left alive.
															if ((slime instanceof Slime)&& !(slime instanceof MagmaCube)&& (((Slime) slime).getMaxHealth() == 99999D)) {
																	((Slime) slime).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid19 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}		
	//Spider
																													
									else if (args[0].equalsIgnoreCase("Spider")) {
												// Spider puppet on slot taskid20, following the same
												// start, off and warning paths as the wolf branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid20 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid20);
													p.sendMessage("You're now controlling a " + args[0]);
													// Spawns EntityType.SPIDER. Cave spiders have their
													// own branch and slot, so the off scan below filters
													// them out.
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.SPIDER);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													taskid20 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid20, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Ownership check for taskid20, the same as in the
										               // other branches.
										               if( taskid20 == 0 || p.getDisplayName().equals(owners.get(taskid20)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid20);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid20 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														for (Entity spider : p.getWorld().getEntities()) {
															// The instanceof Spider check also matches
															// CaveSpider entities, whose puppet has its own
															// slot, so they are left alive.
															if ((spider instanceof Spider)&& !(spider instanceof CaveSpider)&& (((Spider) spider).getMaxHealth() == 99999D)) {
																	((Spider) spider).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid20 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}	
	//Squid
																																	
							else if (args[0].equalsIgnoreCase("Squid")) {
												// Squid puppet on slot taskid21, following the same
												// start, off and warning paths as the wolf branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid21 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid21);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.SQUID);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// The squid is teleported onto the player on every
													// tick, wherever the player walks.
													taskid21 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid21, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Off is allowed for the stored owner of taskid21,
										               // or for anyone while taskid21 is 0.
										               if( taskid21 == 0 || p.getDisplayName().equals(owners.get(taskid21)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid21);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid21 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Marked squid in the player's world are set to 0
														// health.
														for (Entity squid : p.getWorld().getEntities()) {
															if ((squid instanceof Squid)&& (((Squid) squid).getMaxHealth() == 99999D)) {
																	((Squid) squid).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid21 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
							
	//Villager
																																			
							else if (args[0].equalsIgnoreCase("Villager")) {
												// Villager puppet on slot taskid22, following the
												// same start, off and warning paths as the wolf
												// branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid22 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid22);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.VILLAGER);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// Villager task; the id returned is stored in
													// taskid22 and as the owners key.
													taskid22 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid22, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Off is allowed for the name stored under taskid22,
										               // unless the slot is 0.
										               if( taskid22 == 0 || p.getDisplayName().equals(owners.get(taskid22)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid22);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid22 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Only villagers with the marker die; village
														// villagers keep their normal max health and are
														// skipped.
														for (Entity villager : p.getWorld().getEntities()) {
															if ((villager instanceof Villager)&& (((Villager) villager).getMaxHealth() == 99999D)) {
																	((Villager) villager).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid22 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
							
	//ZOMBIE
																																										
								else if (args[0].equalsIgnoreCase("Zombie")) {
												// Zombie puppet on slot taskid23, following the same
												// start, off and warning paths as the wolf branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid23 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid23);
													p.sendMessage("You're now controlling a " + args[0]);
													// Spawns EntityType.ZOMBIE only; pig zombies go
													// through their own branch and slot.
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.ZOMBIE);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													taskid23 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid23, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Ownership check for taskid23, the same as in the
										               // other branches.
										               if( taskid23 == 0 || p.getDisplayName().equals(owners.get(taskid23)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid23);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid23 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														for (Entity zombie : p.getWorld().getEntities()) {
															// The instanceof Zombie check also matches PigZombie
															// entities, whose puppet has its own slot, so they
															// are left alive.
															if ((zombie instanceof Zombie)&& !(zombie instanceof PigZombie)&& (((Zombie) zombie).getMaxHealth() == 99999D)) {
																	((Zombie) zombie).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid23 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
	//Horse
							else if (args[0].equalsIgnoreCase("Horse")) {
												// Horse puppet on slot taskid24, following the same
												// start, off and warning paths as the wolf branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid24 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid24);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.HORSE);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// Horse task; it forces the horse's position and
													// health every tick, whatever else is happening to
													// the horse.
													taskid24 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid24, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Off is allowed for the player named under
										               // taskid24, or for anyone while taskid24 is 0.
										               if( taskid24 == 0 || p.getDisplayName().equals(owners.get(taskid24)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid24);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid24 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Marked horses are killed; horses with their normal
														// max health are not matched.
														for (Entity horse : p.getWorld().getEntities()) {
															if ((horse instanceof Horse)&& (((Horse) horse).getMaxHealth() == 99999D)) {
																	((Horse) horse).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid24 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
	//Endermite
							else if (args[0].equalsIgnoreCase("Endermite")) {
												// Endermite puppet on slot taskid25, following the
												// same start, off and warning paths as the wolf
												// branch.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid25 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid25);
													p.sendMessage("You're now controlling a " + args[0]);
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.ENDERMITE);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													// The endermite task is scheduled like the others,
													// with delay 0 and period 1.
													taskid25 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid25, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Ownership check for taskid25, the same as in the
										               // other branches.
										               if( taskid25 == 0 || p.getDisplayName().equals(owners.get(taskid25)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid25);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid25 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														for (Entity endermite : p.getWorld().getEntities()) {
															if ((endermite instanceof Endermite)&& (((Endermite) endermite).getMaxHealth() == 99999D)) {
																	((Endermite) endermite).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid25 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
	//Wither
							else if (args[0].equalsIgnoreCase("wither")) {
												// Matched as wither in any case. taskid26 is the
												// last slot, so a new mob type needs a new static
												// field and a branch of its own before this final
												// else.
												if ((args[1].equalsIgnoreCase("off") == false) && (taskid26 == 0)) {
													Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is now controlling a " + args[0]);
													Bukkit.getServer().getScheduler().cancelTask(taskid26);
													p.sendMessage("You're now controlling a " + args[0]);
													// The wither gets the same marker and per-tick
													// refill as every other puppet.
													final LivingEntity testcow = world.spawnCreature(TargetLocation, EntityType.WITHER);
													testcow.setMaxHealth(99999.0D);
													testcow.setHealth(99999.D);
													BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
													taskid26 = scheduler.scheduleSyncRepeatingTask(this,new Runnable() {
														public void run() {
															Location TargetLocation = p.getLocation();
															testcow.teleport(TargetLocation);
															PotionEffectType effect = PotionEffectType.INVISIBILITY;
															p.addPotionEffect(effect.createEffect(1500, 100));
															testcow.setHealth(99999.0D);
														}
													}, 0L, 1L);
													owners.put(taskid26, p.getDisplayName());
												}
												else if (args[1].equalsIgnoreCase("off")) {
										               // Off is allowed for the stored owner of taskid26,
										               // or for anyone while taskid26 is 0.
										               if( taskid26 == 0 || p.getDisplayName().equals(owners.get(taskid26)) ) {
														Bukkit.getServer().getScheduler().cancelTask(taskid26);
														Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] " + p.getDisplayName() + " is no longer controlling a " + args[0]);
														taskid26 =0;
														p.sendMessage(ChatColor.GOLD + "[Mob Puppet]" + ChatColor.ITALIC + " you are no longer controlling a " + args[0]);
														// Only withers carrying the 99999 marker die; the
														// task has already been cancelled, so none is
														// refilled afterwards.
														for (Entity wither : p.getWorld().getEntities()) {
															if ((wither instanceof Wither)&& (((Wither) wither).getMaxHealth() == 99999D)) {
																	((Wither) wither).setHealth(0.0D);
															}
														}
														return true;
													}
											               else {
																	p.sendMessage(ChatColor.GOLD + "[Mob Puppet] You must be the user controlling to disable it!");
											               }
															
												} else if (taskid26 != 0) {
													p.sendMessage(ChatColor.RED + "[Mob Puppet] Sorry another user is already controlling this mob!");
													
													
												}
												}
										
							else {// what does the plugin do if the command is wrong bruh
                					// Any args[0] not matched by a branch lands here, for example
                					// /MobPuppet Dragon on; the false return makes the server send
                					// the usage text after this line.
                					p.sendMessage(ChatColor.RED + "[Mob Puppet] unknow mob " + args[0] + "!");
                					return false;
							}
							
						}

					}

				} else if (cmd.getName().equalsIgnoreCase("MobPuppet")){//when people type
					// Reached only for MobPuppet with a word count other than two, so this test
					// holds here; for example, /MobPuppet Wolf gets this message followed by the
					// usage text.
					if (args.length != 2)
					{
		                p.sendMessage(ChatColor.RED + "[Mob Puppet] Invaild command! The correct format is /MobPuppet <MobName> <on/off>. ");
		                return false;
					}
				}
		}
		else
		{
			// Refusal for a player without mobpuppet.use, whichever of the three commands was
			// typed.
			p.sendMessage(ChatColor.DARK_PURPLE + "[Mob Puppet] Sorry you can't do that!");
			return false;
		}
		// Shared success exit for help, the mob list, a started puppet, a refused off and the
		// another-player warning.
		return true;
	}
}
