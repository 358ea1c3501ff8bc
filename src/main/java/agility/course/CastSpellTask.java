package agility.course;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;
import gg.normetro.plugins.agility.SquireAgilityPlugin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;

@TaskDesc(
    name = "Casting Spell",
    priority = 500
)
public class CastSpellTask extends Task {
    private final SquireAgilityPlugin agilityPlugin;
    private static int[] intConstants;
    private static String[] stringConstants;
    private final AgilityConfig config;

    static {
        initIntConstants();
        initStringConstants();
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[5]];
        stringConstants[intConstants[0]] = decodeString("", "");
    }

    private boolean castImbue() {
        if (isNonZero(Vars.getBit(intConstants[4]))) {
            return intConstants[0] != 0;
        } else {
            Magic.cast(SpellBook.Lunar.MAGIC_IMBUE);
            return intConstants[5] != 0;
        }
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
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

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isLessThan(int value, int bound) {
        return value < bound;
    }

    private static void initIntConstants() {
        intConstants = new int[7];
        intConstants[0] = (0x9e ^ 0x88) & ~(0x78 ^ 0x6e);
        intConstants[1] = -(~0x400a & 0x551f) & (~0x6820 & 0x7ffd);
        intConstants[2] = -(~0x16e4 & 0x17f7) & (~0x6400 & 0x67da);
        intConstants[3] = "   ".length();
        intConstants[4] = -(~0x6014 & 0x68d5) & (~0x4200 & 0x5ffe);
        intConstants[5] = " ".length();
        intConstants[6] = 16 + 142 - 115 + 101 ^ 35 + 49 - 31 + 114;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    @Inject
    public CastSpellTask(SquireAgilityPlugin agilityPlugin, AgilityConfig config) {
        this.agilityPlugin = agilityPlugin;
        this.config = config;
    }

    public boolean run() {
        Player local = Players.getLocal();
        if (!isNotNull(local) || !local.isMoving()) {
            return intConstants[0] != 0;
        } else if (isNull(this.agilityPlugin.getState().getSession())) {
            return intConstants[0] != 0;
        } else {
            if (!isNotEqual(local.getAnimation(), intConstants[1]) || isEqual(local.getAnimation(), intConstants[2])) {
                this.sleep(intConstants[3]);
            }

            if (this.config.imbue()) {
                return this.castImbue();
            } else {
                return this.config.alch() ? this.castAlchemy() : intConstants[0] != 0;
            }
        }
    }

    private boolean castAlchemy() {
        if (isNull(this.agilityPlugin.getState())) {
            return intConstants[0] != 0;
        } else {
            String alchIds = this.config.alchIds();
            Item first;
            if (alchIds.isEmpty()) {
                first = Inventory.getFirst(Item::isNoted);
            } else {
                String[] idStrings = alchIds.split(stringConstants[intConstants[0]]);
                int[] ids = new int[idStrings.length];
                int i = intConstants[0];

                while (isLessThan(i, idStrings.length)) {
                    ids[i] = Integer.parseInt(idStrings[i].trim());
                    ++i;
                }

                first = Inventory.getFirst(ids);
            }

            if (isNull(first)) {
                return intConstants[0] != 0;
            } else {
                int highLevel = isAtLeast(Skills.getBoostedLevel(Skill.MAGIC), intConstants[6]) ? intConstants[5] : intConstants[0];
                SpellBook.Standard spell;
                if (isNonZero(highLevel)) {
                    spell = SpellBook.Standard.HIGH_LEVEL_ALCHEMY;
                } else {
                    spell = SpellBook.Standard.LOW_LEVEL_ALCHEMY;
                }

                if (!Magic.canCast(spell)) {
                    return intConstants[0] != 0;
                } else {
                    Magic.cast(spell, first);
                    return intConstants[5] != 0;
                }
            }
        }
    }
}
