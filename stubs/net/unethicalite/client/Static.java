package net.unethicalite.client;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.Client;

/** Stand-in for the bot client's static access to the game client. */
public class Static {
	@Getter
	@Setter
	private static Client client = new Client();
}
