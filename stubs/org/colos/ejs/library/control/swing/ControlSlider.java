// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.util.Map;

/** A JSliderDouble: the user's moves go to its variable. */
public class ControlSlider extends ControlSwingElement {
	private final JSliderDouble slider;
	private boolean setting;

	public ControlSlider() {
		super(new JSliderDouble());
		slider = (JSliderDouble) component;
		slider.addChangeListener(event -> {
			if (!setting) userChanged(Map.of("variable", slider.getDoubleValue()));
		});
	}

	protected void apply(String name, Object value) {
		setting = true;
		switch (name) {
			case "variable" -> slider.setDoubleValue(number(value));
			case "minimum" -> slider.setDoubleMinimum(number(value));
			case "maximum" -> slider.setDoubleMaximum(number(value));
			case "format" -> slider.setFormat(value.toString());
			default -> super.apply(name, value);
		}
		setting = false;
	}
}
