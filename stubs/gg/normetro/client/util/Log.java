package gg.normetro.client.util;

/** Stand-in for the task framework's log: prints each line. */
public class Log {
	public static void info(String message) {
		System.out.println("[INFO] " + message);
	}
}
