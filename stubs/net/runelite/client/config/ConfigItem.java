package net.runelite.client.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the client's annotation of one config item. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigItem {
	/**
	 * RuneLite's ConfigItem also has optional elements such as position, hidden and secret.
	 */
	String keyName();

	String name();

	String description();
}
