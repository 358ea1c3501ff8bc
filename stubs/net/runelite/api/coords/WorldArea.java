package net.runelite.api.coords;

import lombok.Value;

/** Stand-in for a rectangle of tiles. */
@Value
public class WorldArea {
	/**
	 * RuneLite's WorldArea holds x, y, width, height and plane instead.
	 */
	WorldPoint start;
	WorldPoint end;
}
