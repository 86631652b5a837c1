// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library;

/** A model: its declared values, the hooks that its simulation runs, and the actions on that simulation. */
public abstract class Model {
	Simulation simulation;

	public abstract void _resetModel();

	protected abstract void _initialization();

	/** One evolution step. */
	protected abstract void _evolution();

	protected abstract void _fixedRelations();

	public void _play() { simulation.play(); }

	public void _pause() { simulation.pause(); }

	public void _initialize() { simulation.initialize(); }

	public void _reset() { simulation.reset(); }

	public boolean _isPaused() { return simulation.isPaused(); }
}
