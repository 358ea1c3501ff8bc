package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;
import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;

/**
 * Stand-in for the task framework's plug-in: on start it creates its tasks with the injector, higher priority
 * first; each game tick it runs them in that order until a blocking one returns true.
 */
public abstract class SquirePlugin extends Plugin {
	@Inject
	private Injector injector;
	private final List<Task> tasks = new ArrayList<>();
	private boolean running;

	protected abstract Class<?>[] tasks();

	protected abstract void onStart();

	protected abstract void onStop();

	@Override
	protected void startUp() {
		tasks.clear();
		for (Class<?> type : tasks()) {
			tasks.add((Task) injector.getInstance(type));
		}
		tasks.sort(Comparator.comparingInt(task -> -describe(task).priority()));
		running = true;
		onStart();
	}

	@Override
	protected void shutDown() {
		if (running) {
			running = false;
			onStop();
		}
	}

	public void forceStop() {
		shutDown();
	}

	@Subscribe
	public void onGameTick(GameTick tick) {
		for (Task task : tasks) {
			if (!running) {
				return;
			}
			try {
				if (task.run() && describe(task).blocking()) {
					return;
				}
			} catch (RuntimeException e) {
				System.err.println("Task \"" + describe(task).name() + "\" failed: " + e);
			}
		}
	}

	private static TaskDesc describe(Task task) {
		return task.getClass().getAnnotation(TaskDesc.class);
	}
}
