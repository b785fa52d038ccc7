// Stand-in for HolographicDisplays' Hologram.
package com.gmail.filoghost.holograms.api;

public interface Hologram {
	void delete();
}
