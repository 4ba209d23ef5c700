// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

	private int x, y, z;

	public Location(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public Location clone() {
		return new Location(x, y, z);
	}

	public Location add(int x, int y, int z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getBlockX() {
		return x;
	}

	public int getBlockY() {
		return y;
	}

	public int getBlockZ() {
		return z;
	}

	/**
	 * Always uses the first world, unlike Bukkit's per-location world.
	 */
	public Block getBlock() {
		return Bukkit.getWorlds().get(0).blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block());
	}
}
