// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library.control;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * The variables that a view shares with its elements, the elements, and the listeners run when the user changes a
 * variable. Method strings are [target.]name() or name("text"); no target means this control. The name and the
 * frame are for embedding in another frame, which this stand-in does not do.
 */
public class EjsControl {
	public record Value(Object object) {
		public Object getObject() { return object; }
	}

	private final Simulation simulation;
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private boolean updateSimulation = true;
	private URL codebase;

	public EjsControl(Simulation simulation, String name, java.awt.Frame frame) {
		this.simulation = simulation;
	}

	public void setValue(String name, Object value) { values.put(name, value); }

	public Value getValue(String name) { return new Value(values.get(name)); }

	public double getDouble(String name) { return values.get(name) instanceof Number number ? number.doubleValue() : 0; }

	public int getInt(String name) { return (int) getDouble(name); }

	public String getString(String name) { return values.get(name) instanceof String text ? text : ""; }

	public boolean getBoolean(String name) { return Boolean.TRUE.equals(values.get(name)); }

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public void addListener(String variable, String method) {
		listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(method);
	}

	public void apply(String variable) { ((View) this).read(variable); }

	public void updateAfterModelAction() { simulation.update(); }

	public void setUpdateSimulation(boolean updateSimulation) { this.updateSimulation = updateSimulation; }

	public void setUserCodebase(URL codebase) { this.codebase = codebase; }

	public void initialize() { ((View) this).propagateValues(); }

	public void update() {
		((View) this).propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	public void reset() { update(); }

	public void addElementsMenuEntries() {
		// this stand-in has no elements menu
	}

	boolean updatesSimulation() { return updateSimulation; }

	/** A change that the user made in the view. */
	void variableChanged(String variable, Object value) {
		((View) this).blockVariable(variable);
		setValue(variable, value);
		for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
	}

	Object invoke(String method) {
		int open = method.indexOf('('), dot = method.lastIndexOf('.', open);
		Object target = dot < 0 ? this : targets.get(method.substring(0, dot));
		String name = method.substring(dot + 1, open), argument = method.substring(open + 1, method.lastIndexOf(')')).trim();
		try {
			Class<?> type = target == this ? EjsControl.class : target.getClass();
			if (argument.isEmpty()) return type.getMethod(name).invoke(target);
			return type.getMethod(name, String.class).invoke(target, argument.substring(1, argument.length() - 1));
		} catch (ReflectiveOperationException exc) {
			throw new IllegalStateException(method, exc);
		}
	}

	ImageIcon image(String name) {
		URL url = EjsControl.class.getResource(name.startsWith("/") ? name : "/" + name);
		try {
			return new ImageIcon(url != null ? url : new URL(codebase, name));
		} catch (java.net.MalformedURLException exc) {
			throw new IllegalArgumentException(name, exc);
		}
	}
}
