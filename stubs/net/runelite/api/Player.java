package net.runelite.api;

import lombok.Data;
import net.runelite.api.coords.WorldPoint;

/** Stand-in for the client's local player: where it stands, its animation (-1: none), whether it moves. */
@Data
public class Player implements Locatable {
	private WorldPoint worldLocation;
	private int animation = -1;
	private boolean moving;

	public Player(WorldPoint worldLocation) {
		this.worldLocation = worldLocation;
	}

	public int getPlane() {
		return worldLocation.getPlane();
	}

	public boolean isAnimating() {
		return animation != -1;
	}
}
