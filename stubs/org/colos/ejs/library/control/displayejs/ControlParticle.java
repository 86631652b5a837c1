// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement {
	public ControlParticle() {
		this(new InteractiveParticle());
	}

	protected ControlParticle(InteractiveParticle particle) {
		super(particle);
	}

	protected void apply(String name, Object value) {
		if (name.equals("style")) ((InteractiveParticle) element).rectangle = value.equals("RECTANGLE");
		else super.apply(name, value);
	}
}
