// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlInteractiveElement {
	public ControlText() {
		super(new InteractiveText());
	}

	protected void apply(String name, Object value) {
		if (name.equals("text")) ((InteractiveText) element).text = String.valueOf(value);
		else super.apply(name, value);
	}
}
