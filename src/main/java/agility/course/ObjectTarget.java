package agility.course;

import net.runelite.api.Locatable;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.coords.ScenePoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.client.Static;

public class ObjectTarget implements Locatable {
  private final String objectName;
  private final TileRect area;
  private final String label;

  private final boolean exact;
  private final WorldPoint location;

  public ObjectTarget(TileRect area, String objectName, String label) {
    this(area, objectName, label, false, null);
  }

  public ObjectTarget(
      TileRect area,
      String objectName,
      String label,
      WorldPoint location) {
    this(area, objectName, label, false, location);
  }

  public ObjectTarget(
      TileRect area,
      String objectName,
      String label,
      boolean exact,
      WorldPoint location) {
    this.area = area;
    this.objectName = objectName;
    this.label = label;
    this.exact = exact;
    this.location = location;
  }

  public WorldArea getWorldArea() {
    return new WorldArea(area.getStart(), area.getEnd());
  }

  public boolean matches(TileObject object) {
    if (ScenePoint.fromWorld(location).distanceTo(ScenePoint.fromWorld(object.getWorldLocation())) <= 3) {
      if (object.getName().equals(objectName)) {

        return true;
      }
    }
    return false;
  }

  public TileObject findNearestObject() {
    TileObject found = null;
    WorldPoint location = getWorldLocation();
    if (location == null) {
      found = TileObjects.getNearest(objectName);
    } else if (this.location != null) {
      found = TileObjects.getNearest(location, this::matches);
    }

    if (found != null) {
      return found;
    } else {
      return TileObjects.getNearest(objectName);
    }
  }

  @Override
  public WorldPoint getWorldLocation() {
    return (location != null) ? location : area.getCenter();
  }

  public LocalPoint getLocalLocation() {
    WorldPoint world = getWorldLocation();
    return LocalPoint.fromWorld(Static.getClient(), world);
  }


  public boolean isExact() {
    return exact;
  }

  public TileRect getArea() {
    return area;
  }

  public String getObjectName() {
    return objectName;
  }

  public int distanceTo(WorldPoint other) {
    WorldPoint current = getWorldLocation();
    return current != null ? current.distanceTo(other) : Integer.MAX_VALUE;
  }

  public int distanceTo(Locatable locatable) {
    WorldPoint wp = locatable.getWorldLocation();
    return wp != null ? this.distanceTo(wp) : Integer.MAX_VALUE;
  }

  public int distanceToLocal() {
    Player local = Players.getLocal();
    return local != null ? this.distanceTo(local) : Integer.MAX_VALUE;
  }

  public WorldPoint getLocation() {
    return location;
  }

  public String getLabel() {
    return label;
  }
}
