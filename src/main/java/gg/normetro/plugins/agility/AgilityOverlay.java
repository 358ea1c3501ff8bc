/*
 * Draws two white text lines, the current course and the mark count, both read from the plug-in on
 * each render.
 */
package gg.normetro.plugins.agility;

import com.google.inject.Inject;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import net.runelite.client.ui.overlay.Overlay;

/** Shows the course being run and the marks of grace counted. */
public class AgilityOverlay extends Overlay {
	private final SquireAgilityPlugin plugin;

	@Inject
	public AgilityOverlay(SquireAgilityPlugin plugin) {
		this.plugin = plugin;
	}

	@Override
	public Dimension render(Graphics2D graphics) {
		graphics.setColor(Color.WHITE);
		graphics.drawString("Course: " + plugin.getState(), 5, 15);
		graphics.drawString("Marks: " + plugin.getMarks(), 5, 30);
		// The size is fixed, and the example draws into an image of the same 160 by 36.
		return new Dimension(160, 36);
	}
}
