/*
 * The plugin's entry point. onLoad stores the instance that getPlugin returns and writes the
 * default config, and onEnable binds the chest command to ChestCommand.
 */
package fr.telladex.randomchest;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomChest extends JavaPlugin implements Listener {
	//Fields ---------------------------------------------------------------------------------

	private static RandomChest instance;

	//Main methods----------------------------------------------------------------------------

	@Override
	public void onLoad() {
		// getPlugin returns null until this runs, and both ChestCommand and ChestUtils read their
		// config through it.
		instance = this;
		saveDefaultConfig();
	}

	@Override
	public void onEnable() {
		getCommand("chest").setExecutor(new ChestCommand());
	}

	@Override
	public void onDisable() {

	}

	//Get data methods-----------------------------------------------------------------------------

	public static RandomChest getPlugin() {
		return instance;
	}

}
