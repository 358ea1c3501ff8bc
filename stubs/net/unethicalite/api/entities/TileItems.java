package net.unethicalite.api.entities;

import java.util.function.Predicate;
import net.runelite.api.TileItem;
import net.unethicalite.api.query.items.TileItemQuery;
import net.unethicalite.client.Static;

/** Stand-in for the bot client's ground items API. */
public class TileItems {
	public static TileItemQuery query() {
		return new TileItemQuery(Static.getClient().tileItems);
	}

	public static TileItem getNearest(Predicate<TileItem> filter) {
		return query().filter(filter).results().nearest();
	}
}
