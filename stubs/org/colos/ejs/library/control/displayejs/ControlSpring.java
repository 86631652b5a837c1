// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlInteractiveElement {
	public ControlSpring() {
		super(new InteractiveSpring());
	}

	protected void apply(String name, Object value) {
		if (name.equals("radius")) ((InteractiveSpring) element).radius = number(value);
		else super.apply(name, value);
	}
}
