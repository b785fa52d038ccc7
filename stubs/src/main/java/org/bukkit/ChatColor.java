// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	BLUE, DARK_RED, AQUA;

	public String toString() {
		return "\u00a7" + "94b".charAt(ordinal());
	}
}
