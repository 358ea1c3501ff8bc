package gg.normetro.plugins.agility;

import com.google.inject.Inject;
import com.google.inject.Provides;

import agility.course.AgilityCourse;
import agility.course.AgilityLootTask;
import agility.course.AgilityPortalTask;
import agility.course.CastSpellTask;
import agility.course.ConsumeTask;
import agility.course.DropPiesTask;
import agility.course.RestTask;
import agility.course.SeersTeleportTask;

import gg.normetro.client.plugins.SquirePlugin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lombok.Getter;
import lombok.Setter;

import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(
		name = "Squire Agility",
		description = "Completes agility courses.",
		enabledByDefault = false,
		tags = { "agility", "course", "marks of grace" }
)
public class SquireAgilityPlugin extends SquirePlugin {
	private static String[] strings;
	private static int[] ints;
	@Inject
	private OverlayManager overlayManager;
	@Getter
	@Setter
	private AgilityCourse state;
	@Getter
	private int marks = ints[0];
	@Inject
	private AgilityOverlay overlay;

	static {
		initIntConstants();
		initStringConstants();
	}

	@Provides
	public AgilityConfig provideConfig(final ConfigManager configManager) {
		return configManager.getConfig(AgilityConfig.class);
	}

	// Blowfish-decrypts a Base64 string, keyed by the digest of the given key.
	private static String decrypt(final String data, final String key) {
		try {
			final SecretKeySpec originalKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			final Cipher instance = Cipher.getInstance("Blowfish");
			instance.init(ints[3], originalKey);
			return new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static void initIntConstants() {
		ints = new int[8];
		ints[0] = (0x40 ^ 0x13) & ~(0x15 ^ 0x46);
		ints[1] = 0xEF ^ 0x8F ^ (0x2F ^ 0x48);
		ints[2] = " ".length();
		ints[3] = "  ".length();
		ints[4] = "   ".length();
		ints[5] = (21 + 122 - 28 + 30 ^ 141 + 12 - 76 + 72);
		ints[6] = (133 + 144 - 244 + 148 ^ 150 + 22 - 76 + 80);
		ints[7] = 0xC ^ 0x48 ^ (0xF5 ^ 0xB7);
	}

	private static boolean isNonZero(final int n) {
		return n != (0x5B ^ 0x5B);
	}

	protected Class<?>[] tasks() {
		Class<?>[] array = new Class[ints[1]];
		array[ints[0]] = ConsumeTask.class;
		array[ints[2]] = CastSpellTask.class;
		array[ints[3]] = RestTask.class;
		array[ints[4]] = DropPiesTask.class;
		array[ints[5]] = AgilityLootTask.class;
		array[ints[6]] = SeersTeleportTask.class;
		array[ints[7]] = AgilityPortalTask.class;
		return array;
	}

	private static void initStringConstants() {
		strings = new String[ints[2]];
		strings[ints[0]] = decrypt("", "");
	}

	@Subscribe
	public void onChatMessage(final ChatMessage chatMessage) {
		if (isNonZero(chatMessage.getMessage().contains(SquireAgilityPlugin.strings[ints[0]]) ? 1 : 0)) {
			marks += ints[2];
		}
	}

	@Override
	protected void onStop() {
		overlayManager.remove(overlay);
		this.setState(null);
		this.marks = ints[0];
	}

	@Override
	protected void onStart() {
		overlayManager.add(overlay);
		this.setState(null);
		this.marks = ints[0];
	}
}
