package net.runelite.api.widgets;

import lombok.Value;
import net.unethicalite.client.Static;

/** Stand-in for a widget shown on the screen. */
@Value
public class Widget {
	int id;
	String name;

	public void interact(String action) {
		Static.getClient().act(action, name);
	}
}
