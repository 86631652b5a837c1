// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import java.awt.geom.Point2D;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

/** An element that is a drawable of a drawing panel: the properties that they share. */
public abstract class ControlInteractiveElement extends ControlElement {
	protected final InteractiveElement element;

	protected ControlInteractiveElement(InteractiveElement element) {
		this.element = element;
	}

	public Object getObject() { return element; }

	protected void apply(String name, Object value) {
		switch (name) {
			case "x" -> element.x = number(value);
			case "y" -> element.y = number(value);
			case "sizex" -> element.sizex = number(value);
			case "sizey" -> element.sizey = number(value);
			case "color" -> element.color = color(value);
			case "secondaryColor" -> element.secondaryColor = color(value);
			case "enabled" -> element.enabled = bool(value);
			case "elementposition" -> element.position = value.toString();
			default -> {}
		}
	}

	/** The user dragged it to this point, in world units. */
	public void moveTo(Point2D point) {
		userChanged(Map.of("x", point.getX(), "y", point.getY()));
	}

	/** The user let it go. */
	public void release() {
		userAction("action");
	}
}
