// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
	private double x, y, z;

	public Location(double x, double y, double z) {
		add(x, y, z);
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	/**
	 * Unlike Bukkit's, gives only x,y,z, with no world, pitch or yaw.
	 */
	public String toString() {
		return x + "," + y + "," + z;
	}
}
