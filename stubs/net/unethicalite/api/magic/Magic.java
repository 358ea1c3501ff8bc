package net.unethicalite.api.magic;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import net.unethicalite.client.Static;

/** Stand-in for the bot client's magic API: a spell can be cast once the Magic level reaches it. */
public class Magic {
	/**
	 * Ignores runes, which casting needs.
	 */
	public static boolean canCast(SpellBook spell) {
		return Skills.getBoostedLevel(Skill.MAGIC) >= spell.getLevel();
	}

	public static void cast(SpellBook spell) {
		Static.getClient().act("Cast", String.valueOf(spell));
	}

	public static void cast(SpellBook spell, Item target) {
		Static.getClient().act("Cast " + spell + " ->", target.getName());
	}
}
