// Bukkit stand-in; saveDefaultConfig also reads config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private File configFile;
	private Map<String, Object> commands;
	private FileConfiguration config;

	public void init(File configFile, Map<String, Object> commands) {
		this.configFile = configFile;
		this.commands = commands;
		commands.replaceAll((name, usage) -> new Command(name));
	}

	public abstract void onLoad();

	public abstract void onEnable();

	public abstract void onDisable();

	public Command getCommand(String name) {
		return (Command) commands.get(name);
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
			config = new Yaml().loadAs(new FileInputStream(configFile), FileConfiguration.class);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Null until saveDefaultConfig runs; Bukkit loads the file on first call.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public static class FileConfiguration extends HashMap<String, Object> {

		public String getString(String path) {
			return (String) get(path);
		}

		public int getInt(String path) {
			// A missing key throws here, where Bukkit returns 0.
			return (Integer) get(path);
		}

		public List<String> getStringList(String path) {
			return (List<String>) get(path);
		}
	}
}
