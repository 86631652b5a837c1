// Stands in for the Open Source Physics library of the EJS runtime, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawable placed in world units; color is its line and text colour, secondaryColor its fill. */
public abstract class InteractiveElement {
	public double x, y, sizex, sizey;
	public Color color = Color.BLACK, secondaryColor;
	/** Whether the user can drag it. */
	public boolean enabled = true;
	/** The point of the shape that stands at (x,y): CENTER, NORTH, SOUTH, WEST or EAST. */
	public String position = "CENTER";

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	public boolean contains(DrawingPanel2D panel, Point2D pixel) {
		return panel.toPixels(box(x, y, sizex, sizey)).contains(pixel);
	}

	/** The part of the width that lies left of (x,y). */
	protected double leftPart() { return position.equals("WEST") ? 0 : position.equals("EAST") ? 1 : 0.5; }

	/** The part of the height that lies below (x,y). */
	protected double lowerPart() { return position.equals("SOUTH") ? 0 : position.equals("NORTH") ? 1 : 0.5; }

	protected Rectangle2D box(double x, double y, double sizex, double sizey) {
		return new Rectangle2D.Double(x - leftPart() * sizex, y - lowerPart() * sizey, sizex, sizey);
	}

	protected void paint(DrawingPanel2D panel, Graphics2D g, Shape world) {
		Shape shape = panel.toPixels(world);
		if (secondaryColor != null) {
			g.setColor(secondaryColor);
			g.fill(shape);
		}
		g.setColor(color);
		g.draw(shape);
	}
}
