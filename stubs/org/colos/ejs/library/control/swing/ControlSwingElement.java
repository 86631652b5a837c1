// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

/** An element that is a Swing component: the properties that they share, and children placed by their position. */
public abstract class ControlSwingElement extends ControlElement {
	protected final Component component;
	private String position;

	protected ControlSwingElement(Component component) {
		this.component = component;
	}

	public Object getObject() { return component; }

	protected void add(ControlElement child) {
		String place = ((ControlSwingElement) child).position;
		((Container) component).add((Component) child.getObject(), place == null ? null : place.substring(0, 1).toUpperCase() + place.substring(1));
	}

	protected void apply(String name, Object value) {
		switch (name) {
			case "position" -> position = value.toString();
			case "size" -> component.setPreferredSize(dimension(value));
			case "background" -> component.setBackground(color(value));
			case "foreground" -> component.setForeground(color(value));
			case "visible" -> component.setVisible(bool(value));
			case "layout" -> ((Container) component).setLayout(layout(value.toString()));
			// Any property not listed here is silently ignored in this stub, while the EJS element
			// also handles others, such as enabled, font and tooltip.
			default -> {}
		}
	}

	protected static Dimension dimension(Object value) {
		String[] size = value.toString().split(",");
		return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
	}

	/** border, GRID:rows,cols,hgap,vgap or FLOW:align,hgap,vgap. */
	private static LayoutManager layout(String layout) {
		String[] parts = layout.split("[:,]");
		return switch (parts[0].toUpperCase()) {
			case "GRID" -> new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
			case "FLOW" -> new FlowLayout(List.of("left", "center", "right").indexOf(parts[1].toLowerCase()), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
			default -> new BorderLayout();
		};
	}
}
