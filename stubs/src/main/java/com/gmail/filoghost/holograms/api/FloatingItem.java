// Stand-in for HolographicDisplays' FloatingItem.
package com.gmail.filoghost.holograms.api;

public interface FloatingItem {
	void delete();
}
