/*
 * Builds the window for a simulation whose drawing shows rectangle particles, springs, arrows,
 * text labels, a set of small particles and a hand image, and keeps it in step with the model's
 * variables by name. The constructor links the model, builds every element on the Swing event
 * thread and registers one listener per variable. propagateValues copies model fields into the
 * control's named values. read(String) copies one named value back into the matching model field.
 * A boolean flag per variable lets blockVariable stop propagateValues from writing that variable
 * until read or reset sets the flag back to true.
 */
package users.br.ahmed.box2pull_pkg;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Serves as the simulation's View by extending the library control. Every variable exchanged with
 * the model is spelled out in four places: the flag fields, read(String), propagateValues and
 * blockVariable, plus one addListener call in the constructor. A new variable needs an entry in
 * each of these, or it will be only half synced.
 */
class box2pullView extends EjsControl implements View {
	/**
	 * Assigned once in the constructor and used by propagateValues to report the play and pause
	 * state.
	 */
	private box2pullSimulation _simulation = null;
	/**
	 * Obtained by casting the simulation's model to box2pull. Each read and propagate step reads
	 * or writes this object's public fields directly.
	 */
	private box2pull _model = null;

	/**
	 * The underlying component objects returned by getObject in createControl. They stay null
	 * until createControl has run on the event thread.
	 */
	public java.awt.Component Frame;
	public javax.swing.JPanel Panel;
	public org.colos.ejs.library.control.swing.JSliderDouble Sliderm2;
	public org.colos.ejs.library.control.swing.JSliderDouble Sliderm1;
	public org.colos.ejs.library.control.swing.JSliderDouble Sliderk2;
	public org.colos.ejs.library.control.swing.JSliderDouble Sliderk1;
	public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
	public org.opensourcephysics.displayejs.InteractiveParticle base;
	public org.opensourcephysics.displayejs.InteractiveParticle box1;
	public org.opensourcephysics.displayejs.InteractiveParticle box2;
	public org.opensourcephysics.displayejs.InteractiveArrow ArrowV1;
	public org.opensourcephysics.displayejs.InteractiveSpring Spring1;
	public org.opensourcephysics.displayejs.InteractiveSpring Spring2;
	public org.opensourcephysics.displayejs.InteractiveText Textcm;
	public org.opensourcephysics.displayejs.InteractiveImage Imagehand;
	public org.opensourcephysics.displayejs.InteractiveText Text1;
	public org.opensourcephysics.displayejs.InteractiveText Text2;
	public org.opensourcephysics.displayejs.ElementSet ParticleSet;
	public org.opensourcephysics.displayejs.InteractiveArrow ArrowV2;
	public javax.swing.JPanel panel;
	public javax.swing.JButton twoStateButton;
	public javax.swing.JButton init;
	public javax.swing.JButton reset;
	public javax.swing.JProgressBar bar;
	/**
	 * One flag per exchanged variable, all starting true. While a flag is false, propagateValues
	 * skips pushing that model field, so the value held by the control is not overwritten.
	 * blockVariable clears a flag, and read(String) or reset sets it again.
	 */
	private boolean __range_canBeChanged__ = true;
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __size2_canBeChanged__ = true;
	private boolean __stroke_canBeChanged__ = true;
	private boolean __size4_canBeChanged__ = true;
	private boolean __x2_canBeChanged__ = true;
	private boolean __x1_canBeChanged__ = true;
	private boolean __vx1_canBeChanged__ = true;
	private boolean __vx2_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __L0_canBeChanged__ = true;
	private boolean __L_canBeChanged__ = true;
	private boolean __k1_canBeChanged__ = true;
	private boolean __k2_canBeChanged__ = true;
	private boolean __m1_canBeChanged__ = true;
	private boolean __m2_canBeChanged__ = true;
	private boolean __l_play_canBeChanged__ = true;
	private boolean __l_pause_canBeChanged__ = true;
	private boolean __l_reset_canBeChanged__ = true;
	private boolean __l_init_canBeChanged__ = true;
	private boolean __label_canBeChanged__ = true;
	private boolean __l_step_canBeChanged__ = true;
	private boolean __w_canBeChanged__ = true;
	private boolean __w2_canBeChanged__ = true;
	private boolean __h_canBeChanged__ = true;
	private boolean __xh_canBeChanged__ = true;
	private boolean __yh_canBeChanged__ = true;
	private boolean __pull_canBeChanged__ = true;
	private boolean __yh2_canBeChanged__ = true;
	private boolean __wx_canBeChanged__ = true;
	private boolean __vcm_canBeChanged__ = true;
	private boolean __n_canBeChanged__ = true;
	private boolean __px_canBeChanged__ = true;
	private boolean __dpx_canBeChanged__ = true;
	private boolean __text1_canBeChanged__ = true;
	private boolean __text2_canBeChanged__ = true;
	private boolean __textcm_canBeChanged__ = true;

	/**
	 * Construction order matters. The model is linked and reset first. Then a first update runs
	 * before any element exists. The elements are built, and a second update fills them.
	 * Simulation updates are switched back on only after all of this, and the listeners are
	 * registered last.
	 */
	public box2pullView(box2pullSimulation _simulation,String _name, java.awt.Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// Throws ClassCastException if the simulation's model is not a box2pull, before any link
		// is made.
		this._model = (box2pull) _simulation.getModel();
		// Gives the model a back-reference to this view before the view is filled with values.
		_model._view = this;
		// Registers the simulation and the model under the names _simulation and _model. Property
		// strings in createControl, such as "_model._onExit()", use these names.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Resets the model before the first update, so the values first pushed to the control come
		// from a freshly reset model, not from leftover state.
		_model._resetModel();
		initialize();
		// Turned off while the view is being built and turned back on only after the second
		// update. If anything between these two calls throws, it stays off.
		setUpdateSimulation(false);
		try {
			// When the jnlp.codebase system property is absent, getProperty returns null and the
			// URL constructor throws. The catch below swallows this, and the user codebase is then
			// left unset.
			URL url = new URL(System.getProperty("jnlp.codebase"));
			setUserCodebase(url);
		}
		catch (Exception exc) {
		}
		// This first update runs while no element exists yet. The second update, after
		// createControl, is the one that reaches the widgets.
		update();
		// Elements must be built on the Swing event thread. When called off that thread,
		// invokeAndWait blocks the constructor until createControl finishes.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else try {
			// An exception inside createControl, or an interruption while waiting, is only
			// printed. Construction then continues, and getElement calls made later can find
			// elements missing.
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } } );
		} catch (InvocationTargetException exc) { exc.printStackTrace(); } catch (InterruptedException exc) { exc.printStackTrace(); }
		// Runs only after createControl, so the menu entries can cover all the elements just
		// built.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// Each call pairs a variable name with the action text apply("name") for that same name.
		// The list matches the flag fields one for one, in the same order.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("size2","apply(\"size2\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("size4","apply(\"size4\")");
		addListener("x2","apply(\"x2\")");
		addListener("x1","apply(\"x1\")");
		addListener("vx1","apply(\"vx1\")");
		addListener("vx2","apply(\"vx2\")");
		addListener("y","apply(\"y\")");
		addListener("L0","apply(\"L0\")");
		addListener("L","apply(\"L\")");
		addListener("k1","apply(\"k1\")");
		addListener("k2","apply(\"k2\")");
		addListener("m1","apply(\"m1\")");
		addListener("m2","apply(\"m2\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("label","apply(\"label\")");
		addListener("l_step","apply(\"l_step\")");
		addListener("w","apply(\"w\")");
		addListener("w2","apply(\"w2\")");
		addListener("h","apply(\"h\")");
		addListener("xh","apply(\"xh\")");
		addListener("yh","apply(\"yh\")");
		addListener("pull","apply(\"pull\")");
		addListener("yh2","apply(\"yh2\")");
		addListener("wx","apply(\"wx\")");
		addListener("vcm","apply(\"vcm\")");
		addListener("n","apply(\"n\")");
		addListener("px","apply(\"px\")");
		addListener("dpx","apply(\"dpx\")");
		addListener("text1","apply(\"text1\")");
		addListener("text2","apply(\"text2\")");
		addListener("textcm","apply(\"textcm\")");
	}

    /**
     * Does nothing. Values flow back into the model only through the per-variable read(String)
     * below.
     */
    public void read() {
    }

    /**
     * Compares the name against each variable in turn. The names are distinct, so at most one
     * branch matches, and an unknown name changes nothing. The getter used (getDouble, getInt,
     * getBoolean or getString) follows the type of the model field. Each branch also sets the
     * variable's flag back to true, which ends any block placed by blockVariable. For example,
     * blockVariable("t") followed by read("t") stores the control's t into the model, and the next
     * propagateValues pushes t again.
     */
    public void read(String _variable) {
        if ("range".equals(_variable)) {
            _model.range = getDouble("range");
			__range_canBeChanged__ = true; // in read method
        }
        if ("xmin".equals(_variable)) {
            _model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true; // in read method
        }
        if ("xmax".equals(_variable)) {
            _model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true; // in read method
        }
        if ("ymin".equals(_variable)) {
            _model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true; // in read method
        }
        if ("ymax".equals(_variable)) {
            _model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true; // in read method
        }
        if ("t".equals(_variable)) {
            _model.t = getDouble("t");
			__t_canBeChanged__ = true; // in read method
        }
        if ("dt".equals(_variable)) {
            _model.dt = getDouble("dt");
			__dt_canBeChanged__ = true; // in read method
        }
        if ("size".equals(_variable)) {
            _model.size = getDouble("size");
			__size_canBeChanged__ = true; // in read method
        }
        if ("size2".equals(_variable)) {
            _model.size2 = getDouble("size2");
			__size2_canBeChanged__ = true; // in read method
        }
        if ("stroke".equals(_variable)) {
            _model.stroke = getDouble("stroke");
			__stroke_canBeChanged__ = true; // in read method
        }
        if ("size4".equals(_variable)) {
            _model.size4 = getDouble("size4");
			__size4_canBeChanged__ = true; // in read method
        }
        if ("x2".equals(_variable)) {
            _model.x2 = getDouble("x2");
			__x2_canBeChanged__ = true; // in read method
        }
        if ("x1".equals(_variable)) {
            _model.x1 = getDouble("x1");
			__x1_canBeChanged__ = true; // in read method
        }
        if ("vx1".equals(_variable)) {
            _model.vx1 = getDouble("vx1");
			__vx1_canBeChanged__ = true; // in read method
        }
        if ("vx2".equals(_variable)) {
            _model.vx2 = getDouble("vx2");
			__vx2_canBeChanged__ = true; // in read method
        }
        if ("y".equals(_variable)) {
            _model.y = getDouble("y");
			__y_canBeChanged__ = true; // in read method
        }
        if ("L0".equals(_variable)) {
            _model.L0 = getDouble("L0");
			__L0_canBeChanged__ = true; // in read method
        }
        if ("L".equals(_variable)) {
            _model.L = getDouble("L");
			__L_canBeChanged__ = true; // in read method
        }
        if ("k1".equals(_variable)) {
            _model.k1 = getDouble("k1");
			__k1_canBeChanged__ = true; // in read method
        }
        if ("k2".equals(_variable)) {
            _model.k2 = getDouble("k2");
			__k2_canBeChanged__ = true; // in read method
        }
        if ("m1".equals(_variable)) {
            _model.m1 = getDouble("m1");
			__m1_canBeChanged__ = true; // in read method
        }
        if ("m2".equals(_variable)) {
            _model.m2 = getDouble("m2");
			__m2_canBeChanged__ = true; // in read method
        }
        if ("l_play".equals(_variable)) {
            _model.l_play = getString("l_play");
			__l_play_canBeChanged__ = true; // in read method
        }
        if ("l_pause".equals(_variable)) {
            _model.l_pause = getString("l_pause");
			__l_pause_canBeChanged__ = true; // in read method
        }
        if ("l_reset".equals(_variable)) {
            _model.l_reset = getString("l_reset");
			__l_reset_canBeChanged__ = true; // in read method
        }
        if ("l_init".equals(_variable)) {
            _model.l_init = getString("l_init");
			__l_init_canBeChanged__ = true; // in read method
        }
        if ("label".equals(_variable)) {
            _model.label = getString("label");
			__label_canBeChanged__ = true; // in read method
        }
        if ("l_step".equals(_variable)) {
            _model.l_step = getString("l_step");
			__l_step_canBeChanged__ = true; // in read method
        }
        if ("w".equals(_variable)) {
            _model.w = getDouble("w");
			__w_canBeChanged__ = true; // in read method
        }
        if ("w2".equals(_variable)) {
            _model.w2 = getDouble("w2");
			__w2_canBeChanged__ = true; // in read method
        }
        if ("h".equals(_variable)) {
            _model.h = getDouble("h");
			__h_canBeChanged__ = true; // in read method
        }
        if ("xh".equals(_variable)) {
            _model.xh = getDouble("xh");
			__xh_canBeChanged__ = true; // in read method
        }
        if ("yh".equals(_variable)) {
            _model.yh = getDouble("yh");
			__yh_canBeChanged__ = true; // in read method
        }
        if ("pull".equals(_variable)) {
            _model.pull = getBoolean("pull");
			__pull_canBeChanged__ = true; // in read method
        }
        if ("yh2".equals(_variable)) {
            _model.yh2 = getDouble("yh2");
			__yh2_canBeChanged__ = true; // in read method
        }
        if ("wx".equals(_variable)) {
            _model.wx = getDouble("wx");
			__wx_canBeChanged__ = true; // in read method
        }
        if ("vcm".equals(_variable)) {
            _model.vcm = getDouble("vcm");
			__vcm_canBeChanged__ = true; // in read method
        }
        if ("n".equals(_variable)) {
            // n is the only int variable and is read with getInt. It sets how many elements
            // ParticleSet draws.
            _model.n = getInt("n");
			__n_canBeChanged__ = true; // in read method
        }
        if ("px".equals(_variable)) {
			// px is copied element by element into the existing model array, not by replacing the
			// array reference. The model's array keeps its length and identity.
			double[] arrayValue = (double[]) getValue("px").getObject();
			int length = arrayValue.length;
			// Clips the copy to the shorter of the two arrays. With 12 incoming values and a model
			// array of 10, only 10 are copied. With 5 incoming values, the first 5 are replaced
			// and the rest keep their old values.
			if(length>_model.px.length) length = _model.px.length;
			for(int i1=0;i1<length;i1++) _model.px[i1]=arrayValue[i1];
			__px_canBeChanged__ = true; // in read method
        }
        if ("dpx".equals(_variable)) {
            _model.dpx = getDouble("dpx");
			__dpx_canBeChanged__ = true; // in read method
        }
        if ("text1".equals(_variable)) {
            _model.text1 = getString("text1");
			__text1_canBeChanged__ = true; // in read method
        }
        if ("text2".equals(_variable)) {
            _model.text2 = getString("text2");
			__text2_canBeChanged__ = true; // in read method
        }
        if ("textcm".equals(_variable)) {
            _model.textcm = getString("textcm");
			__textcm_canBeChanged__ = true; // in read method
        }
    }

    /**
     * Pushes the model's state into the control's named values. The play and pause state is always
     * sent. Each variable is sent only while its flag is true, so a blocked variable keeps
     * whatever value the control currently holds.
     */
    public void propagateValues() {
        // _isPlaying and _isPaused come from the simulation, not from model fields, and have no
        // flag. They are refreshed on every call.
        setValue("_isPlaying",_simulation.isPlaying());
        setValue("_isPaused",_simulation.isPaused());
        if(__range_canBeChanged__) setValue("range",_model.range);
        if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
        if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
        if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
        if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
        if(__t_canBeChanged__) setValue("t",_model.t);
        if(__dt_canBeChanged__) setValue("dt",_model.dt);
        if(__size_canBeChanged__) setValue("size",_model.size);
        if(__size2_canBeChanged__) setValue("size2",_model.size2);
        if(__stroke_canBeChanged__) setValue("stroke",_model.stroke);
        if(__size4_canBeChanged__) setValue("size4",_model.size4);
        if(__x2_canBeChanged__) setValue("x2",_model.x2);
        if(__x1_canBeChanged__) setValue("x1",_model.x1);
        if(__vx1_canBeChanged__) setValue("vx1",_model.vx1);
        if(__vx2_canBeChanged__) setValue("vx2",_model.vx2);
        if(__y_canBeChanged__) setValue("y",_model.y);
        if(__L0_canBeChanged__) setValue("L0",_model.L0);
        if(__L_canBeChanged__) setValue("L",_model.L);
        if(__k1_canBeChanged__) setValue("k1",_model.k1);
        if(__k2_canBeChanged__) setValue("k2",_model.k2);
        if(__m1_canBeChanged__) setValue("m1",_model.m1);
        if(__m2_canBeChanged__) setValue("m2",_model.m2);
        if(__l_play_canBeChanged__) setValue("l_play",_model.l_play);
        if(__l_pause_canBeChanged__) setValue("l_pause",_model.l_pause);
        if(__l_reset_canBeChanged__) setValue("l_reset",_model.l_reset);
        if(__l_init_canBeChanged__) setValue("l_init",_model.l_init);
        if(__label_canBeChanged__) setValue("label",_model.label);
        if(__l_step_canBeChanged__) setValue("l_step",_model.l_step);
        if(__w_canBeChanged__) setValue("w",_model.w);
        if(__w2_canBeChanged__) setValue("w2",_model.w2);
        if(__h_canBeChanged__) setValue("h",_model.h);
        if(__xh_canBeChanged__) setValue("xh",_model.xh);
        if(__yh_canBeChanged__) setValue("yh",_model.yh);
        if(__pull_canBeChanged__) setValue("pull",_model.pull);
        if(__yh2_canBeChanged__) setValue("yh2",_model.yh2);
        if(__wx_canBeChanged__) setValue("wx",_model.wx);
        if(__vcm_canBeChanged__) setValue("vcm",_model.vcm);
        if(__n_canBeChanged__) setValue("n",_model.n);
        // Passes the model's own px array, not a copy made here.
        if(__px_canBeChanged__) setValue("px",_model.px);
        if(__dpx_canBeChanged__) setValue("dpx",_model.dpx);
        if(__text1_canBeChanged__) setValue("text1",_model.text1);
        if(__text2_canBeChanged__) setValue("text2",_model.text2);
        if(__textcm_canBeChanged__) setValue("textcm",_model.textcm);
    }

    /**
     * Sets the named variable's flag to false so that propagateValues stops overwriting it. The
     * flag stays false until read(String) is called with the same name or reset runs. An unknown
     * name is ignored.
     */
    public void blockVariable(String _variable) {
        if ("range".equals(_variable)) {
			__range_canBeChanged__ = false;
        }
        if ("xmin".equals(_variable)) {
			__xmin_canBeChanged__ = false;
        }
        if ("xmax".equals(_variable)) {
			__xmax_canBeChanged__ = false;
        }
        if ("ymin".equals(_variable)) {
			__ymin_canBeChanged__ = false;
        }
        if ("ymax".equals(_variable)) {
			__ymax_canBeChanged__ = false;
        }
        if ("t".equals(_variable)) {
			__t_canBeChanged__ = false;
        }
        if ("dt".equals(_variable)) {
			__dt_canBeChanged__ = false;
        }
        if ("size".equals(_variable)) {
			__size_canBeChanged__ = false;
        }
        if ("size2".equals(_variable)) {
			__size2_canBeChanged__ = false;
        }
        if ("stroke".equals(_variable)) {
			__stroke_canBeChanged__ = false;
        }
        if ("size4".equals(_variable)) {
			__size4_canBeChanged__ = false;
        }
        if ("x2".equals(_variable)) {
			__x2_canBeChanged__ = false;
        }
        if ("x1".equals(_variable)) {
			__x1_canBeChanged__ = false;
        }
        if ("vx1".equals(_variable)) {
			__vx1_canBeChanged__ = false;
        }
        if ("vx2".equals(_variable)) {
			__vx2_canBeChanged__ = false;
        }
        if ("y".equals(_variable)) {
			__y_canBeChanged__ = false;
        }
        if ("L0".equals(_variable)) {
			__L0_canBeChanged__ = false;
        }
        if ("L".equals(_variable)) {
			__L_canBeChanged__ = false;
        }
        if ("k1".equals(_variable)) {
			__k1_canBeChanged__ = false;
        }
        if ("k2".equals(_variable)) {
			__k2_canBeChanged__ = false;
        }
        if ("m1".equals(_variable)) {
			__m1_canBeChanged__ = false;
        }
        if ("m2".equals(_variable)) {
			__m2_canBeChanged__ = false;
        }
        if ("l_play".equals(_variable)) {
			__l_play_canBeChanged__ = false;
        }
        if ("l_pause".equals(_variable)) {
			__l_pause_canBeChanged__ = false;
        }
        if ("l_reset".equals(_variable)) {
			__l_reset_canBeChanged__ = false;
        }
        if ("l_init".equals(_variable)) {
			__l_init_canBeChanged__ = false;
        }
        if ("label".equals(_variable)) {
			__label_canBeChanged__ = false;
        }
        if ("l_step".equals(_variable)) {
			__l_step_canBeChanged__ = false;
        }
        if ("w".equals(_variable)) {
			__w_canBeChanged__ = false;
        }
        if ("w2".equals(_variable)) {
			__w2_canBeChanged__ = false;
        }
        if ("h".equals(_variable)) {
			__h_canBeChanged__ = false;
        }
        if ("xh".equals(_variable)) {
			__xh_canBeChanged__ = false;
        }
        if ("yh".equals(_variable)) {
			__yh_canBeChanged__ = false;
        }
        if ("pull".equals(_variable)) {
			__pull_canBeChanged__ = false;
        }
        if ("yh2".equals(_variable)) {
			__yh2_canBeChanged__ = false;
        }
        if ("wx".equals(_variable)) {
			__wx_canBeChanged__ = false;
        }
        if ("vcm".equals(_variable)) {
			__vcm_canBeChanged__ = false;
        }
        if ("n".equals(_variable)) {
			__n_canBeChanged__ = false;
        }
        if ("px".equals(_variable)) {
			__px_canBeChanged__ = false;
        }
        if ("dpx".equals(_variable)) {
			__dpx_canBeChanged__ = false;
        }
        if ("text1".equals(_variable)) {
			__text1_canBeChanged__ = false;
        }
        if ("text2".equals(_variable)) {
			__text2_canBeChanged__ = false;
        }
        if ("textcm".equals(_variable)) {
			__textcm_canBeChanged__ = false;
        }
    }

	/**
	 * Adds every element in an order that creates each container before the elements that name it
	 * as parent: the frames, then Panel and its sliders, then DrawingPanel and its shapes, then
	 * panel and its buttons and bar. A property set to a plain variable name, such as x1 or ymin,
	 * refers to the model variable exchanged by read and propagateValues. A value wrapped in
	 * percent signs calls a method on _model instead. Each element also gets
	 * updateAfterModelAction() as its second action.
	 */
	private void createControl() {
		// A hidden 100 by 100 frame under the name shown. Its only role here is to be added first,
		// with waitForReset set, and it is never stored in a field.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// The main window, 587 by 381 pixels at 191,119, with a border layout. Panel goes in the
		// centre, DrawingPanel to the north and panel to the south. Closing it calls
		// _model._onExit().
		Frame = (java.awt.Component) addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","191,119").setProperty("size","587,381").getObject();
		// Container for the four parameter sliders, which are added in the order m2, m1, k2, k1.
		Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("layout","GRID:1,0,0,0").setProperty("size","50,50").setProperty("background","GRAY").setProperty("foreground","CYAN").getObject();
		// Masses are limited to the range 1 to 100, so a slider can never set a mass of zero. The
		// format shows one decimal, for example m2=12.5.
		Sliderm2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"Sliderm2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","m2").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format","m2=0.0").getObject();
		// The maximum "100." is the same number as 100.0 on the other sliders.
		Sliderm1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"Sliderm1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","m1").setProperty("minimum","1.0").setProperty("maximum","100.").setProperty("format","m1=0.0").getObject();
		// Spring constants run from 0 to 100, so unlike the masses they can reach zero.
		Sliderk2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"Sliderk2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","k2").setProperty("minimum","0.0").setProperty("maximum","100.0").setProperty("format","k2=0.0").getObject();
		Sliderk1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"Sliderk1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","k1").setProperty("minimum","0.0").setProperty("maximum","100.0").setProperty("format","k1=0.0").getObject();
		// Autoscaling is off, so the visible area is fixed by these limits. The x limits come from
		// model methods and the y limits from ymin and ymax. square keeps one unit the same length
		// on both axes.
		DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_DrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_DrawingPanel_maximumX()%").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").setProperty("background","200,220,208").getObject();
		// Drawn at wx, y, with a width and height computed by the model. Like the other shapes, it
		// is not interactive because enabled is false.
		base = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"base").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","wx").setProperty("y","y").setProperty("sizex","%_model._method_for_base_sizex()%").setProperty("sizey","%_model._method_for_base_sizey()%").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("secondaryColor","GREEN").setProperty("color","64,64,0,192").getObject();
		// Both boxes share the width size and the height y. box1 follows x1, and box2 below
		// follows x2.
		box1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"box1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y").setProperty("sizex","size").setProperty("sizey","%_model._method_for_box1_sizey()%").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").setProperty("secondaryColor","MAGENTA").setProperty("color","128,0,0,192").getObject();
		box2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"box2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","y").setProperty("sizex","size").setProperty("sizey","%_model._method_for_box2_sizey()%").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").setProperty("secondaryColor","MAGENTA").setProperty("color","128,0,0,192").getObject();
		// The arrow starts at x1 and its horizontal length is vx1, so a negative velocity makes it
		// point to the left. Its vertical size is bound to zero.
		ArrowV1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ArrowV1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","%_model._method_for_ArrowV1_y()%").setProperty("sizex","vx1").setProperty("sizey","zero").setProperty("enabled","false").setProperty("color","255,0,255").setProperty("secondaryColor","255,0,255").getObject();
		// Spring1's length is bound to L, while Spring2's length below is computed by a model
		// method. Both are drawn at height yh.
		Spring1 = (org.opensourcephysics.displayejs.InteractiveSpring) addElement(new ControlSpring(),"Spring1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Spring1_x()%").setProperty("y","yh").setProperty("sizex","L").setProperty("sizey","zero").setProperty("enabled","false").setProperty("radius","%_model._method_for_Spring1_radius()%").setProperty("color","128,0,255").getObject();
		Spring2 = (org.opensourcephysics.displayejs.InteractiveSpring) addElement(new ControlSpring(),"Spring2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_Spring2_x()%").setProperty("y","yh").setProperty("sizex","%_model._method_for_Spring2_sizex()%").setProperty("sizey","zero").setProperty("enabled","false").setProperty("radius","%_model._method_for_Spring2_radius()%").setProperty("color","128,0,255").getObject();
		// Shows the string in textcm at the position wx.
		Textcm = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Textcm").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","wx").setProperty("y","%_model._method_for_Textcm_y()%").setProperty("enabled","false").setProperty("text","%textcm%").setProperty("elementposition","SOUTH").setProperty("color","0,64,255").getObject();
		// The only drawn element whose enabled state comes from the model instead of being fixed
		// to false. Its action calls a model method. It is positioned at xh, yh2 and sized w by h.
		Imagehand = (org.opensourcephysics.displayejs.InteractiveImage) addElement(new ControlImage(),"Imagehand").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","xh").setProperty("y","yh2").setProperty("z","0.0").setProperty("sizex","w").setProperty("sizey","h").setProperty("enabled","%_model._method_for_Imagehand_enabled()%").setProperty("action","_model._method_for_Imagehand_action()").setProperty("image","_data/graspingHand.gif").getObject();
		Text1 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Text1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y").setProperty("enabled","false").setProperty("text","%text1%").setProperty("elementposition","NORTH").setProperty("color","YELLOW").getObject();
		Text2 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Text2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","y").setProperty("enabled","false").setProperty("text","%text2%").setProperty("elementposition","NORTH").setProperty("color","YELLOW").getObject();
		// Draws n small squares of side size4. x values are taken from the px array and y values
		// from a model method.
		ParticleSet = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(),"ParticleSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","n").setProperty("x","px").setProperty("y","%_model._method_for_ParticleSet_y()%").setProperty("sizex","size4").setProperty("sizey","size4").setProperty("enabled","false").setProperty("elementposition","WEST").setProperty("secondaryColor","YELLOW").setProperty("color","PINK").getObject();
		// Mirrors ArrowV1 for the second box: it starts at x2 and its length is vx2.
		ArrowV2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ArrowV2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x2").setProperty("y","%_model._method_for_ArrowV2_y()%").setProperty("sizex","vx2").setProperty("sizey","zero").setProperty("enabled","false").setProperty("color","255,0,255").setProperty("secondaryColor","255,0,255").getObject();
		// The southern strip that holds the play/pause button, the init and reset buttons and the
		// time bar, laid out in a centred flow.
		panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","FLOW:center,0,0").setProperty("visible","true").setProperty("background","DARKGRAY").getObject();
		// Its on/off state comes from a model method. Pressing it runs the model's actionOn or
		// actionOff method, depending on which state it is in. It shows play.gif for the on state
		// and pause.gif for the off state.
		twoStateButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"twoStateButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("variable","%_model._method_for_twoStateButton_variable()%").setProperty("size","90,35").setProperty("textOn","Play").setProperty("imageOn","_data/play.gif").setProperty("actionOn","_model._method_for_twoStateButton_actionOn()").setProperty("imageOff","_data/pause.gif").setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").getObject();
		// The init and reset buttons are both 90 by 35. Each only calls its own model method.
		init = (javax.swing.JButton) addElement(new ControlButton(),"init").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("image","_data/init.gif").setProperty("action","_model._method_for_init_action()").setProperty("size","90,35").getObject();
		reset = (javax.swing.JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("image","_data/reset.gif").setProperty("action","_model._method_for_reset_action()").setProperty("size","90,35").getObject();
		// Shows t, starting from a minimum of 0. No maximum is set here, and the format prints the
		// label "time = " followed by one decimal.
		bar = (javax.swing.JProgressBar) addElement(new ControlBar(),"bar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","t").setProperty("minimum","0.0").setProperty("format","time = 0.0").setProperty("orientation","HORIZONTAL").setProperty("foreground","255,128,0").getObject();
	}

    /**
     * Restores only the fixed, literal properties of each element. Properties bound to variables
     * or model methods (variable, x, y, sizes, parent, actions) are not set again here, because
     * they follow the model's values. All flags are then set to true, and the parent's reset runs
     * last.
     */
    public void reset() {
		// Frame's exit, onExit, layout, location and size are not set again here. Only the title
		// and visibility are restored.
		getElement("Frame").setProperty("title","Frame").setProperty("visible","true");
		getElement("Panel").setProperty("size","50,50").setProperty("background","GRAY").setProperty("foreground","CYAN");
		getElement("Sliderm2").setProperty("minimum","1.0").setProperty("maximum","100.0").setProperty("format","m2=0.0");
		getElement("Sliderm1").setProperty("minimum","1.0").setProperty("maximum","100.").setProperty("format","m1=0.0");
		getElement("Sliderk2").setProperty("minimum","0.0").setProperty("maximum","100.0").setProperty("format","k2=0.0");
		getElement("Sliderk1").setProperty("minimum","0.0").setProperty("maximum","100.0").setProperty("format","k1=0.0");
		getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","200,220,208");
		getElement("base").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("secondaryColor","GREEN").setProperty("color","64,64,0,192");
		getElement("box1").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").setProperty("secondaryColor","MAGENTA").setProperty("color","128,0,0,192");
		getElement("box2").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","SOUTH").setProperty("secondaryColor","MAGENTA").setProperty("color","128,0,0,192");
		getElement("ArrowV1").setProperty("enabled","false").setProperty("color","255,0,255").setProperty("secondaryColor","255,0,255");
		getElement("Spring1").setProperty("enabled","false").setProperty("color","128,0,255");
		getElement("Spring2").setProperty("enabled","false").setProperty("color","128,0,255");
		getElement("Textcm").setProperty("enabled","false").setProperty("elementposition","SOUTH").setProperty("color","0,64,255");
		// Only z and the image are restored. The hand's enabled state and action stay bound to the
		// model methods set in createControl.
		getElement("Imagehand").setProperty("z","0.0").setProperty("image","_data/graspingHand.gif");
		getElement("Text1").setProperty("enabled","false").setProperty("elementposition","NORTH").setProperty("color","YELLOW");
		getElement("Text2").setProperty("enabled","false").setProperty("elementposition","NORTH").setProperty("color","YELLOW");
		getElement("ParticleSet").setProperty("enabled","false").setProperty("elementposition","WEST").setProperty("secondaryColor","YELLOW").setProperty("color","PINK");
		getElement("ArrowV2").setProperty("enabled","false").setProperty("color","255,0,255").setProperty("secondaryColor","255,0,255");
		getElement("panel").setProperty("visible","true").setProperty("background","DARKGRAY");
		getElement("twoStateButton").setProperty("size","90,35").setProperty("textOn","Play").setProperty("imageOn","_data/play.gif").setProperty("imageOff","_data/pause.gif");
		getElement("init").setProperty("image","_data/init.gif").setProperty("size","90,35");
		getElement("reset").setProperty("image","_data/reset.gif").setProperty("size","90,35");
		getElement("bar").setProperty("minimum","0.0").setProperty("format","time = 0.0").setProperty("orientation","HORIZONTAL").setProperty("foreground","255,128,0");
		// Clearing every block lets the next propagateValues push all model values again,
		// including any that blockVariable had held back.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__size2_canBeChanged__ = true;
		__stroke_canBeChanged__ = true;
		__size4_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__vx1_canBeChanged__ = true;
		__vx2_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__L0_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__k1_canBeChanged__ = true;
		__k2_canBeChanged__ = true;
		__m1_canBeChanged__ = true;
		__m2_canBeChanged__ = true;
		__l_play_canBeChanged__ = true;
		__l_pause_canBeChanged__ = true;
		__l_reset_canBeChanged__ = true;
		__l_init_canBeChanged__ = true;
		__label_canBeChanged__ = true;
		__l_step_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__w2_canBeChanged__ = true;
		__h_canBeChanged__ = true;
		__xh_canBeChanged__ = true;
		__yh_canBeChanged__ = true;
		__pull_canBeChanged__ = true;
		__yh2_canBeChanged__ = true;
		__wx_canBeChanged__ = true;
		__vcm_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__px_canBeChanged__ = true;
		__dpx_canBeChanged__ = true;
		__text1_canBeChanged__ = true;
		__text2_canBeChanged__ = true;
		__textcm_canBeChanged__ = true;
		// Runs after the flags are set to true, so any propagation during the parent's reset sees
		// no blocked variables.
		super.reset();
    }

}
