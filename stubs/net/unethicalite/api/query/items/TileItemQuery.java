package net.unethicalite.api.query.items;

import java.util.List;
import net.runelite.api.TileItem;

/** Stand-in for the bot client's ground item query. */
public class TileItemQuery extends Query<TileItem, TileItemQuery> {
	public TileItemQuery(List<TileItem> items) {
		super(items);
	}
}
