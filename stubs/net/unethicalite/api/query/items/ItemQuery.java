package net.unethicalite.api.query.items;

import java.util.Arrays;
import java.util.List;
import net.runelite.api.Item;

/** Stand-in for the bot client's inventory query. */
public class ItemQuery extends Query<Item, ItemQuery> {
	public ItemQuery(List<Item> items) {
		super(items);
	}

	public ItemQuery actions(String... actions) {
		return filter(item -> Arrays.stream(actions).anyMatch(item::hasAction));
	}
}
