// Bukkit stand-in.
package org.bukkit.enchantments;

public class Enchantment {

	public final int id;

	Enchantment(int id) {
		this.id = id;
	}

	/**
	 * Any id gives a new object, where Bukkit returns null for unknown ids.
	 */
	public static Enchantment getById(int id) {
		return new Enchantment(id);
	}
}
