// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/** A slider over doubles from its minimum to its maximum, its value written over it through a format. */
public class JSliderDouble extends JSlider {
	private static final int STEPS = 1000;
	private double minimum = 0, maximum = 1, value;
	private DecimalFormat format = new DecimalFormat("0.0");

	public JSliderDouble() {
		super(0, STEPS, 0);
		setBorder(BorderFactory.createTitledBorder(""));
		addChangeListener(event -> showValue());
	}

	public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

	/** A value outside the range stays at its end. */
	public void setDoubleValue(double value) {
		this.value = value;
		setValue((int) Math.round(STEPS * (value - minimum) / (maximum - minimum)));
		showValue();
	}

	public void setDoubleMinimum(double minimum) {
		this.minimum = minimum;
		setDoubleValue(value);
	}

	public void setDoubleMaximum(double maximum) {
		this.maximum = maximum;
		setDoubleValue(value);
	}

	public void setFormat(String pattern) {
		format = new DecimalFormat(pattern);
		showValue();
	}

	private void showValue() {
		((TitledBorder) getBorder()).setTitle(format.format(getDoubleValue()));
		repaint();
	}
}
