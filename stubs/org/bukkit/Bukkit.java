// Stand-in for Bukkit and the server, with its console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	private static List<World> worlds;

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			plugin.getCommand(words[0]).execute(name -> true, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static JavaPlugin load(File plugins) throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(new File(plugins, yml.get("name") + "/config.yml"), (Map<String, Object>) yml.get("commands"));
		worlds = Arrays.asList(new World());
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public static List<World> getWorlds() {
		return worlds;
	}

	/**
	 * Only prints to standard output, where Bukkit also sends the message to online players.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
