// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library;

/** What the simulation and the control call on a view. */
public interface View {
	void read(String variable);

	void propagateValues();

	void blockVariable(String variable);

	void reset();

	void update();
}
