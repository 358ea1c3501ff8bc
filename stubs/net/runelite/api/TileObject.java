package net.runelite.api;

import java.util.List;
import lombok.Value;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** Stand-in for a game object: its name, tile and menu actions; an action on it names its tile. */
@Value
public class TileObject implements Locatable {
	String name;
	WorldPoint worldLocation;
	List<String> actions;

	public boolean hasAction(String action) {
		return actions.contains(action);
	}

	public void interact(String action) {
		Static.getClient().act(action, name + " " + worldLocation);
	}
}
