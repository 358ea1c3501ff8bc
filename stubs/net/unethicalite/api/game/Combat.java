package net.unethicalite.api.game;

import net.unethicalite.client.Static;

/** Stand-in for the bot client's combat API. */
public class Combat {
	public static int getHealthPercent() {
		return Static.getClient().healthPercent;
	}
}
