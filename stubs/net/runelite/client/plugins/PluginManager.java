package net.runelite.client.plugins;

import com.google.inject.Guice;
import lombok.Getter;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;

/**
 * Stand-in for the client's plug-in manager: loads a plug-in as the client does, in a child injector with the
 * plug-in as its module and its class bound to the instance, registers it on the event bus and starts it.
 */
@Getter
public class PluginManager {
	private final ConfigManager configManager = new ConfigManager();
	private final OverlayManager overlayManager = new OverlayManager();
	private final EventBus eventBus = new EventBus();

	/**
	 * This takes a class and builds the plug-in itself. RuneLite's startPlugin takes a plug-in
	 * instance that is already loaded.
	 */
	public <T extends Plugin> T startPlugin(Class<T> type) throws Exception {
		T plugin = type.getDeclaredConstructor().newInstance();
		Guice.createInjector(binder -> {
			binder.bind(ConfigManager.class).toInstance(configManager);
			binder.bind(OverlayManager.class).toInstance(overlayManager);
		}).createChildInjector(binder -> {
			binder.bind(type).toInstance(plugin);
			binder.install(plugin);
		});
		eventBus.register(plugin);
		plugin.startUp();
		return plugin;
	}

	public void stopPlugin(Plugin plugin) throws Exception {
		eventBus.unregister(plugin);
		plugin.shutDown();
	}
}
