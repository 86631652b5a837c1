// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.displayejs.ControlInteractiveElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A DrawingPanel2D. A press on an enabled drawable drags it; letting it go runs its action. */
public class ControlDrawingPanel extends ControlSwingElement {
	private final DrawingPanel2D panel;
	private final List<ControlInteractiveElement> children = new ArrayList<>();
	private ControlInteractiveElement grabbed;

	public ControlDrawingPanel() {
		super(new DrawingPanel2D());
		panel = (DrawingPanel2D) component;
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				grabbed = null;
				for (ControlInteractiveElement child : children) {
					InteractiveElement drawable = (InteractiveElement) child.getObject();
					if (drawable.enabled && drawable.contains(panel, event.getPoint())) grabbed = child;
				}
			}

			public void mouseDragged(MouseEvent event) {
				if (grabbed != null) grabbed.moveTo(panel.toWorld(event.getPoint()));
			}

			public void mouseReleased(MouseEvent event) {
				if (grabbed != null) grabbed.release();
				grabbed = null;
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
	}

	protected void add(ControlElement child) {
		children.add((ControlInteractiveElement) child);
		panel.addDrawable((InteractiveElement) child.getObject());
	}

	protected void apply(String name, Object value) {
		switch (name) {
			case "minimumX" -> panel.minimumX = number(value);
			case "maximumX" -> panel.maximumX = number(value);
			case "minimumY" -> panel.minimumY = number(value);
			case "maximumY" -> panel.maximumY = number(value);
			case "square" -> panel.square = bool(value);
			default -> super.apply(name, value);
		}
	}

	public void update() {
		super.update();
		panel.repaint();
	}
}
