package agility.course;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.client.util.Log;
import gg.normetro.plugins.agility.AgilityConfig;
import gg.normetro.plugins.agility.SquireAgilityPlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.query.items.ItemQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TaskDesc(name = "Consuming")
public class ConsumeTask extends Task {
  private static final Logger logger = LoggerFactory.getLogger(ConsumeTask.class);
  private static String decryptDes(String s0, String s1) {
    try {
      SecretKeySpec secretKeySpec = new SecretKeySpec(
          Arrays.copyOf(
              MessageDigest.getInstance("").digest(s1.getBytes(StandardCharsets.UTF_8)), 8),
          "DES"
      );
      Cipher cipher = Cipher.getInstance("DES");
      cipher.init(2, secretKeySpec);
      return new String(
          cipher.doFinal(
              Base64.getDecoder().decode(s0.getBytes(StandardCharsets.UTF_8))
          ),
          StandardCharsets.UTF_8
      );
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  private static String decryptCipher(String s0, String s1) {
    try {
      SecretKeySpec secretKeySpec = new SecretKeySpec(
          MessageDigest.getInstance("").digest(s1.getBytes(StandardCharsets.UTF_8)),
          ""
      );
      Cipher cipher = Cipher.getInstance("");
      cipher.init(2, secretKeySpec);
      return new String(
          cipher.doFinal(
              Base64.getDecoder().decode(s0.getBytes(StandardCharsets.UTF_8))
          ),
          StandardCharsets.UTF_8
      );
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  // Base64-decodes the input, then XORs it with the repeating key
  private static String decodeXor(String s0, String s1) {
    s0 = new String(Base64.getDecoder().decode(s0.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    StringBuilder stringBuilder = new StringBuilder();
    char[] charArray = s1.toCharArray();
    int b = 0;
    char[] charArray2 = s0.toCharArray();
    int length = charArray2.length;
    int i = (byte)((1 | 0) & ~(1 ^ 0));
    while (i < length) {
      char c = charArray2[i];
      stringBuilder.append((char) (c ^ charArray[b % charArray.length]));
      ++b;
      ++i;
    }
    return String.valueOf(stringBuilder);
  }

  private final SquireAgilityPlugin plugin;
  private final AgilityConfig config;

  @Inject
  public ConsumeTask(SquireAgilityPlugin plugin, AgilityConfig config) {
    this.plugin = plugin;
    this.config = config;
  }

  public boolean run() {
    if (hasInventoryItem()) {
      // Restore run energy when no stamina boost is active
      if (!Movement.isStaminaBoosted() && Movement.getRunEnergy() < 30) {
        Inventory.getFirst(item -> item.getName().startsWith(strings[6])).interact(strings[0]);
        return true;
      }
    }

    boolean below = isBelowArdougneLevel();
    Player local = Players.getLocal();
    if (local == null || (Combat.getHealthPercent() > config.stopAtHp() && !below) || local.isAnimating()) {
      return false;
    }

    ItemQuery query = Inventory.query();
    query = below ? query.filter(item -> item.getName().toLowerCase().contains(strings[5])) : query.actions(strings[1]);
    Item consumable = query.results().first();
    if (consumable == null) {
      Log.info(strings[2]);
      plugin.forceStop();
      return false;
    }

    consumable.interact(strings[3]);
    return true;
  }

  private boolean hasInventoryItem() {
    return Inventory.contains(item -> item.getName().startsWith(strings[4]));
  }

  private boolean isBelowArdougneLevel() {
    AgilityCourse course = config.progressive() ? AgilityCourse.progressive() : config.course();
    return course == AgilityCourse.ARDOUGNE && Skills.getBoostedLevel(Skill.AGILITY) < AgilityCourse.ARDOUGNE.getLevel();
  }

  private static String[] strings;
  private static int[] constants;
  static {
    initConstants();
    initStrings();
  }

  private static void initConstants() {
    constants = new int[11];
    constants[0] = 30;
    constants[1] = 0;
    constants[2] = 1;
    constants[3] = 2;
    constants[4] = 3;
    constants[5] = 90;
    constants[6] = 4;
    constants[7] = 5;
    constants[8] = 6;
    constants[9] = 7;
    constants[10] = 8;
  }
  private static void initStrings() {
    strings = new String[constants[9]];
    strings[constants[1]] = decryptDes("", "");
    strings[constants[2]] = decryptCipher("", "");
    strings[constants[3]] = decryptDes("", "");
    strings[constants[4]] = decryptCipher("", "");
    strings[constants[6]] = decryptDes("", "");
    strings[constants[7]] = decodeXor("", "");
    strings[constants[8]] = decodeXor("", "");
  }
}
