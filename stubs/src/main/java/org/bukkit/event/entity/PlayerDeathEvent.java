// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent {
	private final Player player;

	public PlayerDeathEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	public String getDeathMessage() {
		// Always "<name> died" here; Bukkit gives the game's actual death message.
		return player.getDisplayName() + " died";
	}
}
