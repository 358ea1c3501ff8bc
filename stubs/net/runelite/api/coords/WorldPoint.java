package net.runelite.api.coords;

import lombok.Value;

/** Stand-in for a tile of the game world. */
@Value
public class WorldPoint {
	int x;
	int y;
	int plane;

	public int distanceTo(WorldPoint other) {
		return plane != other.plane ? Integer.MAX_VALUE : distanceTo2D(other);
	}

	public int distanceTo2D(WorldPoint other) {
		return Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
	}

	/**
	 * The stub prints "(x, y, plane)"; RuneLite's WorldPoint keeps Lombok's "WorldPoint(x=...,
	 * y=..., plane=...)".
	 */
	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + plane + ")";
	}
}
