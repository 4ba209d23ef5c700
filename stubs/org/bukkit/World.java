// Bukkit stand-in: a flat world, ground below y 64.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

	final Map<String, Block> blocks = new HashMap<>();

	public Location getSpawnLocation() {
		return new Location(0, 64, 0);
	}

	/**
	 * Counts only chest blocks, starting from y 64.
	 */
	public int getHighestBlockYAt(Location loc) {
		Location top = new Location(loc.getBlockX(), 64, loc.getBlockZ());
		while (top.getBlock().getState() != null) {
			top.add(0, 1, 0);
		}
		return top.getBlockY();
	}
}
