package net.unethicalite.api.movement;

import net.unethicalite.api.entities.Players;
import net.unethicalite.client.Static;

/** Stand-in for the bot client's movement API. */
public class Movement {
	public static boolean shouldWalk() {
		return !Players.getLocal().isMoving();
	}

	public static int getRunEnergy() {
		return Static.getClient().runEnergy;
	}

	public static boolean isStaminaBoosted() {
		return Static.getClient().staminaBoosted;
	}
}
