// Stand-in for the HolographicDisplays API.
package com.gmail.filoghost.holograms.api;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class HolographicDisplaysAPI {
	public static final List<Shown> shown = new ArrayList<>();

	public static class Shown implements Hologram, FloatingItem {
		final JavaPlugin plugin;
		final Location location;
		final Object[] lines;

		Shown(JavaPlugin plugin, Location location, Object... lines) {
			this.plugin = plugin;
			this.location = location;
			this.lines = lines;
			shown.add(this);
		}

		public void delete() {
			// In this stub, deleting only drops the entry from the static list that Server.run
			// prints; no world entity exists.
			shown.remove(this);
		}

		public String toString() {
			return location + " " + Arrays.toString(lines);
		}
	}

	public static Hologram createHologram(JavaPlugin plugin, Location location, String... lines) {
		return new Shown(plugin, location, lines);
	}

	public static FloatingItem createFloatingItem(JavaPlugin plugin, Location location, ItemStack item) {
		return new Shown(plugin, location, item);
	}

	public static Hologram[] getHolograms(JavaPlugin plugin) {
		return shown.stream().filter(s -> s.plugin == plugin && s.lines instanceof String[]).toArray(Hologram[]::new);
	}
}
