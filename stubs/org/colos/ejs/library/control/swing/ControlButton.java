// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
	public ControlButton() {
		super(new JButton());
		((JButton) component).addActionListener(event -> userAction("action"));
	}

	protected void apply(String name, Object value) {
		if (name.equals("image")) ((JButton) component).setIcon(image(value));
		else super.apply(name, value);
	}
}
