// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	private Chest state;

	/**
	 * Ignores the type and always makes a chest.
	 */
	public void setType(Material type) {
		state = new Chest();
	}

	public Chest getState() {
		return state;
	}
}
