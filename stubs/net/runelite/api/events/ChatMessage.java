package net.runelite.api.events;

import lombok.Value;

/** Stand-in for the event of a chat message. */
@Value
public class ChatMessage {
	/**
	 * RuneLite's ChatMessage also carries the type, name and sender.
	 */
	String message;
}
