// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest extends Inventory {

	public Inventory getInventory() {
		// Returns itself, unlike Bukkit, whose chest block state only holds an inventory.
		return this;
	}
}
