package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

/** Stand-in for the bot client's skills API: real levels, and boosted ones that default to them. */
public class Skills {
	public static int getLevel(Skill skill) {
		return Static.getClient().levels.getOrDefault(skill, 1);
	}

	public static int getBoostedLevel(Skill skill) {
		return Static.getClient().boostedLevels.getOrDefault(skill, getLevel(skill));
	}
}
