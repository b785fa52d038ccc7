// Stand-in for a Bukkit server, run from its console as README.md says.
package org.bukkit;

import com.gmail.filoghost.holograms.api.HolographicDisplaysAPI;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<Runnable, Long> tasks = new HashMap<>();
	public final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final JavaPlugin plugin;
	private long ticks;

	public Server() throws Exception {
		Bukkit.server = this;
		HolographicDisplaysAPI.shown.clear();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.run(in.nextLine());
		}
	}

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here; Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void runTaskLater(Runnable task, long delay) {
		tasks.put(task, ticks + delay);
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("tick")) {
			ticks += Long.parseLong(words[1]);
			for (Runnable task : new ArrayList<>(tasks.keySet())) {
				if (tasks.get(task) <= ticks) {
					tasks.remove(task);
					task.run();
				}
			}
		} else if (words[0].startsWith("/")) {
			String label = words[0].substring(1);
			plugin.getCommand(label).execute(new CommandSender() {}, label);
		} else if (words[6].equals("die")) {
			PlayerDeathEvent event = new PlayerDeathEvent(new Player(words));
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Calls every public @EventHandler method whose first parameter fits the
					// event, with no priority order, unlike Bukkit.
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
				}
			}
		} else {
			String label = words[6].substring(1);
			plugin.getCommand(label).execute(new Player(words), label);
		}
		HolographicDisplaysAPI.shown.forEach(System.out::println);
	}
}
