package gg.normetro.client.plugins.fw;

/** Stand-in for the task framework's task: one step that the plug-in runs each game tick. */
public abstract class Task {
	public abstract boolean run();

	protected void sleep(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
