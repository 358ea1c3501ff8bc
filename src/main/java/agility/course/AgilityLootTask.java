package agility.course;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.agility.AgilityConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.TileItem;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Reachable;

@TaskDesc(name = "Looting marks", priority = 1000, blocking = true)
public class AgilityLootTask extends Task {
    private static String decodeXor(String s, String k) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] kArr = k.toCharArray(); int ki = 0;
        for (char c : s.toCharArray()) {
            sb.append((char) (c ^ kArr[ki++ % kArr.length])); }
        return String.valueOf(sb); }

    private static String decryptDes(String encData, String secKey) {
        try { SecretKeySpec sp = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(secKey.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cp = Cipher.getInstance("DES"); cp.init(Cipher.DECRYPT_MODE, sp);
            return new String(cp.doFinal(Base64.getDecoder().decode(encData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8); }
        catch (Exception e) { e.printStackTrace(); } return null; }

    private static String decryptWithKey(String encData, String strKey) {
        try { SecretKeySpec sK = new SecretKeySpec(MessageDigest.getInstance("").digest(strKey.getBytes(StandardCharsets.UTF_8)), "");
            Cipher enCi = Cipher.getInstance(""); enCi.init(Cipher.DECRYPT_MODE, sK);
            return new String(enCi.doFinal(Base64.getDecoder().decode(encData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8); }
        catch (Exception e) { e.printStackTrace(); } return null; }

    private static final int MARK_ID = 11849;
    private static String sameTileItemAction; private static String markAction; private static String markStackAction; private static String sameTileItemName; private static String inventoryAction;
    private final AgilityConfig config;

    static { initStrings(); }

    @Inject
    public AgilityLootTask(AgilityConfig config) { this.config = config; }

    private TileItem findLootItem(int plane) {
        return TileItems.query()
                .filter(item -> item.getPlane() == plane)
                .filter(item -> item.getId() == MARK_ID)
                .filter(Reachable::isInteractable)
                .results().nearest();
    }

    public boolean run() {
        Player local = Players.getLocal();
        if (local == null || local.isAnimating()) { return false; }
        boolean hasMark = Inventory.getFirst(MARK_ID) != null;
        Item invItem = Inventory.getFirst(item -> item.hasAction(inventoryAction));
        if (Inventory.isFull() && !hasMark && invItem == null) {
            return false; }

        TileItem markItem = findLootItem(local.getPlane());
        if (markItem == null) { return false; }
        if (local.isMoving()) { return true; }

        TileItem nearest = TileItems.getNearest(item ->
                item.getWorldLocation().equals(markItem.getWorldLocation()) &&
                        item.getName().equals(sameTileItemName));
        if (nearest != null) { nearest.interact(sameTileItemAction); return true; }

        if (!isStackingCourse()) { markItem.interact(markAction); return true; }
        if (markItem.getQuantity() >= config.markLootAmount()) { markItem.interact(markStackAction); return true; }
        return false; }

    // On Ardougne and Pollnivneach marks are only picked up once the stack reaches the configured amount.
    private boolean isStackingCourse() {
        AgilityCourse c = config.progressive() ? AgilityCourse.progressive() : config.course();
        return c == AgilityCourse.ARDOUGNE || c == AgilityCourse.POLLNIVNEACH; }

    private static void initStrings() {
        sameTileItemAction = decryptDes("", "");
        markAction = decodeXor("", "");
        markStackAction = decryptWithKey("", "");
        sameTileItemName = decryptWithKey("", "");
        inventoryAction = decodeXor("", ""); }
}
