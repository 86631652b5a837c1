// Stands in for the EJS runtime (Easy Java Simulations), which no package registry serves.
package org.colos.ejs.library;

import javax.swing.Timer;

/** Runs a model and keeps its view up to date: while playing, a timer steps the model about 20 times a second. */
public class Simulation {
	private final Model model;
	private View view;
	private final Timer timer;

	public Simulation(Model model) {
		this.model = model;
		model.simulation = this;
		timer = new Timer(50, event -> {
			model._evolution();
			update();
		});
	}

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	public void play() { timer.start(); }

	public void pause() { timer.stop(); }

	public void update() {
		model._fixedRelations();
		view.update();
	}

	public void initialize() {
		pause();
		model._initialization();
		update();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		model._initialization();
		update();
	}
}
