// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * An element of a view. A property's value is "%variable%" or "%target.method()%", re-read on every update; a bare
 * name for a bindable property, bound to that variable; or a constant. Actions are method strings run on events.
 */
public abstract class ControlElement {
	private static final Set<String> BINDABLE = Set.of("variable", "x", "y", "z", "sizex", "sizey", "minimumX", "maximumX",
			"minimumY", "maximumY", "minimum", "maximum", "elementnumber", "radius");
	private static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");

	EjsControl control;
	private final Map<String, String> bindings = new LinkedHashMap<>();
	private final Map<String, String> actions = new HashMap<>();

	/** The Swing or drawing object. */
	public abstract Object getObject();

	/** Gives the object a property's value: a constant's text, or what a binding reads. */
	protected abstract void apply(String name, Object value);

	/** Adds a child element to this one. */
	protected void add(ControlElement child) {}

	public ControlElement setProperty(String name, String value) {
		if (ACTIONS.contains(name)) actions.put(name, value);
		else if (name.equals("parent")) control.getElement(value).add(this);
		else {
			String binding = value.length() > 1 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1)
					: BINDABLE.contains(name) && Character.isJavaIdentifierStart(value.charAt(0)) ? value : null;
			if (binding == null) bindings.remove(name);
			else bindings.put(name, binding);
			apply(name, binding == null ? value : read(binding));
		}
		return this;
	}

	public void update() {
		bindings.forEach((name, binding) -> apply(name, read(binding)));
	}

	private Object read(String binding) {
		return binding.endsWith(")") ? control.invoke(binding) : control.getValue(binding).getObject();
	}

	/** The user changed these properties: each bound variable takes its new value, then the second action runs. */
	protected void userChanged(Map<String, Object> values) {
		if (!control.updatesSimulation()) return;
		values.forEach((name, value) -> {
			String binding = bindings.get(name);
			if (binding != null && !binding.endsWith(")")) control.variableChanged(binding, value);
		});
		run("_ejs_SecondAction_");
	}

	/** The user asked for an action: it runs, then the second action. */
	protected void userAction(String action) {
		if (!control.updatesSimulation()) return;
		run(action);
		run("_ejs_SecondAction_");
	}

	protected void run(String action) {
		String method = actions.get(action);
		if (method != null) control.invoke(method);
	}

	protected ImageIcon image(Object name) { return control.image(name.toString()); }

	protected static double number(Object value) {
		return value instanceof Number number ? number.doubleValue() : value == null ? 0 : Double.parseDouble(value.toString());
	}

	protected static boolean bool(Object value) {
		return value instanceof Boolean bool ? bool : Boolean.parseBoolean(String.valueOf(value));
	}

	/** "r,g,b[,a]", or the name of a java.awt.Color, case and _ ignored. */
	protected static Color color(Object value) {
		String text = value.toString().trim();
		if (Character.isDigit(text.charAt(0))) {
			int[] rgba = Arrays.stream(text.split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
			return rgba.length > 3 ? new Color(rgba[0], rgba[1], rgba[2], rgba[3]) : new Color(rgba[0], rgba[1], rgba[2]);
		}
		try {
			for (Field field : Color.class.getFields())
				if (field.getName().replace("_", "").equalsIgnoreCase(text.replace("_", ""))) return (Color) field.get(null);
		} catch (IllegalAccessException exc) {
			throw new IllegalStateException(exc);
		}
		throw new IllegalArgumentException("no colour " + text);
	}
}
