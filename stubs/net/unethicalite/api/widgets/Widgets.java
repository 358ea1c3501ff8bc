package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

/** Stand-in for the bot client's widgets API: the widgets shown. */
public class Widgets {
	public static Widget get(int id) {
		return Static.getClient().widgets.stream().filter(widget -> widget.getId() == id).findFirst().orElse(null);
	}
}
