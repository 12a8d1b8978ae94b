// Stand-in for a Minecraft server: runs one plug-in and hands it commands typed on its console.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements CommandSender {

	private final Set<String> commands = new HashSet<>();
	private final JavaPlugin plugin;
	private final PrintStream console = new PrintStream(System.out, true, "UTF-8");

	public StandInServer(File pluginJar, File serverFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginJar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.add(name.toString().toLowerCase());
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.dataFolder = new File(serverFolder, "plugins/" + plugin.name);
		plugin.onEnable();
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		String name = words[0].toLowerCase();
		// Only command names are registered, not plugin.yml aliases, and a command's declared
		// permission is never tested here, unlike Bukkit, which checks it before calling
		// onCommand.
		if (!commands.contains(name)) {
			sender.sendMessage("Unknown command");
		} else if (!plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + name);
		}
	}

	// The console prints what it is sent and has every permission.
	public void sendMessage(String message) {
		console.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args[0]), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			server.dispatch(server, line);
		}
		server.plugin.onDisable();
	}
}
