package net.unethicalite.api.coords;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;

/** Stand-in for a point of the loaded scene; the stand-in scene starts at 0, 0, so it is the world tile. */
@Value
public class ScenePoint {
	WorldPoint point;

	public static ScenePoint fromWorld(WorldPoint world) {
		return new ScenePoint(world);
	}

	public int distanceTo(ScenePoint other) {
		return point.distanceTo(other.point);
	}
}
