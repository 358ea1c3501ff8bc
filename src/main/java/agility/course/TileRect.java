package agility.course;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;

public class TileRect {
  private final WorldPoint start;
  private final WorldPoint end;
  private final int plane;
  private final List<WorldPoint> points;

  public TileRect(WorldPoint start, WorldPoint end) {
    this(start, end, 0);
  }

  public TileRect(WorldPoint start, WorldPoint end, int plane) {
    this.start = start;
    this.end = end;
    this.plane = plane;
    this.points = new ArrayList<>();

    int startX = getStart().getX();
    int startY = getStart().getY();
    int endX = getEnd().getX();
    int endY = getEnd().getY();
    // Columns west to east, each filled from north to south
    for (int x = Math.min(startX, endX); x <= Math.max(startX, endX); x++) {
      for (int y = Math.max(startY, endY); y >= Math.min(startY, endY); y--) {
        points.add(new WorldPoint(x, y, plane));
      }
    }
  }

  public TileRect(int startX, int startY, int endX, int endY) {
    this(startX, startY, endX, endY, 0);
  }

  public TileRect(int startX, int startY, int endX, int endY, int plane) {
    this(new WorldPoint(startX, startY, plane), new WorldPoint(endX, endY, plane), plane);
  }

  public WorldPoint getCenter() {
    List<WorldPoint> points = getPoints();
    int x = 0;
    int y = 0;
    for (WorldPoint p : points) {
      x += p.getX();
      y += p.getY();
    }

    x /= points.size();
    y /= points.size();
    return new WorldPoint(x, y, getPlane());
  }

  public boolean contains(Locatable locatable) {
    for (WorldPoint point : getPoints()) {
      if (locatable.getWorldLocation().equals(point)) {
        return true;
      }
    }

    return false;
  }

  public int getWidth() {
    return Math.max(this.getStart().getX(), this.getEnd().getX())
        - Math.min(this.getStart().getX(), this.getEnd().getX())
        + 1;
  }

  public int getHeight() {
    return Math.max(this.getStart().getY(), this.getEnd().getY())
        - Math.min(this.getStart().getY(), this.getEnd().getY())
        + 1;
  }

  public WorldPoint getStart() {
    return start;
  }

  public WorldPoint getEnd() {
    return end;
  }

  public int getPlane() {
    return plane;
  }

  public List<WorldPoint> getPoints() {
    return points;
  }
}
