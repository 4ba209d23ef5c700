// Bukkit stand-in, with one enchantment an item.
package org.bukkit.inventory;

import org.bukkit.enchantments.Enchantment;

public class ItemStack {

	public final int amount;
	public short durability;
	public Enchantment enchantment;
	public int level;

	/**
	 * The id is ignored; only amount is kept.
	 */
	public ItemStack(int id, int amount) {
		this.amount = amount;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		this.enchantment = enchantment;
		this.level = level;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}
}
