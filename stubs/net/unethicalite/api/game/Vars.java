package net.unethicalite.api.game;

import net.unethicalite.client.Static;

/** Stand-in for the bot client's varbits API. */
public class Vars {
	public static int getBit(int id) {
		return Static.getClient().varbits.getOrDefault(id, 0);
	}
}
