package net.runelite.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.runelite.api.widgets.Widget;

/**
 * Stand-in for the game client: one game world that the static API reads, set by the host, and the list of the
 * actions sent to the game ("<action> <target>").
 */
public class Client {
	/**
	 * This class is concrete with public fields, whereas RuneLite's Client is an interface.
	 */
	public Player localPlayer;
	public final List<Item> inventory = new ArrayList<>();
	public final List<TileItem> tileItems = new ArrayList<>();
	public final List<TileObject> objects = new ArrayList<>();
	public final List<Widget> widgets = new ArrayList<>();
	public final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);
	public final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
	public final Map<Integer, Integer> varbits = new HashMap<>();
	public int runEnergy = 100;
	public boolean staminaBoosted;
	public int healthPercent = 100;
	public final List<String> actions = new ArrayList<>();

	public void act(String action, String target) {
		actions.add(action + " " + target);
	}
}
