// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String[] words;

	public Player(String[] words) {
		this.words = words;
	}

	public String getDisplayName() {
		return words[0];
	}

	public Location getLocation() {
		return new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
	}

	public String getGameMode() {
		return words[4];
	}

	public int getLevel() {
		return Integer.parseInt(words[5]);
	}

	public boolean hasPermission(String name) {
		// Grants only names listed after the command word at index 6, not real permissions.
		return Arrays.asList(words).lastIndexOf(name) > 6;
	}

	public void sendMessage(String message) {
		System.out.println(words[0] + ": " + message);
	}
}
