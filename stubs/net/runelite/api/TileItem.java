package net.runelite.api;

import lombok.Value;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** Stand-in for an item lying on the ground; an action on it names its tile. */
@Value
public class TileItem implements Locatable {
	int id;
	String name;
	int quantity;
	WorldPoint worldLocation;

	public int getPlane() {
		return worldLocation.getPlane();
	}

	public void interact(String action) {
		Static.getClient().act(action, name + " " + worldLocation);
	}
}
