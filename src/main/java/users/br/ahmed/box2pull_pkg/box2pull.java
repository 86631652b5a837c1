/*
 * Simulates two boxes on a line. Box2 is joined to box1 by spring 2, and box1 is joined by spring
 * 1 to a hand at xh on its right. _resetModel sets the constants and labels, and _initialization
 * puts the boxes at rest with both springs at natural length. _evolution advances the state by one
 * Runge-Kutta step, then _fixedRelations derives the hand or spring-1 length, the centre of mass
 * and the floor marks. The _method_for_ members feed the view its values and actions.
 */
package users.br.ahmed.box2pull_pkg;

import java.util.Locale;

import org.colos.ejs.library.Model;

public class box2pull extends Model {
	public box2pullSimulation _simulation = null;
	public box2pullView _view = null;

	public double range;
	public double xmin;
	public double xmax;
	public double ymin;
	public double ymax;
	public double t;
	public double dt;
	public double size;
	public double size2;
	public double stroke;
	public double size4;
	public double x2;
	public double x1;
	public double vx1;
	public double vx2;
	public double y;
	public double L0;
	public double L;
	public double k1;
	public double k2;
	public double m1;
	public double m2;
	public String l_play;
	public String l_pause;
	public String l_reset;
	public String l_init;
	public String label;
	public String l_step;
	public double w;
	public double w2;
	public double h;
	public double xh;
	public double yh;
	public boolean pull;
	public double yh2;
	public double wx;
	public double vcm;
	public int n;
	public double[] px;
	public double dpx;
	public String text1;
	public String text2;
	public String textcm;

	public static void main(String[] _args) {
		new box2pull();
	}

	public box2pull() {
		_simulation = new box2pullSimulation(this, null, null);
	}

	public void _resetModel() {
		range = 6;
		xmin = -range;
		xmax = range;
		ymin = -2;
		ymax = 4;
		t = 0;
		dt = 0.05;
		size = 1;
		size2 = 0.5;
		stroke = 1;
		size4 = 0.1;
		L0 = 2;
		k1 = 50;
		k2 = 50;
		m1 = 10;
		m2 = 10;
		y = 0;
		// yh depends on y and size, so those must be assigned first.
		yh = y + size / 4;
		w = 1;
		w2 = 0.5;
		h = 1;
		dpx = 1;
		n = 25;
		// px is reallocated on each reset, so n must be set before it.
		px = new double[n];
		l_play = "Play";
		l_pause = "Pause";
		l_reset = "Reset";
		l_init = "Init";
		label = "box2pull";
		l_step = "Step";
		text1 = "m1";
		text2 = "m2";
		textcm = "cm";
	}

	protected void _initialization() {
		t = 0;
		// Spring 2 starts unstretched because x1 - x2 equals L0 + size: with L0 2 and size 1, x1
		// is 1.5 and x2 is -1.5.
		x1 = (L0 + size) / 2;
		x2 = -x1;
		vx1 = vx2 = 0;
		pull = false;
		L = L0;
		// The hand starts where spring 1 is at L0, so xh is 1.5 + 0.5 + 2 = 4.
		xh = x1 + size / 2 + L;
	}

	// Runge-Kutta 4 over dt on x1 vx1 x2 vx2
	protected void _evolution() {
		double[] state = {x1, vx1, x2, vx2};
		// Slopes are taken at the start, twice at the half step and at the end; pull is read
		// inside _rate, so it must not change during a step.
		double[] a = _rate(state), b = _rate(_move(state, a, dt / 2)), c = _rate(_move(state, b, dt / 2)), d = _rate(_move(state, c, dt));
		for (int i = 0; i < state.length; i++) state[i] += dt / 6 * (a[i] + 2 * b[i] + 2 * c[i] + d[i]);
		x1 = state[0];
		vx1 = state[1];
		x2 = state[2];
		vx2 = state[3];
		t += dt;
	}

	private double[] _rate(double[] state) {
		// Box1 gets -k2*e2/m1 and box2 gets +k2*e2/m2, so spring 2 alone never changes total
		// momentum.
		double e2 = state[0] - state[2] - size - L0; // stretch of spring 2
		// While pulling, box1 feels a constant force k1*(L-L0), for example 50 N with L 3.
		double length1 = pull ? L : xh - state[0] - size / 2; // pulling, the hand keeps the stretch; else it is held still
		return new double[] {state[1], (k1 * (length1 - L0) - k2 * e2) / m1, state[3], k2 * e2 / m2};
	}

	private static double[] _move(double[] state, double[] rate, double step) {
		double[] moved = state.clone();
		for (int i = 0; i < state.length; i++) moved[i] += step * rate[i];
		return moved;
	}

	protected void _fixedRelations() {
		// When pulling, the hand follows box1 at distance L; otherwise the fixed hand sets L, for
		// example xh 5 with x1 1.5 gives L 3.
		if (pull) xh = x1 + size / 2 + L;
		else L = xh - x1 - size / 2;
		yh2 = yh;
		wx = (m1 * x1 + m2 * x2) / (m1 + m2);
		vcm = (m1 * vx1 + m2 * vx2) / (m1 + m2);
		// n/2 is integer division, 12 for n 25, so the marks run 12 spacings either side of
		// floor(wx); wx 3.7 gives marks from -9 to 15.
		for (int i = 0; i < n; i++) px[i] = dpx * (Math.floor(wx / dpx) + i - n / 2);
		// Locale.ROOT keeps a decimal point whatever the default locale.
		textcm = String.format(Locale.ROOT, "vcm = %.2f m/s", vcm);
	}

	/**
	 * The visible range follows the centre of mass and stays 2*range, that is 12, wide.
	 */
	public double _method_for_DrawingPanel_minimumX() { return wx + xmin; }
	public double _method_for_DrawingPanel_maximumX() { return wx + xmax; }
	public double _method_for_base_sizex() { return xmax - xmin; }
	public double _method_for_base_sizey() { return size2; }
	/**
	 * A cube root keeps box volume proportional to mass: m1 10 gives height size, and m1 80 gives
	 * twice that.
	 */
	public double _method_for_box1_sizey() { return size * Math.cbrt(m1 / 10); }
	public double _method_for_box2_sizey() { return size * Math.cbrt(m2 / 10); }
	public double _method_for_ArrowV1_y() { return y + _method_for_box1_sizey() + size / 4; }
	public double _method_for_ArrowV2_y() { return y + _method_for_box2_sizey() + size / 4; }
	public double _method_for_Spring1_x() { return x1 + size / 2; }
	public double _method_for_Spring2_x() { return x2 + size / 2; }
	/**
	 * Spring 2 spans the gap between the boxes, zero when they touch.
	 */
	public double _method_for_Spring2_sizex() { return x1 - x2 - size; }
	public double _method_for_Spring1_radius() { return size / 8; }
	public double _method_for_Spring2_radius() { return size / 8; }
	public double _method_for_Textcm_y() { return y - size2 - size / 2; }
	public double _method_for_ParticleSet_y() { return y - size2 / 2; }
	/**
	 * After release pull stays true, so the hand cannot be grabbed again until _initialization
	 * clears pull.
	 */
	public boolean _method_for_Imagehand_enabled() { return !pull; }
	public void _method_for_Imagehand_action() { pull = true; }
	public boolean _method_for_twoStateButton_variable() { return _isPaused(); }
	public void _method_for_twoStateButton_actionOn() { _play(); }
	public void _method_for_twoStateButton_actionOff() { _pause(); }
	public void _method_for_init_action() { _initialize(); }
	public void _method_for_reset_action() { _reset(); }

	public void _onExit() {
		_pause();
	}
}
