/*
 * Loads the RandomChest plugin into the stub server with a fresh temporary plugins folder per
 * test, runs /chest through the chest helper and checks the captured output or the placed chests.
 */
package fr.telladex.randomchest;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Chest;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RandomChestTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String chest(String config, CommandSender sender, String... args) throws Exception {
		// With null, no config is written, so the plugin falls back to its bundled default.
		if (config != null) {
			Files.write(new File(plugins.newFolder("RandomChest"), "config.yml").toPath(), config.getBytes());
		}
		System.setOut(new PrintStream(out));
		// A null sender becomes one that holds every permission.
		Bukkit.load(plugins.getRoot()).getCommand("chest").execute(sender == null ? name -> true : sender, "chest", args);
		return out.toString();
	}

	@Test
	public void startWritesTheBundledConfig() throws Exception {
		chest(null, null);
		assertArrayEquals(Files.readAllBytes(new File("src/main/resources/config.yml").toPath()), Files.readAllBytes(new File(plugins.getRoot(), "RandomChest/config.yml").toPath()));
	}

	@Test
	public void chestAnnouncesEachChestOnTopOfTheHighestBlock() throws Exception {
		// Radius 2 from spawn (0,64,0): the first chest sits at y 64 and the second on top of it
		// at y 65.
		assertEquals("§a0 64 0\n§a0 65 0\n", chest("radius: 2\nbroadcast: '&a%x %y %z'\nITEMS: []\n", null, "2"));
	}

	@Test
	public void chestHoldsTheItemsThatPassTheirChance() throws Exception {
		// Chance 100 on the first entry and 0 on the second leave one item per chest: amount 2 to
		// 4, durability 5, enchantment 16 at level 3.
		chest("radius: 2\nbroadcast: ''\nITEMS: ['1,2,4,100,5,16,3', '2,1,1,0']\n", null, "5");
		for (int y = 64; y < 69; y++) {
			Chest chest = (Chest) new Location(0, y, 0).getBlock().getState();
			int items = 0;
			for (int slot = 0; slot < 27; slot++) {
				ItemStack item = chest.getInventory().getItem(slot);
				if (item != null) {
					items++;
					assertTrue(item.amount >= 2 && item.amount <= 4);
					assertEquals(5, item.durability);
					assertEquals(16, item.enchantment.id);
					assertEquals(3, item.level);
				}
			}
			assertEquals(1, items);
		}
	}

	@Test
	public void chestRefusesWithoutPermissionOrWithABadAmount() throws Exception {
		chest(null, name -> false, "1");
		chest(null, null);
		chest(null, null, "3000000000");
		// The buffer keeps the output of all four calls: no permission, no amount, an amount
		// beyond int, then zero.
		assertEquals("Unknown command. Type \"/help\" for help.\n§cUse: /chest <amount>\n§cUse: /chest <amount>\n§cNumber invalid.\n", chest(null, null, "0"));
	}
}
