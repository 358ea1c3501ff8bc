/*
 * Lists four rooftop courses, each with the Agility level it needs and its obstacles in lap order.
 * Each obstacle pairs a plane-bound rectangle where the player waits with the object and menu
 * action to use there. progressive() picks a course from the player's real Agility level.
 * getSession() finds the obstacle whose rectangle holds the local player, which RestTask then
 * clicks each tick. The constants are declared in ascending level order, and progressive() depends
 * on that order.
 */
package agility.course;

import java.util.List;

import lombok.Getter;

import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;

/** The rooftop courses, by Agility level, each with its obstacles in lap order. */
@Getter
public enum AgilityCourse {
  /**
   * Levels rise down the list (60, 70, 75, 90), and progressive() keeps the last course reached,
   * so a new course must be inserted in level order.
   */
  SEERS_VILLAGE(60,
      obstacle(2690, 3455, 2740, 3500, 0, "Wall", "Climb-up", 2729, 3489),
      obstacle(2721, 3490, 2730, 3497, 3, "Gap", "Jump", 2720, 3492),
      obstacle(2705, 3488, 2714, 3495, 2, "Tightrope", "Cross", 2710, 3489),
      obstacle(2705, 3476, 2716, 3482, 2, "Gap", "Jump", 2710, 3476),
      obstacle(2696, 3465, 2703, 3475, 3, "Gap", "Jump", 2700, 3469),
      obstacle(2689, 3458, 2704, 3464, 2, "Edge", "Jump", 2703, 3461)),
  POLLNIVNEACH(70,
      obstacle(3340, 2950, 3360, 2975, 0, "Basket", "Climb-on", 3351, 2961),
      obstacle(3346, 2963, 3351, 2968, 1, "Market stall", "Jump-on", 3351, 2966),
      obstacle(3352, 2973, 3355, 2976, 1, "Banner", "Grab", 3357, 2976),
      obstacle(3360, 2977, 3362, 2979, 1, "Gap", "Leap", 3362, 2977),
      obstacle(3366, 2974, 3369, 2976, 1, "Tree", "Jump-to", 3366, 2976),
      obstacle(3365, 2982, 3369, 2986, 1, "Rough wall", "Climb", 3365, 2983),
      obstacle(3355, 2980, 3365, 2985, 2, "Monkeybars", "Cross", 3358, 2984),
      obstacle(3357, 2991, 3362, 2995, 2, "Tree", "Jump-on", 3360, 2997),
      obstacle(3356, 3000, 3362, 3004, 2, "Drying line", "Jump-to", 3362, 3002)),
  PRIFDDINAS(75,
      obstacle(3240, 6095, 3265, 6115, 0, "Ladder", "Climb", 3253, 6109),
      obstacle(3254, 6102, 3259, 6112, 2, "Tightrope", "Cross", 3272, 6105),
      obstacle(3268, 6104, 3275, 6112, 2, "Chimney", "Jump", 3269, 6112),
      obstacle(3269, 6113, 3272, 6117, 2, "Roof edge", "Jump", 3269, 6117),
      obstacle(3266, 6080, 3271, 6103, 2, "Dark hole", "Enter", 3269, 6079),
      obstacle(2265, 3386, 2272, 3393, 0, "Ladder", "Climb", 2269, 3393),
      obstacle(2265, 3387, 2270, 3393, 2, "Rope bridge", "Cross", 2257, 3390),
      obstacle(2251, 3386, 2256, 3393, 2, "Tightrope", "Cross", 2245, 3398),
      obstacle(2243, 3396, 2250, 3409, 2, "Rope bridge", "Cross", 2249, 3407),
      obstacle(2245, 3410, 2252, 3418, 2, "Tightrope", "Cross", 2251, 3423),
      obstacle(2246, 3424, 2254, 3435, 2, "Dark hole", "Enter", 2250, 3436)),
  ARDOUGNE(90,
      obstacle(2660, 3290, 2680, 3320, 0, "Wooden Beams", "Climb-up", 2673, 3298),
      obstacle(2671, 3299, 2671, 3309, 3, "Gap", "Jump", 2670, 3310),
      obstacle(2662, 3318, 2666, 3318, 3, "Plank", "Walk-on", 2661, 3318),
      obstacle(2654, 3314, 2657, 3320, 3, "Gap", "Jump", 2653, 3317),
      obstacle(2651, 3309, 2654, 3313, 3, "Gap", "Jump", 2653, 3308),
      obstacle(2651, 3300, 2653, 3308, 3, "Steep roof", "Balance-across", 2654, 3300),
      obstacle(2653, 3291, 2657, 3299, 3, "Gap", "Jump", 2656, 3296));

  private final int level;
  private final List<ObjectTarget> obstacles;

  AgilityCourse(int level, ObjectTarget... obstacles) {
    this.level = level;
    // List.of makes the obstacle list unmodifiable and throws on a null obstacle.
    this.obstacles = List.of(obstacles);
  }

  // The player stands in the area from x1, y1 to x2, y2 on the plane before the object at x, y.
  private static ObjectTarget obstacle(
      int x1, int y1, int x2, int y2, int plane, String name, String action, int x, int y) {
    // The rectangle and the object's tile share one plane, so an obstacle only matches a player
    // standing on that plane.
    return new ObjectTarget(new TileRect(x1, y1, x2, y2, plane), name, action, new WorldPoint(x, y, plane));
  }

  /** The highest course that the real Agility level reaches, else the lowest. */
  public static AgilityCourse progressive() {
    // Starting from the first constant makes the lowest course the answer when no level is
    // reached, for example at level 1.
    AgilityCourse course = values()[0];
    // There is no break, so every reached course overwrites the one before it: at level 74, Seers
    // (60) and then Pollnivneach (70) are kept, Prifddinas (75) is skipped, and the result is
    // Pollnivneach.
    for (AgilityCourse next : values()) {
      if (next.level <= Skills.getLevel(Skill.AGILITY)) {
        course = next;
      }
    }
    return course;
  }

  /** The obstacle whose area holds the local player, or null off the course. */
  public ObjectTarget getSession() {
    Player local = Players.getLocal();
    // Null while the client has no local player; callers then get no obstacle.
    if (local == null) {
      return null;
    }
    // Lap order decides: if two rectangles overlap, the earlier obstacle wins.
    for (ObjectTarget obstacle : obstacles) {
      if (obstacle.getArea().contains(local)) {
        return obstacle;
      }
    }
    return null;
  }
}
