/*
 * Picks the course each tick, publishes it to the plug-in, then clicks the obstacle whose area
 * holds the idle player.
 */
package agility.course;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;
import gg.normetro.plugins.agility.SquireAgilityPlugin;

import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;

/** Runs the course itself: clicks the obstacle whose area holds the player. */
@TaskDesc(name = "Running course")
public class RestTask extends Task {
  private final SquireAgilityPlugin plugin;
  private final AgilityConfig config;

  @Inject
  public RestTask(SquireAgilityPlugin plugin, AgilityConfig config) {
    this.plugin = plugin;
    this.config = config;
  }

  public boolean run() {
    // Read on every run, so a config change applies on the next tick.
    AgilityCourse course = config.progressive() ? AgilityCourse.progressive() : config.course();
    // Set before the idle check so the overlay shows the course even while the player is busy.
    plugin.setState(course);
    Player local = Players.getLocal();
    // Nothing is clicked while the player moves or animates; the test expects no action in either
    // case.
    if (local == null || local.isMoving() || local.isAnimating()) {
      return false;
    }
    ObjectTarget obstacle = course.getSession();
    // A player outside every area, or an obstacle with no object found, ends the tick with false.
    TileObject object = obstacle == null ? null : obstacle.findNearestObject();
    if (object == null) {
      return false;
    }
    object.interact(obstacle.getLabel());
    return true;
  }
}
