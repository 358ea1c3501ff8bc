package net.runelite.client.config;

/** Stand-in for the client's marker of a config interface. */
public interface Config {
}
