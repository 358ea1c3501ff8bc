package agility.course;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.widgets.Widgets;

@TaskDesc(
    name = "Using seers teleport",
    priority = 100,
    blocking = true
)
public class SeersTeleportTask extends Task {
    private static String[] stringConstants;
    private final AgilityConfig config;
    private static int[] intConstants;

    static {
        initIntConstants();
        initStringConstants();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotSame(Object value, Object other) {
        return value != other;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public boolean run() {
        if (isNotSame(this.config.progressive() ? AgilityCourse.progressive() : this.config.course(), AgilityCourse.SEERS_VILLAGE)) {
            return intConstants[0] != 0;
        } else if (!this.config.seersTeleport()) {
            return intConstants[0] != 0;
        } else {
            Player local = Players.getLocal();
            if (isNotNull(local) && !local.isAnimating()) {
                if (isNonZero(local.getPlane())) {
                    return intConstants[0] != 0;
                } else if (isGreaterThan(local.getWorldLocation().distanceTo2D(new WorldPoint(intConstants[1], intConstants[2], intConstants[0])), intConstants[3])) {
                    return intConstants[0] != 0;
                } else {
                    Widget widget = Widgets.get(SpellBook.Standard.CAMELOT_TELEPORT.getWidget());
                    if (isNull(widget)) {
                        return intConstants[0] != 0;
                    } else {
                        widget.interact(stringConstants[intConstants[0]]);
                        return intConstants[4] != 0;
                    }
                }
            } else {
                return intConstants[0] != 0;
            }
        }
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[4]];
        stringConstants[intConstants[0]] = decodeString("", "");
    }

    private static String decodeString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;
        int index = intConstants[0];

        while (isLessThan(index, length)) {
            char c = encodedChars[index];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
        }

        return String.valueOf(result);
    }

    private static boolean isLessThan(int value, int bound) {
        return value < bound;
    }

    @Inject
    public SeersTeleportTask(AgilityConfig config) {
        this.config = config;
    }

    private static boolean isGreaterThan(int value, int bound) {
        return value > bound;
    }

    private static void initIntConstants() {
        intConstants = new int[5];
        intConstants[0] = (0xf ^ 0x45) & ~(0x4c ^ 6);
        intConstants[1] = ~0x614c & 0x6bdd;
        intConstants[2] = -(~0xe40 & 0x6e69) & (~0x250 & 0x6ffe);
        intConstants[3] = 0x37 ^ 0x17 ^ (0x6e ^ 0x4b);
        intConstants[4] = " ".length();
    }
}
