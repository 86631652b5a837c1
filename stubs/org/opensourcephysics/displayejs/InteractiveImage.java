// Stands in for the Open Source Physics library of the EJS runtime, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An image drawn sizex by sizey, placed by its position. */
public class InteractiveImage extends InteractiveElement {
	public Image image;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		Rectangle bounds = panel.toPixels(box(x, y, sizex, sizey)).getBounds();
		g.drawImage(image, bounds.x, bounds.y, bounds.width, bounds.height, null);
	}
}
