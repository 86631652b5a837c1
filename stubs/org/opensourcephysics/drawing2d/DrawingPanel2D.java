// Stands in for the Open Source Physics library of the EJS runtime, which no package registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/** A panel that paints its drawables, in order, in world units from minimum to maximum on each axis. */
public class DrawingPanel2D extends JPanel {
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	/** One scale on both axes: the world range is widened on the axis that has room to spare. */
	public boolean square;
	private final List<InteractiveElement> drawables = new ArrayList<>();

	public DrawingPanel2D() {
		setPreferredSize(new Dimension(400, 250));
	}

	public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

	public AffineTransform worldToPixels() {
		double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
		if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
		return new AffineTransform(scaleX, 0, 0, -scaleY, getWidth() / 2.0 - scaleX * (minimumX + maximumX) / 2,
				getHeight() / 2.0 + scaleY * (minimumY + maximumY) / 2);
	}

	public Shape toPixels(Shape shape) { return worldToPixels().createTransformedShape(shape); }

	public Point2D toPixels(double x, double y) { return worldToPixels().transform(new Point2D.Double(x, y), null); }

	public Point2D toWorld(Point2D pixel) {
		AffineTransform transform = worldToPixels();
		return new Point2D.Double((pixel.getX() - transform.getTranslateX()) / transform.getScaleX(), (pixel.getY() - transform.getTranslateY()) / transform.getScaleY());
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (InteractiveElement drawable : drawables) drawable.draw(this, g2);
	}
}
