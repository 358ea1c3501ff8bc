/*
 * Declares the plug-in's settings with their defaults. The config manager answers each method from
 * a value stored under the group and key, else from the default body.
 */
package gg.normetro.plugins.agility;

import agility.course.AgilityCourse;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

/**
 * Code that sets values directly, as the test does, must use this group name and the keyNames
 * below.
 */
@ConfigGroup("squireagility")
public interface AgilityConfig extends Config {
	@ConfigItem(keyName = "course", name = "Course", description = "The course to run.")
	default AgilityCourse course() {
		// Used only while progressive() is false.
		return AgilityCourse.SEERS_VILLAGE;
	}

	@ConfigItem(keyName = "progressive", name = "Progressive", description = "Runs the highest course that the Agility level reaches.")
	default boolean progressive() {
		return false;
	}

	@ConfigItem(keyName = "markLootAmount", name = "Mark stack", description = "On Ardougne and Pollnivneach, marks are taken once the stack reaches this amount.")
	default int markLootAmount() {
		// In the test, with the amount set to 3, a stack of 2 is left and a stack of 3 is taken.
		return 1;
	}

	@ConfigItem(keyName = "stopAtHp", name = "Eat at health", description = "Food is eaten at or below this health percent.")
	default int stopAtHp() {
		// Compared with the health percent, not hit points: with 40, health at 40 stops the run
		// when nothing can be eaten, and health at 41 does not.
		return 50;
	}

	@ConfigItem(keyName = "imbue", name = "Magic Imbue", description = "Casts Magic Imbue while running.")
	default boolean imbue() {
		return false;
	}

	@ConfigItem(keyName = "alch", name = "Alchemy", description = "Casts alchemy while running.")
	default boolean alch() {
		return false;
	}

	@ConfigItem(keyName = "alchIds", name = "Alchemy item ids", description = "The item ids to cast alchemy on; blank takes any noted item.")
	default String alchIds() {
		return "";
	}

	@ConfigItem(keyName = "seersTeleport", name = "Seers' teleport", description = "Teleports to Camelot at the end of Seers' Village.")
	default boolean seersTeleport() {
		return false;
	}
}
