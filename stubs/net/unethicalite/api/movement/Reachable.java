package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.unethicalite.api.entities.Players;

/** Stand-in for the bot client's reachability checks: what lies on the player's plane can be interacted with. */
public class Reachable {
	public static boolean isInteractable(Locatable target) {
		return target.getWorldLocation().getPlane() == Players.getLocal().getPlane();
	}
}
