package net.runelite.api;

import java.util.List;
import lombok.Value;
import net.unethicalite.client.Static;

/** Stand-in for an inventory item: its id, name, whether it is noted, its menu actions. */
@Value
public class Item {
	int id;
	String name;
	boolean noted;
	List<String> actions;

	public boolean hasAction(String action) {
		return actions.contains(action);
	}

	public void interact(String action) {
		Static.getClient().act(action, name);
	}
}
