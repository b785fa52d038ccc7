/*
 * Places a temporary holographic grave where a player dies, and offers a config reload command
 * that checks permission first. onEnable must run first: it sets the command executor, registers
 * the death listener and writes the default unknown-grave text that the death handler reads later.
 * Each death schedules its own task to remove the holograms it created.
 */
package me.solletix.graves;

import com.gmail.filoghost.holograms.api.FloatingItem;
import com.gmail.filoghost.holograms.api.Hologram;
import com.gmail.filoghost.holograms.api.HolographicDisplaysAPI;

import java.util.Calendar;

import me.solletix.gravescmd.GravesHelp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Graves extends JavaPlugin implements Listener {
	
	
	
	
	@Override
	public void onEnable() {
		getCommand("Graves").setExecutor(new GravesHelp());
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		final FileConfiguration config = this.getConfig();
		config.addDefault("Unknown-Player-Graves", "some one was killed here Dont know who though?");
		// copyDefaults together with saveConfig writes the default unknown-grave text into the
		// config file only when the key is absent, so an edited value survives restarts.
		config.options().copyDefaults(true);
		this.saveConfig();
		final Hologram[] holograms = HolographicDisplaysAPI.getHolograms(this);
		final int length = holograms.length;
		for (int i = 0; i < length; i++) {
			@SuppressWarnings("unused")
			Hologram hologram = holograms[i];
		}
	}

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLable, final String[] args) {
		// Only the GR label is handled here; any other label falls through and still returns true,
		// so no usage message is shown.
		if (commandLable.equalsIgnoreCase("GR")) {
			if (sender.hasPermission("Graves.Reload")){
				// Rereading the file takes effect on the next death without a restart, because the
				// unknown-grave text is looked up in the config at each death.
				reloadConfig();
				sender.sendMessage(ChatColor.AQUA+"Reloading Config......");
				sender.sendMessage(ChatColor.AQUA+"Config Reloaded");
			}
			else {
				sender.sendMessage(ChatColor.DARK_RED+"You Are Not allowed to that Silly");
			}
		}
		return true;
	}
	
	@EventHandler
	public void onPlayerDeath(final PlayerDeathEvent e) {
			if (e.getEntity().hasPermission("Graves.Use")) {
				final Calendar c = Calendar.getInstance();
				// Calendar.HOUR is 0 at noon and midnight; show 12 on a 12-hour clock
				int hour = c.get(Calendar.HOUR) == 0 ? 12 : c.get(Calendar.HOUR);
			    // The star floats 2 blocks above the death point and the text hologram is anchored
			    // 5 blocks above it.
			    final Location loc = e.getEntity().getLocation().add(0.0D, 2.0D, 0.0D);
			    final ItemStack itemStack = new ItemStack(Material.NETHER_STAR);
			    final FloatingItem floatingItem = HolographicDisplaysAPI.createFloatingItem(this, loc, itemStack);
			    // Minutes are zero padded, so a death at 21:05 reads "Time of death: 9:05 PM".
			    final Hologram h = HolographicDisplaysAPI.createHologram(this, e.getEntity().getLocation().add(0.0D, 5.0D, 0.0D), new String[] {ChatColor.AQUA + e.getEntity().getDisplayName(), ChatColor.AQUA + "Was Killed Here",
				   ChatColor.AQUA + e.getDeathMessage(), ChatColor.BLUE+"-=-=-=-=-=-=-=-=-=-=-", ChatColor.AQUA + "Gamemode on Death: "+ e.getEntity().getGameMode(), ChatColor.AQUA + "Level: " + e.getEntity().getLevel(), ChatColor.AQUA + "Time of death: " + hour + ":" + String.format("%02d", c.get(Calendar.MINUTE)) + ((c.get(Calendar.AM_PM) == Calendar.AM) ? " AM" : " PM"),
				   ChatColor.BLUE+"-=-=-=-=-=-=-=-=-=-=-"});
				// 3000 ticks is about 150 seconds at the normal 20 ticks per second; the task
				// removes both the text and the star it captured.
				new BukkitRunnable() {
					public void run() {
						h.delete();
						floatingItem.delete();
					}
				}.runTaskLater(this, 3000L);
			}
			else {
				final Hologram h = HolographicDisplaysAPI.createHologram(this, e.getEntity().getLocation().add(0.0D, 5.0D, 0.0D), new String[] {ChatColor.AQUA + getConfig().getString("Unknown-Player-Graves")});
				new BukkitRunnable(){
					public void run() {
						h.delete();
					}
				}.runTaskLater(this, 3000L);
			}
	}
}
