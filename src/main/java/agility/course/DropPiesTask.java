package agility.course;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import net.unethicalite.api.items.Inventory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TaskDesc(name = "Dropping empty pies")
public class DropPiesTask extends Task {
  private static final Logger logger = LoggerFactory.getLogger(DropPiesTask.class);

  public boolean run() {
    if (!Inventory.contains(constants[2])) {
      return false;
    }

    Inventory.dropAll(constants[2]);
    return true;
  }

  private static int[] constants;
  static {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[3];
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 2313;
  }
}
