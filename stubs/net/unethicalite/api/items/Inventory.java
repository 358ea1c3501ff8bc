package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import net.unethicalite.api.query.items.ItemQuery;
import net.unethicalite.client.Static;

/** Stand-in for the bot client's inventory API over the stand-in game's inventory (28 slots). */
public class Inventory {
	private static List<Item> items() {
		return Static.getClient().inventory;
	}

	public static ItemQuery query() {
		return new ItemQuery(items());
	}

	public static Item getFirst(Predicate<Item> filter) {
		return query().filter(filter).results().first();
	}

	public static Item getFirst(int... ids) {
		return getFirst(item -> Arrays.stream(ids).anyMatch(id -> id == item.getId()));
	}

	public static boolean contains(Predicate<Item> filter) {
		return getFirst(filter) != null;
	}

	public static boolean contains(int... ids) {
		return getFirst(ids) != null;
	}

	public static boolean isFull() {
		return items().size() >= 28;
	}

	public static void dropAll(int... ids) {
		// Unlike the game, each drop here empties its slot at once.
		for (Item item; (item = getFirst(ids)) != null; items().remove(item)) {
			item.interact("Drop");
		}
	}
}
