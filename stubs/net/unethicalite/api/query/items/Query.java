package net.unethicalite.api.query.items;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Locatable;
import net.unethicalite.api.entities.Players;

/** Stand-in for the bot client's queries: filters a copy of the game's entities. */
@SuppressWarnings("unchecked")
public class Query<T, Q extends Query<T, Q>> {
	private final List<T> results;

	public Query(List<T> entities) {
		results = new ArrayList<>(entities);
	}

	public Q filter(Predicate<? super T> filter) {
		results.removeIf(filter.negate());
		return (Q) this;
	}

	public Query<T, Q> results() {
		return this;
	}

	public T first() {
		return results.isEmpty() ? null : results.get(0);
	}

	public T nearest() {
		return results.stream().min(Comparator.comparingInt(
				entity -> ((Locatable) entity).getWorldLocation().distanceTo(Players.getLocal().getWorldLocation())))
				.orElse(null);
	}
}
