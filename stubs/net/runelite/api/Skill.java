package net.runelite.api;

/** Stand-in for the client's skills: the ones the plug-in reads. */
public enum Skill {
	/**
	 * Only two constants, unlike RuneLite's Skill, which lists every skill.
	 */
	AGILITY, MAGIC
}
