// Stands in for the Open Source Physics library of the EJS runtime, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An arrow from (x,y) by (sizex,sizey), with a head. */
public class InteractiveArrow extends InteractiveElement {
	private static final double HEAD = 8;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		Point2D tail = panel.toPixels(x, y), tip = panel.toPixels(x + sizex, y + sizey);
		double length = tail.distance(tip);
		if (length == 0) return;
		double ux = (tip.getX() - tail.getX()) / length, uy = (tip.getY() - tail.getY()) / length;
		Path2D head = new Path2D.Double();
		head.moveTo(tip.getX(), tip.getY());
		head.lineTo(tip.getX() - HEAD * ux - HEAD / 2 * uy, tip.getY() - HEAD * uy + HEAD / 2 * ux);
		head.lineTo(tip.getX() - HEAD * ux + HEAD / 2 * uy, tip.getY() - HEAD * uy - HEAD / 2 * ux);
		head.closePath();
		g.setColor(color);
		g.draw(new Line2D.Double(tail, tip));
		g.setColor(secondaryColor != null ? secondaryColor : color);
		g.fill(head);
	}
}
