// Stands in for the Open Source Physics library of the EJS runtime, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A rectangle or an ellipse, sizex by sizey. */
public class InteractiveParticle extends InteractiveElement {
	public boolean rectangle;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		draw(panel, g, x, y, sizex, sizey);
	}

	protected void draw(DrawingPanel2D panel, Graphics2D g, double x, double y, double sizex, double sizey) {
		Rectangle2D box = box(x, y, sizex, sizey);
		paint(panel, g, rectangle ? box : new Ellipse2D.Double(box.getX(), box.getY(), sizex, sizey));
	}
}
