package me.solletix.graves;

import com.gmail.filoghost.holograms.api.HolographicDisplaysAPI;

import java.util.Calendar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Acts as both the plugin and its own death listener.
 */
public class Graves extends JavaPlugin implements Listener {
	// Register event listener
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		// Uses the server's local time zone.
		Calendar c = Calendar.getInstance();
		// Calendar.HOUR is 0 at noon and midnight; show 12 on a 12-hour clock
		int hour = c.get(Calendar.HOUR) == 0 ? 12 : c.get(Calendar.HOUR);
		// The hologram floats 5 blocks above the death spot. Minutes are zero-padded, so 3:07
		// shows as "3:07", not "3:7". AM_PM is 0 for AM.
		HolographicDisplaysAPI.createHologram(this, e.getEntity().getLocation().add(0.0, 5.0, 0.0), ChatColor.AQUA + e.getDeathMessage(), ChatColor.AQUA + e.getEntity().getName() + " Died here ", ChatColor.AQUA + " Time of death: " + hour + ":" + String.format("%02d", c.get(Calendar.MINUTE)) + ((c.get(Calendar.AM_PM) == 0) ? " AM" : " PM"));
	}
}
