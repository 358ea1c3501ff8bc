package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/** Stand-in for the client's Locatable: anything that stands on a tile. */
public interface Locatable {
	/**
	 * RuneLite's Locatable also declares getLocalLocation.
	 */
	WorldPoint getWorldLocation();
}
