package net.runelite.api.events;

/** Stand-in for the event posted each game tick. */
public class GameTick {
}
