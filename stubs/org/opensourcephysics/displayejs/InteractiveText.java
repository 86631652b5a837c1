// Stands in for the Open Source Physics library of the EJS runtime, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A text at (x,y), placed by its position. */
public class InteractiveText extends InteractiveElement {
	public String text = "";

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		Point2D at = panel.toPixels(x, y);
		FontMetrics metrics = g.getFontMetrics();
		g.setColor(color);
		g.drawString(text, (float) (at.getX() - leftPart() * metrics.stringWidth(text)), (float) (at.getY() + lowerPart() * metrics.getAscent()));
	}
}
