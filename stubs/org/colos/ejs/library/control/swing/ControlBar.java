// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

/** A progress bar showing its variable between minimum and maximum, with the value painted through a format. */
public class ControlBar extends ControlSwingElement {
	private static final int STEPS = 1000;
	private final JProgressBar bar;
	private double value, minimum = 0, maximum = 1;
	private DecimalFormat format;

	public ControlBar() {
		super(new JProgressBar(0, STEPS));
		bar = (JProgressBar) component;
		bar.setStringPainted(true);
	}

	protected void apply(String name, Object value) {
		switch (name) {
			case "variable" -> this.value = number(value);
			case "minimum" -> minimum = number(value);
			case "maximum" -> maximum = number(value);
			case "format" -> format = new DecimalFormat(value.toString());
			case "orientation" -> bar.setOrientation(value.equals("VERTICAL") ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
			default -> super.apply(name, value);
		}
		bar.setValue((int) Math.round(STEPS * (this.value - minimum) / (maximum - minimum)));
		if (format != null) bar.setString(format.format(this.value));
	}
}
