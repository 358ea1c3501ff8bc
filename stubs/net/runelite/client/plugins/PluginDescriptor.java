package net.runelite.client.plugins;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the client's annotation describing a plug-in. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PluginDescriptor {
	String name();

	String description();

	/**
	 * Has no default here, unlike RuneLite's default of true.
	 */
	boolean enabledByDefault();

	String[] tags();
}
