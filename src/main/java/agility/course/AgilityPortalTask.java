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

import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Using Portal", priority = 100, blocking = true)
public class AgilityPortalTask extends Task {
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

    private static String interactAction; private static String portalName; private static String requiredAction;
    private final AgilityConfig config;

    static { initStrings(); }

    @Inject
    public AgilityPortalTask(AgilityConfig config) { this.config = config; }

    public boolean run() {
        if ((config.progressive() ? AgilityCourse.progressive() : config.course()) != AgilityCourse.PRIFDDINAS) { return false; }
        Player local = Players.getLocal();
        if (local == null || local.isAnimating()) { return false; }
        TileObject portal = TileObjects.getNearest(obj -> obj.getName().equals(portalName) &&
                obj.hasAction(requiredAction));
        if (portal == null) { return false; }
        if (!Movement.shouldWalk()) { return true; }
        portal.interact(interactAction); return true; }

    private static void initStrings() {
        interactAction = decodeXor("", "");
        portalName = decodeXor("", "");
        requiredAction = decryptDes("", "");
    }
}
