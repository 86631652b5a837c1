// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

/** elementnumber particles; each of x, y, sizex and sizey is one number for all, or an array with one value each. */
public class ControlParticleSet extends ControlParticle {
	public ControlParticleSet() {
		super(new ElementSet());
	}

	protected void apply(String name, Object value) {
		ElementSet set = (ElementSet) element;
		double[] each = value instanceof double[] array ? array : null;
		switch (name) {
			case "elementnumber" -> set.number = (int) number(value);
			case "x" -> set.xs = each;
			case "y" -> set.ys = each;
			case "sizex" -> set.sizexs = each;
			case "sizey" -> set.sizeys = each;
			default -> {}
		}
		if (each == null) super.apply(name, value);
	}
}
