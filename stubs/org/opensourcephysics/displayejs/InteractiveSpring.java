// Stands in for the Open Source Physics library of the EJS runtime, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A coil of the given radius from (x,y) by (sizex,sizey). */
public class InteractiveSpring extends InteractiveElement {
	private static final int TURNS = 8;
	public double radius = 0.1;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double length = Math.hypot(sizex, sizey);
		if (length == 0) return;
		double nx = -sizey / length * radius, ny = sizex / length * radius;
		Path2D coil = new Path2D.Double();
		coil.moveTo(x, y);
		for (int i = 1; i < 2 * TURNS; i++) {
			double along = i / (2.0 * TURNS), side = i % 2 == 0 ? -1 : 1;
			coil.lineTo(x + along * sizex + side * nx, y + along * sizey + side * ny);
		}
		coil.lineTo(x + sizex, y + sizey);
		g.setColor(color);
		g.draw(panel.toPixels(coil));
	}
}
