// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;

/** An image from the class path, else from the codebase. */
public class ControlImage extends ControlInteractiveElement {
	public ControlImage() {
		super(new InteractiveImage());
	}

	protected void apply(String name, Object value) {
		if (name.equals("image")) ((InteractiveImage) element).image = image(value).getImage();
		else super.apply(name, value);
	}
}
