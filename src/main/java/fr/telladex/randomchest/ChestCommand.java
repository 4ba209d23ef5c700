/*
 * Handles the chest command: after checking the permission and a single whole-number argument of
 * at least 1, it places that many chests at random surface spots around the first world's spawn.
 * Each chest is filled through ChestUtils.fill, and its block coordinates are broadcast using the
 * configured message. The runnable is invoked directly with run(), so all chests are placed
 * immediately on the calling thread.
 */
package fr.telladex.randomchest;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitRunnable;

public class ChestCommand implements CommandExecutor {

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
		if (cmd.getName().equalsIgnoreCase("chest")) {
			if (sender.hasPermission("randomchest.chest")) {
				if (args.length == 1) {
					if (check(args[0])) {
						// check also accepts zero and negative numbers, so those are rejected
						// here.
						if (Integer.valueOf(args[0]) < 1) {
							sender.sendMessage("§cNumber invalid.");
							return true;
						}
						new BukkitRunnable() {
							
							@Override
							public void run() {
								for (int i = 0 ; i < Integer.valueOf(args[0]) ; i++) {
									Location loc = getRandomLocation();
									Block block = loc.getBlock();
									block.setType(Material.CHEST);
									// The cast to Chest holds because the block was set to CHEST
									// just before.
									ChestUtils.fill(((Chest) block.getState()).getInventory());
									// In the configured broadcast text, '&' becomes '§' and %x, %y
									// and %z become the chest's block coordinates.
									Bukkit.getServer().broadcastMessage(RandomChest.getPlugin().getConfig().getString("broadcast").replace('&', '§').replace("%x", String.valueOf(loc.getBlockX())).replace("%y", String.valueOf(loc.getBlockY())).replace("%z", String.valueOf(loc.getBlockZ())));
								}
							}
							
						}.run();
					} else {
						sender.sendMessage("§cUse: /" + label + " <amount>");
						return true;
					}
					return true;
				} else {
					sender.sendMessage("§cUse: /" + label + " <amount>");
					return true;
				}
			} else {
				// Senders without the permission get a reply that imitates the server's
				// unknown-command text.
				sender.sendMessage("Unknown command. Type \"/help\" for help.");
				return true;
			}
		}
		return false;
	}

	public boolean check(String text) {
		try {
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}

	@SuppressWarnings("deprecation")
	public Location getRandomLocation() {
		Random random = new Random();
		Location startFrom = Bukkit.getServer().getWorlds().get(0).getSpawnLocation();
		Location loc = startFrom.clone();
		// Each horizontal offset lies within plus or minus (radius/2 - 1); for example, radius 100
		// gives -49 to 49. nextInt throws if radius/2 is 0 or less. The added 60 on Y is replaced
		// below.
		loc.add((random.nextBoolean() ? 1 : -1) * random.nextInt(RandomChest.getPlugin().getConfig().getInt("radius")/2), 60, (random.nextBoolean() ? 1 : -1) * random.nextInt(RandomChest.getPlugin().getConfig().getInt("radius")/2));
		// The chest is placed at the highest block Y of that column in the first world.
		int newY = Bukkit.getWorlds().get(0).getHighestBlockYAt(loc);
		loc.setY(newY);
		return loc;
	}
}
