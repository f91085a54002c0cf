/*
 * Lets a player with the mobpuppet.use permission take over a mob. The plugin spawns a mob of the
 * named type at the player, then a repeating scheduler task moves that mob onto the player every
 * tick, asks for invisibility on the player and restores the mob's health. Each of the 26 mob
 * types has its own static task-id slot on EpicarnoMain, where 0 means free, and a shared owners
 * map links a running task id to the display name of the player who started it. Turning a type off
 * cancels its task, sets its slot back to 0 and kills every mob of that type whose max health is
 * the puppet's 99999, which is how killPuppets tells puppets apart from other mobs.
 */
package xyz.priridor.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;

import xyz.priridor.EpicarnoMain;

/**
 * One executor serves the MobPuppet, MobPuppetHelp and MobPuppetMobs commands and picks a branch
 * by the registered command name, not the typed label. It keeps no puppet state of its own: the
 * slots and the owners map are static on EpicarnoMain, so every player and every command call
 * shares them.
 */
public class EpicarnoDisguise implements CommandExecutor {
	
	/**
	 * The enabled plug-in: its logger is used, and it owns the puppet tasks.
	 */
	public EpicarnoMain plugin = EpicarnoMain.instance;
	
	
	
	/**
	 * The checks run in a fixed order: the sender must be a player, the player must hold
	 * mobpuppet.use, and then the command name picks the branch. For MobPuppet with exactly two
	 * arguments, args[0] picks the mob type case-insensitively and args[1] picks on or off. Any
	 * second word other than "off" counts as on, so "/MobPuppet Cow yes" starts a Cow puppet. The
	 * method returns false only for a non-player, a missing permission, an unknown mob or a wrong
	 * argument count.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// A console or command-block sender is rejected before the cast to Player.
		if (!(sender instanceof Player))
		{
			// The refusal is written to the plugin's logger and is not sent back to the sender, so
			// a console user sees it only as a log line.
			plugin.logger.info("[MobPuppet] Only players can use this!");
			return false;
		}
		// The cast cannot fail, because the instanceof test above has already returned for every
		// sender that is not a Player.
		Player p = (Player) sender;

		// The permission guards all three commands, the help and mob-list ones included, so a
		// player without mobpuppet.use cannot even read the help text.
		if (!p.hasPermission("mobpuppet.use"))
		{
			p.sendMessage(ChatColor.DARK_PURPLE + "[Mob Puppet] Sorry you can't do that!");
			return false;
		}

		// No return follows the help text. Control runs on past the later name tests, none of
		// which match this name, and ends at the final return true.
		if (cmd.getName().equalsIgnoreCase("MobPuppetHelp"))
		{
			p.sendMessage(ChatColor.DARK_PURPLE + "=====- Mob Puppet Help -=====");
			p.sendMessage(ChatColor.GOLD + "/MobPuppet <MobName> <on/off>    - Takes control of a mob");
			p.sendMessage(ChatColor.GOLD + "/MobPuppetMobs     -    Lists all working mobs");
		}
		
		// This list names the same 26 types that the MobPuppet branch chain accepts. When a type
		// is added, keep both in step, because a name missing from the chain gets the unknown-mob
		// reply even if it is listed here.
		if (cmd.getName().equalsIgnoreCase("MobPuppetMobs"))
		{
			p.sendMessage(ChatColor.GOLD + "You can use:" + ChatColor.BOLD
					+ " Wolf, Pig, PigZombie, Cow, Blaze, CaveSpider, Chicken, Creeper, Bat, Enderman, Ghast, Giant, IronGolem, MagmaCube, Ocelot, Sheep, SilverFish, Skeleton, Slime, Spider, Squid, Villager, Zombie, Horse, Endermite and Wither.");
		}
		
		
		// Only MobPuppet with exactly two arguments reaches the mob branches. MobPuppet with any
		// other count goes to the else-if at the end, which reports the right format.
		if (args.length == 2 && cmd.getName().equalsIgnoreCase("MobPuppet"))
		{
			if (cmd.getName().equalsIgnoreCase("MobPuppet"))
			{
				if (!(p instanceof Player)) 
				{
					plugin.logger
							.info("[MobPuppet] Only players can use this!");
				} 
				else 
				{
					// The world and location are read once, when the command runs, and set the
					// spawn point. The repeating task reads the player's location again on every
					// tick and does not reuse this value.
					final World world = p.getWorld();
					final Location TargetLocation = p.getLocation();

					// Wolf uses slot taskid1. Every mob branch repeats the same three-way pattern
					// on its own slot: start when the second word is not "off" and the slot is 0,
					// stop when the word is "off", and otherwise report the slot busy. Adding a
					// mob type therefore takes a new slot field on EpicarnoMain, a new branch here
					// and the name in the list above.
					if (args[0].equalsIgnoreCase("Wolf")) 
					{
						// Example: with taskid1 at 0, "/MobPuppet wolf on" enters here. A second
						// player sending the same command while the first player's task runs finds
						// taskid1 non-zero and falls through to the busy reply at the end of this
						// branch.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid1 == 0)
						{
							// The broadcast reaches every online player and echoes args[0] exactly
							// as typed, so "/MobPuppet WOLF on" announces "WOLF".
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid1);
							p.sendMessage("You're now puppeting a " + args[0]);
							// The wolf appears at the location captured when the command ran. The
							// local name testcow is reused by every branch for the spawned puppet,
							// whatever its type.
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.WOLF);
							// Max health has to be raised first, because Bukkit rejects with an
							// exception a setHealth value above the current max health. Swapping
							// these two lines would therefore fail for any mob whose normal max is
							// below 99999. The 99999 max health also marks the mob as a puppet for
							// killPuppets.
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							// The id returned by the scheduler goes into the slot before the
							// owners entry is written, so owners is keyed by this new task id. A
							// delay of 0 and a period of 1 run the body once per server tick,
							// which is 20 times a second at normal speed.
							EpicarnoMain.taskid1 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												// The body runs as a sync task on the main server
												// thread, so it may work on entities directly. Each
												// run moves the puppet onto the player, asks for
												// invisibility on the player with a duration of 1500
												// ticks and an amplifier of 100, and sets the
												// puppet's health back to 99999.
												public void run() {
													Location TargetLocation = p
															.getLocation();
													// The target is the player's location read again on
													// this tick, so the wolf trails the player one tick
													// at a time as the player moves.
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													// Resetting health every tick undoes damage taken
													// since the last run. For example, a wolf hit for 8
													// drops to 99991 and is back at 99999 on the next
													// tick.
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							// The owners map links the task id to the display name. The off path
							// compares the caller's display name with this entry, so only the
							// player who started the puppet, under the same display name, can stop
							// it. The entry is left in the map when the puppet is turned off.
							EpicarnoMain.owners.put(EpicarnoMain.taskid1, p.getDisplayName());
						} 
						else if (args[1].equalsIgnoreCase("off"))
						{
							// A slot of 0 lets anyone through: with no Wolf puppet running, any
							// player's "off" still broadcasts, cancels task id 0 and runs
							// killPuppets. Otherwise owners.get looks up the current task id and
							// equals is called on the caller's name, so a missing entry counts as
							// no match and does not throw.
							if (EpicarnoMain.taskid1 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid1)))
							{
								// Cancelling ends the per-tick teleport, invisibility request and
								// health reset for this slot. The invisibility already on the
								// player is not removed here and lasts until it runs out.
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid1);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								// Setting the slot back to 0 frees Wolf for the next "on", because
								// the start test checks for exactly 0.
								EpicarnoMain.taskid1 = 0;
								// Only the world the player stands in now is searched. A puppet
								// left behind in another world after a world change is not
								// matched, and any other wolf in this world with max health 99999
								// is killed as well.
								killPuppets(p.getWorld(), EntityType.WOLF);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								// Reached when a Wolf puppet is running and the caller's display
								// name differs from the stored owner, for example when a second
								// player types "/MobPuppet Wolf off".
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid1 != 0)
						{
							// Reached only when the second word is not "off" and taskid1 is
							// non-zero. That includes the owner repeating "on", who gets this busy
							// reply too.
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					} 
					else if (args[0].equalsIgnoreCase("Pig")) 
					{
						// Pig keeps its state in taskid2. Apart from that slot and EntityType.PIG,
						// every step matches the Wolf branch, so a change to one branch has to be
						// copied into all 26.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid2 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid2);
							p.sendMessage("You're now puppeting a " + args[0]);
							// The pig spawns where the player stood when the command was typed.
							// From then on the task pulls it to the player's current spot each
							// tick.
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.PIG);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid2 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													// Invisibility is requested again on every tick
													// while the task is alive. The off path does not
													// remove it, so the player stays invisible until the
													// last applied effect ends.
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid2, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							// The ownership test uses taskid2 both as the running flag and as the
							// key into owners, which is why the slot has to hold the id that the
							// scheduler returned.
							if (EpicarnoMain.taskid2 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid2))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid2);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid2 = 0;
								// Only PIG-type mobs whose max health is exactly 99999 die. Pigs
								// with any other max health are left alone.
								killPuppets(p.getWorld(), EntityType.PIG);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid2 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("PigZombie"))
					{
						// "PigZombie" has to be typed as one word. "/MobPuppet Pig Zombie on"
						// splits into three arguments and gets the format error instead.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid3 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid3);
							p.sendMessage("You're now puppeting a " + args[0]);
							// The spawned type is EntityType.PIG_ZOMBIE, and its slot is taskid3.
							// A plain "Pig" request never reaches here, because equalsIgnoreCase
							// compares whole strings.
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.PIG_ZOMBIE);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid3 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid3, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							// With taskid3 non-zero, owners.get(taskid3) returns the name stored
							// when this puppet started, and the caller must match it exactly,
							// including letter case.
							if (EpicarnoMain.taskid3 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid3))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid3);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid3 = 0;
								// killPuppets matches EntityType.PIG_ZOMBIE exactly, so Pig
								// puppets in the same world are untouched by this call.
								killPuppets(p.getWorld(), EntityType.PIG_ZOMBIE);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid3 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					} 
					
					else if (args[0].equalsIgnoreCase("Cow")) 
					{
						// Cow uses taskid4. A non-zero value here is the id of the running
						// repeating task, not a count of puppets, so only one Cow puppet can exist
						// at a time.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid4 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid4);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.COW);
							// Raising the cow's max health to 99999 before the health itself keeps
							// setHealth within the allowed range.
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid4 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							// Each type has its own slot, so one player can hold a Cow and a Pig
							// at once. Both tasks then teleport their mob onto the same player
							// every tick.
							EpicarnoMain.owners.put(EpicarnoMain.taskid4, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid4 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid4))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid4);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								// Once the slot is 0 again, the next non-"off" request for Cow
								// passes the start test and spawns a fresh cow.
								EpicarnoMain.taskid4 = 0;
								killPuppets(p.getWorld(), EntityType.COW);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid4 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Blaze"))
					{
						// Blaze keeps its task id in taskid5. The start test needs both a
						// non-"off" word and a free slot, and failing either one drops control to
						// the later else-if checks.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid5 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid5);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.BLAZE);
							testcow.setMaxHealth(99999);
							// Health is set only after max health has been raised to 99999, for
							// the same range reason as in the Wolf branch.
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid5 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													// The per-tick reset keeps the blaze alive through
													// ordinary damage. A hit for 10 leaves 99989, which
													// becomes 99999 again on the next run one tick
													// later.
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid5, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid5 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid5))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid5);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid5 = 0;
								// A blaze whose max health is exactly 99999 counts as a puppet
								// here, whoever spawned it.
								killPuppets(p.getWorld(), EntityType.BLAZE);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid5 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("CaveSpider"))
					{
						// "CaveSpider" matches case-insensitively, so "cavespider" and
						// "CAVESPIDER" select it too. The broadcast and the reply echo args[0] as
						// typed.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid6 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid6);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.CAVE_SPIDER);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							// The scheduler id for the cave spider's task is stored in taskid6 and
							// becomes the owners key on the next step.
							EpicarnoMain.taskid6 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid6, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							// A player who did not start the cave spider puppet fails this test
							// and gets the "must be the user puppeting" reply; nothing is
							// cancelled.
							if (EpicarnoMain.taskid6 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid6))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid6);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid6 = 0;
								// EntityType.CAVE_SPIDER is compared exactly, so Spider puppets
								// stay alive when the cave spider is turned off.
								killPuppets(p.getWorld(), EntityType.CAVE_SPIDER);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid6 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Chicken"))
					{
						// Chicken keeps its state in taskid7. The start test runs first, so "off"
						// is never treated as a start even when the slot is free.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid7 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid7);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.CHICKEN);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid7 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							// The owner is recorded after scheduling, because the task id used as
							// the key exists only once scheduleSyncRepeatingTask has returned.
							EpicarnoMain.owners.put(EpicarnoMain.taskid7, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							// Example: if one player started the chicken and another player sends
							// "/MobPuppet Chicken off", the names differ, the else reply is sent
							// and the task keeps running.
							if (EpicarnoMain.taskid7 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid7))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid7);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid7 = 0;
								// Only chickens whose max health is exactly 99999 are set to 0
								// health; the rest of the world's chickens are untouched.
								killPuppets(p.getWorld(), EntityType.CHICKEN);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid7 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Creeper"))
					{
						// Creeper keeps its state in taskid8, and a second word such as "on",
						// "start" or "1" all lead here while the slot is 0.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid8 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid8);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.CREEPER);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid8 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													// Restoring 99999 health each tick keeps the creeper
													// puppet alive through normal hits for as long as
													// the task runs.
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid8, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid8 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid8))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid8);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								// The slot is cleared after the task is cancelled and before the
								// creepers are killed, so a later "on" always finds it free.
								EpicarnoMain.taskid8 = 0;
								killPuppets(p.getWorld(), EntityType.CREEPER);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid8 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("bat"))
					{
						// The test string is lower-case "bat", but equalsIgnoreCase means "Bat" as
						// shown in the mob list works the same way.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid9 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid9);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.BAT);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							// The bat's repeating task id lands in taskid9 and stays there until a
							// successful off sets it back to 0.
							EpicarnoMain.taskid9 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid9, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							// With no Bat puppet running, taskid9 is 0 and this test passes for
							// any caller.
							if (EpicarnoMain.taskid9 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid9))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid9);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid9 = 0;
								// Bats are matched on EntityType.BAT plus the exact 99999 max
								// health.
								killPuppets(p.getWorld(), EntityType.BAT);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid9 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Enderman"))
					{
						// Enderman uses taskid10. As in every branch, the slot is static, so the
						// lock covers the whole server, not one world.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid10 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid10);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.ENDERMAN);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid10 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													// The enderman is placed at the player's current
													// location on every tick while the task runs,
													// whichever way the player moves.
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid10, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid10 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid10))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid10);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid10 = 0;
								// The kill search covers the player's current world only, so the
								// off command works on an enderman still next to the player.
								killPuppets(p.getWorld(), EntityType.ENDERMAN);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid10 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Ghast"))
					{
						// Ghast keeps its state in taskid11, and the spawn uses the location
						// captured when the command was typed.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid11 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid11);
							p.sendMessage("You're now puppeting a " + args[0]);
							// The ghast appears at the captured location and takes the 99999 max
							// health on the next two lines.
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.GHAST);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid11 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid11, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid11 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid11))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid11);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid11 = 0;
								// Only ghasts with max health exactly 99999 are set to 0 health.
								killPuppets(p.getWorld(), EntityType.GHAST);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid11 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Giant"))
					{
						// Giant uses taskid12. The player's chosen spelling of args[0] is what
						// appears in every message for this puppet.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid12 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid12);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.GIANT);
							// After this line the giant's max health is 99999, the value that
							// killPuppets later looks for.
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid12 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid12, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							// The giant can be stopped by its starter or by anyone when taskid12
							// is 0.
							if (EpicarnoMain.taskid12 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid12))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid12);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid12 = 0;
								killPuppets(p.getWorld(), EntityType.GIANT);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid12 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("IronGolem"))
					{
						// "IronGolem" has to be one word. "Iron Golem" becomes three arguments and
						// gets the format error reply.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid13 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid13);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.IRON_GOLEM);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid13 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													// The golem is pulled to the player each tick, and
													// its health is set back to 99999 a few lines later
													// in the same run.
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid13, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid13 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid13))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid13);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid13 = 0;
								// The off path compares against EntityType.IRON_GOLEM, so golems
								// at any other max health survive.
								killPuppets(p.getWorld(), EntityType.IRON_GOLEM);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid13 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("MagmaCube"))
					{
						// MagmaCube keeps its state in taskid14. "magmacube" and "MAGMACUBE" also
						// reach this branch.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid14 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid14);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.MAGMA_CUBE);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid14 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													// Any damage the magma cube takes is undone on the
													// next tick, when its health goes back to 99999.
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid14, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid14 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid14))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid14);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid14 = 0;
								// Magma cubes and slimes are separate EntityType values, so Slime
								// puppets survive this call.
								killPuppets(p.getWorld(), EntityType.MAGMA_CUBE);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid14 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Ocelot"))
					{
						// Ocelot uses taskid15, following the same start, stop and busy pattern as
						// every other mob branch.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid15 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid15);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.OCELOT);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid15 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							// The owners entry for the ocelot stays in the map after it is turned
							// off and is keyed by this task id.
							EpicarnoMain.owners.put(EpicarnoMain.taskid15, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid15 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid15))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid15);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid15 = 0;
								killPuppets(p.getWorld(), EntityType.OCELOT);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								// The caller is not the recorded owner, so the ocelot keeps
								// following that owner and nothing changes.
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid15 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Sheep"))
					{
						// Sheep keeps its state in taskid16. A busy slot sends any non-"off"
						// request to the busy reply at the end of this branch.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid16 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid16);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.SHEEP);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid16 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													// This health reset is the last step of each run,
													// after the teleport and the invisibility request.
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid16, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid16 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid16))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid16);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid16 = 0;
								// Sheep at max health 99999 in the player's current world are
								// killed; sheep in other worlds are not searched.
								killPuppets(p.getWorld(), EntityType.SHEEP);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid16 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("SilverFish"))
					{
						// "SilverFish" matches any letter case, so "silverfish" works; the mob
						// spawned is EntityType.SILVERFISH, tracked in taskid17.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid17 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid17);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.SILVERFISH);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid17 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													// The silverfish takes the player's location read on
													// this tick, not the spawn location captured
													// earlier.
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid17, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid17 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid17))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid17);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid17 = 0;
								// Silverfish and Endermite are different types, so this call
								// spares Endermite puppets.
								killPuppets(p.getWorld(), EntityType.SILVERFISH);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid17 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Skeleton"))
					{
						// Skeleton keeps its state in taskid18, and the start test requires that
						// slot to be exactly 0.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid18 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid18);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.SKELETON);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid18 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													// The skeleton is teleported to the player before
													// the invisibility request and the health reset in
													// the same run.
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid18, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid18 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid18))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid18);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid18 = 0;
								// Clearing taskid18 before this call means a later failure in the
								// kill loop still leaves the slot free.
								killPuppets(p.getWorld(), EntityType.SKELETON);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid18 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Slime"))
					{
						// Slime uses taskid19; whatever second word other than "off" the player
						// gives starts it while the slot is free.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid19 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid19);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.SLIME);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid19 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													// Resetting to 99999 each tick keeps the slime from
													// dying to damage while the task runs.
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid19, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid19 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid19))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid19);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid19 = 0;
								// Slimes whose max health is not exactly 99999 are not killed by
								// this call.
								killPuppets(p.getWorld(), EntityType.SLIME);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid19 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Spider"))
					{
						// Spider keeps its state in taskid20. "Spider" is tested as a whole
						// string, so a "CaveSpider" request never reaches here.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid20 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid20);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.SPIDER);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid20 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							// The spider's owner entry is what the off test reads, using the id
							// now in taskid20.
							EpicarnoMain.owners.put(EpicarnoMain.taskid20, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid20 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid20))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid20);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid20 = 0;
								// Only EntityType.SPIDER is matched, so a running cave spider
								// puppet is left alive.
								killPuppets(p.getWorld(), EntityType.SPIDER);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid20 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Squid"))
					{
						// Squid keeps its state in taskid21 and spawns at the location captured
						// when the command was typed.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid21 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid21);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.SQUID);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid21 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													// The squid is teleported onto the player on every
													// tick, including when the player is out of water.
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid21, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid21 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid21))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid21);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid21 = 0;
								// Squids at 99999 max health in the player's current world are set
								// to 0 health.
								killPuppets(p.getWorld(), EntityType.SQUID);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid21 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Villager"))
					{
						// Villager uses taskid22, and only one villager puppet can run server-wide
						// at a time.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid22 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid22);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.VILLAGER);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid22 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							// The owner recorded here is the player's display name at the moment
							// of starting the puppet.
							EpicarnoMain.owners.put(EpicarnoMain.taskid22, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid22 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid22))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid22);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid22 = 0;
								// Villagers are selected by EntityType.VILLAGER and the exact
								// 99999 max health.
								killPuppets(p.getWorld(), EntityType.VILLAGER);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid22 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Zombie"))
					{
						// Zombie keeps its state in taskid23. PigZombie was tested earlier with a
						// whole-string comparison, so the two names never overlap.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid23 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid23);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.ZOMBIE);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid23 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													// Each run sets the zombie's health back to 99999
													// after the teleport.
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid23, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid23 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid23))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid23);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								// Zombie and PigZombie puppets are different types, so only the
								// Zombie puppet is killed here.
								EpicarnoMain.taskid23 = 0;
								killPuppets(p.getWorld(), EntityType.ZOMBIE);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid23 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Horse"))
					{
						// Horse uses taskid24, and the "off" word is matched in any letter case,
						// such as "OFF" or "Off".
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid24 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid24);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.HORSE);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid24 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													// The horse is moved to the player's current spot on
													// each tick while the task runs.
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid24, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid24 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid24))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid24);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid24 = 0;
								// Horses in the current world with max health exactly 99999 are
								// killed.
								killPuppets(p.getWorld(), EntityType.HORSE);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid24 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("Endermite"))
					{
						// Endermite keeps its state in taskid25 and spawns at the player's
						// location captured when the command was typed.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid25 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid25);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.ENDERMITE);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid25 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							// The endermite's owners entry is keyed by the id just stored in
							// taskid25.
							EpicarnoMain.owners.put(EpicarnoMain.taskid25, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid25 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid25))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid25);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid25 = 0;
								// Only endermites at 99999 max health are set to 0 health;
								// silverfish are a separate type and untouched.
								killPuppets(p.getWorld(), EntityType.ENDERMITE);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid25 != 0)
						{
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
					else if (args[0].equalsIgnoreCase("wither"))
					{
						// The lower-case "wither" test still matches "Wither" from the mob list,
						// because the comparison ignores case; this branch uses taskid26.
						if (!args[1].equalsIgnoreCase("off") && EpicarnoMain.taskid26 == 0)
						{
							Bukkit.broadcastMessage(ChatColor.BOLD + "[Mob Puppet] "
									+ p.getDisplayName()
									+ " is now puppeting a " + args[0]);
							Bukkit.getServer().getScheduler()
									.cancelTask(EpicarnoMain.taskid26);
							p.sendMessage("You're now puppeting a " + args[0]);
							final LivingEntity testcow = world.spawnCreature(
									TargetLocation, EntityType.WITHER);
							testcow.setMaxHealth(99999);
							testcow.setHealth(99999);
							BukkitScheduler scheduler = Bukkit.getServer()
									.getScheduler();
							EpicarnoMain.taskid26 = scheduler
									.scheduleSyncRepeatingTask(plugin,
											new Runnable() {
												public void run() {
													Location TargetLocation = p
															.getLocation();
													// The wither follows the player one tick at a time
													// to the location read on that tick.
													testcow.teleport(TargetLocation);
													PotionEffectType effect = PotionEffectType.INVISIBILITY;
													p.addPotionEffect(effect
															.createEffect(1500,
																	100));
													testcow.setHealth(99999);
												}
											}, 0L, 1L);
							EpicarnoMain.owners.put(EpicarnoMain.taskid26, p.getDisplayName());
						}
						else if (args[1].equalsIgnoreCase("off")) 
						{
							if (EpicarnoMain.taskid26 == 0 || p.getDisplayName().equals(EpicarnoMain.owners.get(EpicarnoMain.taskid26))) 
							{
								Bukkit.getServer().getScheduler()
										.cancelTask(EpicarnoMain.taskid26);
								Bukkit.broadcastMessage(ChatColor.BOLD
										+ "[Mob Puppet] "
										+ p.getDisplayName()
										+ " is no longer puppeting a "
										+ args[0]);
								EpicarnoMain.taskid26 = 0;
								// Withers are selected by EntityType.WITHER and the exact 99999
								// max health.
								killPuppets(p.getWorld(), EntityType.WITHER);
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet]" + ChatColor.ITALIC
										+ " you are no longer puppeting a "
										+ args[0]);
							} 
							else 
							{
								p.sendMessage(ChatColor.GOLD
										+ "[Mob Puppet] You must be the user puppeting to disable it!");
							}
						} 
						else if (EpicarnoMain.taskid26 != 0)
						{
							// Sent when taskid26 is non-zero and the word is not "off", whoever is
							// asking.
							p.sendMessage(ChatColor.RED
									+ "[Mob Puppet] Sorry another user is already puppeting this mob!");
						}
					}
					
			        
					else 
					{
						// A name outside the 26 above, such as "Dragon", lands here, and no slot,
						// task or owner entry is touched.
						p.sendMessage(ChatColor.RED
								+ "[Mob Puppet] unknow mob " + args[0] + "!");
						return false;
					}
				}
			} 
		}
		else if (cmd.getName().equalsIgnoreCase("MobPuppet"))
		{
			// Reached with any argument count other than two. For example, "/MobPuppet Cow" with
			// one argument gets this format reply.
			if (args.length != 2) 
			{
				p.sendMessage(ChatColor.RED
						+ "[Mob Puppet] Invaild command! The correct format is /MobPuppet <MobName> <on/off>. ");
				return false;
			}
			
		}
		
		// Every rightly typed command ends here. Bukkit answers a false return by also sending the
		// command's usage text to the sender, so only the wrongly typed ones return false.
		return true;
	} 

	/**
	 * Kills every mob of the puppet's type in the world that has the puppet's max health of 99999.
	 */
	private static void killPuppets(World world, EntityType type)
	{
		// Every entity in the given world is scanned on each call, so the cost grows with the
		// world's entity count. This runs only on an "off" command.
		for (Entity mob : world.getEntities())
		{
			// The type test runs first, so the cast only meets entities of one of the puppet
			// types, all of them mobs. The exact 99999 comparison then picks out puppets from the
			// other mobs of that type.
			if (mob.getType() == type && ((LivingEntity) mob).getMaxHealth() == 99999)
			{
				((LivingEntity) mob).setHealth(0);
			}
		}
	}
	
}
