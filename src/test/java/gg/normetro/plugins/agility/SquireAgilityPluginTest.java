/*
 * Drives the plug-in through the stub client. Each test sets world state and config, posts one
 * GameTick, and checks the "<action> <target>" strings recorded for that tick. The player starts
 * at (3000, 3000, 0), inside no obstacle area, so only what a test sets up produces an action.
 */
package gg.normetro.plugins.agility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import agility.course.AgilityCourse;
import agility.course.ConsumeTask;
import agility.course.ObjectTarget;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.plugins.PluginManager;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the plug-in as the client does and reads the actions that the stand-in game recorded each tick. */
class SquireAgilityPluginTest {
	private static final Item NOTED = new Item(1128, "Rune platebody", true, List.of());
	private final PluginManager manager = new PluginManager();
	private final Client game = new Client();
	private final Player player = new Player(new WorldPoint(3000, 3000, 0));
	private SquireAgilityPlugin plugin;

	@BeforeEach
	void setUp() throws Exception {
		Static.setClient(game);
		game.localPlayer = player;
		game.levels.put(Skill.AGILITY, 90);
		plugin = manager.startPlugin(SquireAgilityPlugin.class);
	}

	private void set(String key, Object value) {
		manager.getConfigManager().setConfiguration("squireagility", key, value);
	}

	/**
	 * Returns only this tick's actions, copied so that later ticks cannot change the returned
	 * list.
	 */
	private List<String> tick() {
		int sent = game.actions.size();
		manager.getEventBus().post(new GameTick());
		return new ArrayList<>(game.actions.subList(sent, game.actions.size()));
	}

	private List<String> tickAt(int x, int y, int plane) {
		player.setWorldLocation(new WorldPoint(x, y, plane));
		return tick();
	}

	/**
	 * Each obstacle becomes an object at its tile whose only action is its label, which is what
	 * RestTask clicks.
	 */
	private void build(AgilityCourse course) {
		set("course", course);
		for (ObjectTarget obstacle : course.getObstacles()) {
			game.objects.add(new TileObject(obstacle.getObjectName(), obstacle.getLocation(), List.of(obstacle.getLabel())));
		}
	}

	/**
	 * Requires exactly one action and checks only that the string ends with the target; the verb
	 * is not checked.
	 */
	private static void assertTaken(String target, List<String> sent) {
		assertEquals(1, sent.size(), sent.toString());
		assertTrue(sent.get(0).endsWith(target), sent.toString());
	}

	@Test
	void startsAndStops() throws Exception {
		assertEquals(List.of(AgilityOverlay.class),
				manager.getOverlayManager().getOverlays().stream().map(Object::getClass).toList());
		manager.stopPlugin(plugin);
		assertTrue(manager.getOverlayManager().getOverlays().isEmpty());

		plugin = manager.startPlugin(SquireAgilityPlugin.class);
		build(AgilityCourse.SEERS_VILLAGE);
		assertEquals(List.of("Climb-up Wall (2729, 3489, 0)"), tickAt(2729, 3487, 0));
		plugin.forceStop();
		assertEquals(List.of(), tick());
		assertTrue(manager.getOverlayManager().getOverlays().isEmpty());
	}

	@Test
	void runsTheObstacleWhoseAreaHoldsThePlayer() {
		build(AgilityCourse.ARDOUGNE);
		// (2664, 3318, 3) lies in the Plank rectangle, x 2662 to 2666, y 3318.
		assertEquals(List.of("Walk-on Plank (2661, 3318, 3)"), tickAt(2664, 3318, 3));
		assertEquals(List.of("Jump Gap (2653, 3308, 3)"), tickAt(2652, 3311, 3));
		// The same x and y on plane 2 matches nothing: the first Ardougne area is on plane 0 and
		// the rest are on plane 3.
		assertEquals(List.of(), tickAt(2664, 3318, 2));
		player.setMoving(true);
		assertEquals(List.of(), tickAt(2652, 3311, 3));
		player.setMoving(false);
		// Any animation other than -1 counts as animating.
		player.setAnimation(839);
		assertEquals(List.of(), tick());
	}

	@Test
	void progressiveCourseFollowsTheAgilityLevel() {
		set("progressive", true);
		set("course", AgilityCourse.ARDOUGNE);
		// Levels 74 and 89 each fall one short of Prifddinas and Ardougne, so the course below is
		// kept; the configured Ardougne is ignored.
		int[] levels = {1, 60, 74, 75, 89, 99};
		AgilityCourse[] courses = {AgilityCourse.SEERS_VILLAGE, AgilityCourse.SEERS_VILLAGE, AgilityCourse.POLLNIVNEACH,
				AgilityCourse.PRIFDDINAS, AgilityCourse.PRIFDDINAS, AgilityCourse.ARDOUGNE};
		for (int i = 0; i < levels.length; i++) {
			game.levels.put(Skill.AGILITY, levels[i]);
			tick();
			assertEquals(courses[i], plugin.getState(), "level " + levels[i]);
		}
	}

	@Test
	void lootsTheNearestMarkOnThePlayersPlane() {
		player.setWorldLocation(new WorldPoint(2725, 3493, 3));
		game.tileItems.add(new TileItem(11849, "Mark of grace", 1, new WorldPoint(2725, 3493, 2)));
		game.tileItems.add(new TileItem(11849, "Mark of grace", 1, new WorldPoint(2721, 3494, 3)));
		game.tileItems.add(new TileItem(11849, "Mark of grace", 1, new WorldPoint(2727, 3492, 3)));
		game.tileItems.add(new TileItem(995, "Coins", 1, new WorldPoint(2726, 3493, 3)));
		// On plane 3, the mark at (2727, 3492) is 2 tiles away and the one at (2721, 3494) is 4,
		// measured by the larger axis gap. The plane 2 mark and the nearer coins are passed over.
		assertTaken("Mark of grace (2727, 3492, 3)", tick());

		// A full inventory blocks looting until one of its slots already holds a mark.
		game.inventory.addAll(Collections.nCopies(28, NOTED));
		assertEquals(List.of(), tick());
		game.inventory.set(27, new Item(11849, "Mark of grace", false, List.of()));
		assertTaken("Mark of grace (2727, 3492, 3)", tick());
	}

	@Test
	void lootsArdougneMarksOnceTheStackReachesTheAmount() {
		set("course", AgilityCourse.ARDOUGNE);
		set("markLootAmount", 3);
		game.tileItems.add(new TileItem(11849, "Mark of grace", 2, new WorldPoint(3001, 3000, 0)));
		// On Ardougne with the amount at 3, a stack of 2 is left, and the same tile with 3 is then
		// taken.
		assertEquals(List.of(), tick());
		game.tileItems.set(0, new TileItem(11849, "Mark of grace", 3, new WorldPoint(3001, 3000, 0)));
		assertTaken("Mark of grace (3001, 3000, 0)", tick());
	}

	@Test
	void stopsAtLowHealthWithNothingToEat() {
		set("stopAtHp", 40);
		game.healthPercent = 40;
		// With no local player, ConsumeTask returns false rather than failing.
		game.localPlayer = null;
		assertFalse(new ConsumeTask(plugin, manager.getConfigManager().getConfig(AgilityConfig.class)).run());
		game.localPlayer = player;
		game.healthPercent = 41;
		tick();
		assertEquals(1, manager.getOverlayManager().getOverlays().size());
		// At 40 percent with no food the plug-in stops itself and its overlay goes away; at 41 it
		// keeps running.
		game.healthPercent = 40;
		tick();
		assertTrue(manager.getOverlayManager().getOverlays().isEmpty());
	}

	@Test
	void castsOnTheRun() {
		game.inventory.add(new Item(995, "Coins", false, List.of()));
		game.inventory.add(NOTED);
		game.inventory.add(new Item(1320, "Rune 2h sword", true, List.of()));
		player.setWorldLocation(new WorldPoint(2725, 3493, 3));
		tick();
		// Casting happens only while the player moves; the last tick, standing still, sends
		// nothing.
		player.setMoving(true);

		set("imbue", true);
		assertEquals(List.of("Cast MAGIC_IMBUE"), tick());
		// Once varbit 5438 reads 1, Magic Imbue is not cast again.
		game.varbits.put(5438, 1);
		assertEquals(List.of(), tick());

		set("imbue", false);
		set("alch", true);
		game.levels.put(Skill.MAGIC, 55);
		// Magic 55 and up gives high alchemy and 54 gives low alchemy; both target the first noted
		// item in slot order.
		assertEquals(List.of("Cast HIGH_LEVEL_ALCHEMY -> Rune platebody"), tick());
		game.levels.put(Skill.MAGIC, 54);
		assertEquals(List.of("Cast LOW_LEVEL_ALCHEMY -> Rune platebody"), tick());
		player.setMoving(false);
		assertEquals(List.of(), tick());
	}

	@Test
	void dropsPieDishes() {
		game.inventory.add(new Item(2313, "Pie dish", false, List.of("Drop")));
		game.inventory.add(NOTED);
		game.inventory.add(new Item(2313, "Pie dish", false, List.of("Drop")));
		// Every pie dish is dropped in one tick, and the noted item between them is kept.
		assertEquals(List.of("Drop Pie dish", "Drop Pie dish"), tick());
		assertEquals(List.of(), tick());
	}

	@Test
	void teleportsAtTheEndOfSeersVillage() {
		set("seersTeleport", true);
		game.widgets.add(new Widget(SpellBook.Standard.CAMELOT_TELEPORT.getWidget(), "Camelot Teleport"));
		// (2704, 3463, 0) teleports; the same tile on plane 2, or another ground tile, does not.
		assertTaken("Camelot Teleport", tickAt(2704, 3463, 0));
		assertEquals(List.of(), tickAt(2704, 3463, 2));
		assertEquals(List.of(), tickAt(2711, 3462, 0));
		set("course", AgilityCourse.ARDOUGNE);
		assertEquals(List.of(), tickAt(2704, 3463, 0));
		set("progressive", true);
		game.levels.put(Skill.AGILITY, 60);
		// Progressive at level 60 turns the configured Ardougne back into Seers' Village, so the
		// teleport returns.
		assertTaken("Camelot Teleport", tick());
	}
}
