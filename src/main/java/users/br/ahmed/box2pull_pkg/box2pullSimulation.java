/*
 * Binds a box2pull model to a new box2pullView, then initializes the simulation.
 */
package users.br.ahmed.box2pull_pkg;

import org.colos.ejs.library.Simulation;

class box2pullSimulation extends Simulation {
	public box2pullSimulation(box2pull _model, String _name, java.awt.Frame _frame) {
		super(_model);
		setView(new box2pullView(this, _name, _frame));
		// Runs last, once both model and view are attached.
		initialize();
	}
}
