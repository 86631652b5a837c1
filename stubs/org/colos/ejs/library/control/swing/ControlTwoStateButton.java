// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

/** A button with two faces: while its variable is true it shows textOn and imageOn and runs actionOn. */
public class ControlTwoStateButton extends ControlSwingElement {
	private final JButton button;
	private boolean on;
	private String textOn, textOff;
	private Icon imageOn, imageOff;

	public ControlTwoStateButton() {
		super(new JButton());
		button = (JButton) component;
		button.addActionListener(event -> userAction(on ? "actionOn" : "actionOff"));
	}

	protected void apply(String name, Object value) {
		switch (name) {
			case "variable" -> on = bool(value);
			case "textOn" -> textOn = value.toString();
			case "textOff" -> textOff = value.toString();
			case "imageOn" -> imageOn = image(value);
			case "imageOff" -> imageOff = image(value);
			default -> super.apply(name, value);
		}
		button.setText(on ? textOn : textOff);
		button.setIcon(on ? imageOn : imageOff);
	}
}
