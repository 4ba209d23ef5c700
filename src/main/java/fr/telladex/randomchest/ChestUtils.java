/*
 * Fills an inventory from the ITEMS config list. Each entry rolls its chance, draws an amount, and
 * can add an enchantment and a durability. It then tries one random slot among the first 27.
 */
package fr.telladex.randomchest;

import java.util.List;
import java.util.Random;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ChestUtils {

	// Item entries: id,minAmount,maxAmount,chance[,durability[,enchantmentId,level]]
	@SuppressWarnings("deprecation")
	public static void fill(Inventory inv) {
		List<String> items = RandomChest.getPlugin().getConfig().getStringList("ITEMS");
		for (String item : items) {
			Random r = new Random();
			String[] oneitem = item.split(",");
			// nextInt(100) gives 0 to 99, so a chance of 25 succeeds in 25 of 100 rolls, and 100
			// or more always succeeds.
			if (Integer.parseInt(oneitem[3]) > r.nextInt(100)) {
				Integer id = Integer.parseInt(oneitem[0]), minAmount = Integer.parseInt(oneitem[1]), maxAmount = Integer.parseInt(oneitem[2]);
				// This gives a uniform amount from min to max inclusive; for example, 2..5 gives
				// nextInt(4) + 2.
				Integer amount = r.nextInt((maxAmount -  minAmount) + 1) + minAmount;
				ItemStack i = new ItemStack(id, amount);
				if (oneitem.length >= 7) {
					i.addUnsafeEnchantment(Enchantment.getById(Integer.parseInt(oneitem[5])), Integer.parseInt(oneitem[6]));
				}
				if (oneitem.length >= 5 && !oneitem[4].equals("0")) {
					i.setDurability(Short.parseShort(oneitem[4]));
				}
				int slot = 0 + (int) (Math.random() * 27);
				// If the drawn slot is occupied, the item is dropped rather than placed elsewhere.
				if (inv.getItem(slot) == null) {
					inv.setItem(slot, i);
				}
			}
		}
	}
}
