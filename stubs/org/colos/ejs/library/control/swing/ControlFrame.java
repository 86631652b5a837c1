// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/** A window. With waitForReset it is shown once the view is built; with exit, closing it ends the program. */
public class ControlFrame extends ControlSwingElement {
	private final JFrame frame;
	private boolean waitForReset, visible, exit;

	public ControlFrame() {
		super(new JFrame());
		frame = (JFrame) component;
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				run("onExit");
				if (exit) System.exit(0);
			}
		});
	}

	protected void apply(String name, Object value) {
		switch (name) {
			case "title" -> frame.setTitle(value.toString());
			case "location" -> {
				Dimension at = dimension(value);
				frame.setLocation(at.width, at.height);
			}
			case "size" -> frame.setSize(dimension(value));
			case "exit" -> exit = bool(value);
			case "waitForReset" -> waitForReset = bool(value);
			case "visible" -> {
				visible = bool(value);
				if (!waitForReset) frame.setVisible(visible);
			}
			default -> super.apply(name, value);
		}
	}

	public void update() {
		super.update();
		if (waitForReset) {
			waitForReset = false;
			frame.setVisible(visible);
		}
	}
}
