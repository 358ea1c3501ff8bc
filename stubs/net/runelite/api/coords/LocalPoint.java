package net.runelite.api.coords;

import lombok.Value;
import net.runelite.api.Client;

/** Stand-in for a point of the loaded scene, in local units (128 a tile); the stand-in scene starts at 0, 0. */
@Value
public class LocalPoint {
	int x;
	int y;

	public static LocalPoint fromWorld(Client client, WorldPoint world) {
		// There is no scene base, tile-centre offset or null off the scene, unlike RuneLite's
		// fromWorld.
		return new LocalPoint(world.getX() << 7, world.getY() << 7);
	}
}
