package example;

import agility.course.AgilityCourse;
import agility.course.ObjectTarget;
import gg.normetro.plugins.agility.SquireAgilityPlugin;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import javax.imageio.ImageIO;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.plugins.PluginManager;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.client.Static;

/**
 * The start: does the client's and the game's part, in the stand-in client, and no more. Loads the plug-in on
 * Seers' Village, ticks the game while the player runs the course, and moves the player only where an obstacle was
 * clicked, as the game would.
 */
public class AgilityExample {
	public static void main(String[] args) throws Exception {
		PluginManager manager = new PluginManager();
		manager.getConfigManager().setConfiguration("squireagility", "course", AgilityCourse.SEERS_VILLAGE);
		manager.getConfigManager().setConfiguration("squireagility", "alch", true);
		manager.getConfigManager().setConfiguration("squireagility", "seersTeleport", true);

		Client game = Static.getClient();
		List<ObjectTarget> course = AgilityCourse.SEERS_VILLAGE.getObstacles();
		for (ObjectTarget obstacle : course) {
			game.objects.add(new TileObject(obstacle.getObjectName(), obstacle.getLocation(), List.of(obstacle.getLabel())));
		}
		game.levels.put(Skill.AGILITY, 60);
		game.levels.put(Skill.MAGIC, 60);
		game.inventory.add(new Item(1128, "Rune platebody", true, List.of()));
		game.widgets.add(new Widget(SpellBook.Standard.CAMELOT_TELEPORT.getWidget(), "Camelot Teleport"));
		Player player = new Player(new WorldPoint(2729, 3487, 0));
		game.localPlayer = player;

		SquireAgilityPlugin plugin = manager.startPlugin(SquireAgilityPlugin.class);
		int next = 0;
		for (int tick = 1; tick <= 16; tick++) {
			if (tick == 14) {
				game.tileItems.add(new TileItem(11849, "Mark of grace", 1, new WorldPoint(2706, 3461, 0)));
			}
			int sent = game.actions.size();
			manager.getEventBus().post(new GameTick());
			List<String> actions = game.actions.subList(sent, game.actions.size());
			System.out.println("tick " + tick + " at " + player.getWorldLocation() + ": " + actions);
			player.setMoving(false);
			ObjectTarget obstacle = next < course.size() ? course.get(next) : null;
			if (obstacle != null && actions.contains(obstacle.getLabel() + " " + obstacle.getObjectName() + " " + obstacle.getLocation())) {
				next++;
				player.setWorldLocation(next < course.size() ? course.get(next).getArea().getCenter() : new WorldPoint(2704, 3463, 0));
				player.setMoving(true);
			}
		}
		manager.getEventBus().post(new ChatMessage("You found a Mark of grace!"));

		BufferedImage image = new BufferedImage(160, 36, BufferedImage.TYPE_INT_RGB);
		manager.getOverlayManager().getOverlays().forEach(overlay -> overlay.render(image.createGraphics()));
		ImageIO.write(image, "png", new File("target/overlay.png"));
		manager.stopPlugin(plugin);
		System.out.println("overlay written to target/overlay.png; plug-in stopped, overlays left: "
				+ manager.getOverlayManager().getOverlays().size());
	}
}
