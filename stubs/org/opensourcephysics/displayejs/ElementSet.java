// Stands in for the Open Source Physics library of the EJS runtime, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A number of particles alike; each of xs, ys, sizexs, sizeys gives one value each, or is null: all take x, y, ... */
public class ElementSet extends InteractiveParticle {
	public int number;
	public double[] xs, ys, sizexs, sizeys;

	public void draw(DrawingPanel2D panel, Graphics2D g) {
		for (int i = 0; i < number; i++) draw(panel, g, at(xs, i, x), at(ys, i, y), at(sizexs, i, sizex), at(sizeys, i, sizey));
	}

	private static double at(double[] each, int i, double all) {
		return each == null ? all : each[i];
	}
}
