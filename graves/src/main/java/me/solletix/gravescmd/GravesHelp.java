/*
 * Replies to the Graves command with a fixed line of plugin credits and version text.
 */
package me.solletix.gravescmd;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GravesHelp implements CommandExecutor {
	public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
		if (commandLabel.equalsIgnoreCase("Graves")) {
		  sender.sendMessage(ChatColor.BLUE+"["+ChatColor.AQUA+"Holographic Graves"+ChatColor.BLUE+"]"+ChatColor.AQUA+"  Holographic Graves Is a Plugin Made By "+ChatColor.BLUE+" Graveworks "+ChatColor.AQUA+"You Are Running Version 7.0");
		}
		// Returning true even for other labels means Bukkit never prints the command's usage
		// message.
		return true;
	}
}
