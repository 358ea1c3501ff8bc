package net.unethicalite.api.entities;

import java.util.Comparator;
import java.util.function.Predicate;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** Stand-in for the bot client's game objects API. */
public class TileObjects {
	public static TileObject getNearest(String name) {
		return getNearest(object -> object.getName().equals(name));
	}

	public static TileObject getNearest(Predicate<TileObject> filter) {
		return getNearest(Players.getLocal().getWorldLocation(), filter);
	}

	public static TileObject getNearest(WorldPoint to, Predicate<TileObject> filter) {
		return Static.getClient().objects.stream().filter(filter)
				.min(Comparator.comparingInt(object -> object.getWorldLocation().distanceTo(to))).orElse(null);
	}
}
