package net.unethicalite.api.magic;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Stand-in for the bot client's spells: the ones the plug-in casts, with the Magic level each needs. */
public interface SpellBook {
	int getLevel();

	@Getter
	@AllArgsConstructor
	enum Standard implements SpellBook {
		LOW_LEVEL_ALCHEMY(21, 218 << 16 | 14),
		CAMELOT_TELEPORT(45, 218 << 16 | 29),
		HIGH_LEVEL_ALCHEMY(55, 218 << 16 | 36);

		private final int level;
		private final int widget;
	}

	@Getter
	@AllArgsConstructor
	enum Lunar implements SpellBook {
		MAGIC_IMBUE(82);

		private final int level;
	}
}
