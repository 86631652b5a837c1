/*
 * Drives the model through its Swing view. The tests launch the program, play and pause, drag the
 * hand, move sliders, press Init and Reset, and close the window in a child JVM. Every read of the
 * model or the components goes through edt, so it runs on the Swing event thread where the timer
 * and the listeners change them. Each test builds its own model, and closeWindows disposes of the
 * windows afterwards.
 */
package users.br.ahmed.box2pull_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class box2pullTest {
	@AfterEach
	void closeWindows() {
		// Disposing every window keeps frames from one test out of the lookups in the next.
		for (Window window : Window.getWindows()) window.dispose();
	}

	@Test
	void startOpensTheWindowWithItsParts() throws Exception {
		box2pull.main(new String[0]);
		// The frame is looked up on the event thread after main has returned, filtered to a
		// visible one titled Frame.
		JFrame frame = edt(() -> (JFrame) Stream.of(Frame.getFrames()).filter(f -> f.isVisible() && f.getTitle().equals("Frame")).findFirst().orElseThrow());
		assertEquals(new Rectangle(191, 119, 587, 381), frame.getBounds());
		// Sliders come in the depth-first order that find returns.
		assertEquals(List.of("m2=10.0", "m1=10.0", "k2=50.0", "k1=50.0"),
				find(frame, JSliderDouble.class).stream().map(slider -> ((TitledBorder) slider.getBorder()).getTitle()).toList());
		assertEquals("Play", find(frame, JButton.class).get(0).getText());
		assertEquals(3, find(frame, JButton.class).size());
		assertEquals("time = 0.0", find(frame, JProgressBar.class).get(0).getString());
		DrawingPanel2D panel = find(frame, DrawingPanel2D.class).get(0);
		BufferedImage image = edt(() -> {
			BufferedImage painted = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
			panel.paint(painted.getGraphics());
			return painted;
		});
		// The colours are sampled at world points: the boxes centred at ±1.5, the floor below y,
		// and the hand near xh 4.
		assertEquals(Color.MAGENTA, colourAt(image, panel, 1.5, 0.5), "box1");
		assertEquals(Color.MAGENTA, colourAt(image, panel, -1.5, 0.5), "box2");
		assertEquals(Color.GREEN, colourAt(image, panel, 0.5, -0.25), "floor");
		assertEquals(new Color(0xE0B090), colourAt(image, panel, 4, 0.25), "hand");
	}

	@Test
	void playRunsTheTimeAndPauseStopsIt() throws Exception {
		box2pull model = edt(box2pull::new);
		click(model._view.twoStateButton);
		waitUntil(() -> model.t > 0.3);
		// While playing, the button has no text, and after the second click it reads Play again.
		assertNull(model._view.twoStateButton.getText());
		click(model._view.twoStateButton);
		// t is read on the event thread, where javax.swing.Timer runs its steps.
		double stopped = edt(() -> model.t);
		// t unchanged after 300 ms shows that no step ran while paused.
		Thread.sleep(300);
		assertEquals(stopped, edt(() -> model.t));
		assertEquals(new DecimalFormat("time = 0.0").format(stopped), model._view.bar.getString());
		assertEquals("Play", model._view.twoStateButton.getText());
	}

	@Test
	void pullingWithTheHandAcceleratesTheCentreOfMass() throws Exception {
		box2pull model = edt(box2pull::new);
		pullTheHand(model);
		assertTrue(model.pull);
		assertFalse(model._view.Imagehand.enabled);
		// The hand was dragged 1 m right, so spring 1 is stretched by about 1; the 0.05 tolerance
		// covers rounding to whole pixels.
		assertEquals(1, model.L - model.L0, 0.05);
		click(model._view.twoStateButton);
		waitUntil(() -> model.t > 0.5);
		click(model._view.twoStateButton);
		// The boxes start at rest and only spring 1 acts from outside, so vcm = 50*1/20*t = 2.5 t.
		// Runge-Kutta is exact for a constant force, which allows the 1e-9 tolerance.
		assertEquals(model.k1 * (model.L - model.L0) / (model.m1 + model.m2) * model.t, model.vcm, 1e-9);
		assertEquals(model.wx + model.xmin, model._view.DrawingPanel.minimumX, 1e-9);
	}

	@Test
	void theSpringsAndTheHandFollowTheirRules() throws Exception {
		box2pull model = edt(box2pull::new);
		// spring 2, stretched, pulls the boxes together; spring 1 does nothing
		model.k1 = 0;
		model.m2 = 20;
		// Stretching spring 2 by 0.5 means one step gives box2 about 50*0.5/20*0.05 = 0.0625 m/s.
		model.x1 += 0.5;
		model._evolution();
		assertEquals(model.k2 * 0.5 / model.m2 * model.dt, model.vx2, 1e-3);
		assertEquals(0, model.m1 * model.vx1 + model.m2 * model.vx2, 1e-9);
		// the hand, not pulling, is held still: spring 1 stretches as box1 moves away from it
		model.k1 = 50;
		double hand = model.xh;
		model._evolution();
		model._fixedRelations();
		assertEquals(hand, model.xh);
		assertEquals(model.xh - model.x1 - model.size / 2, model.L, 1e-12);
	}

	@Test
	void movingASliderSetsTheModelAndTheDrawing() throws Exception {
		box2pull model = edt(box2pull::new);
		// The test expects a slider value of 500 to give m1 50.5, along with the slider title,
		// box1's height and the centre of mass.
		edt(() -> { model._view.Sliderm1.setValue(500); return null; });
		assertEquals(50.5, model.m1, 1e-9);
		assertEquals("m1=50.5", ((TitledBorder) model._view.Sliderm1.getBorder()).getTitle());
		assertEquals(model.size * Math.cbrt(50.5 / 10), model._view.box1.sizey, 1e-12);
		assertEquals((50.5 * model.x1 + 10 * model.x2) / 60.5, model.wx, 1e-12);
	}

	@Test
	void initPutsTheStateBackAndResetTheValues() throws Exception {
		box2pull model = edt(box2pull::new);
		// k1 changed to 80 survives Init but not Reset. Init restores the state, pauses and
		// re-enables the hand.
		edt(() -> { model._view.Sliderk1.setValue(800); return null; });
		pullTheHand(model);
		click(model._view.twoStateButton);
		waitUntil(() -> model.t > 0.2);
		click(model._view.init);
		assertEquals(0, model.t);
		assertEquals((model.L0 + model.size) / 2, model.x1);
		assertEquals(0, model.vx1);
		assertFalse(model.pull);
		assertTrue(model._view.Imagehand.enabled);
		assertTrue(model._isPaused());
		assertEquals(80, model.k1, 1e-9);
		click(model._view.reset);
		assertEquals(50, model.k1);
		assertEquals("k1=50.0", ((TitledBorder) model._view.Sliderk1.getBorder()).getTitle());
	}

	@Test
	void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
		// The class path is built from both code sources so the child JVM can run this class's
		// main.
		String classPath = Stream.of(box2pull.class, box2pullTest.class)
				.map(type -> type.getProtectionDomain().getCodeSource().getLocation().getPath()).collect(Collectors.joining(File.pathSeparator));
		File output = File.createTempFile("box2pull", ".out");
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classPath, box2pullTest.class.getName())
				.redirectOutput(output).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		assertTrue(process.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, process.exitValue());
		// The shutdown hook's output shows that the simulation was paused when the program ended.
		assertEquals("paused true", Files.readString(output.toPath()).trim());
	}

	/** Run by closingTheWindowRunsOnExitAndEndsTheProgram in a JVM of its own: plays, then closes the window. */
	public static void main(String[] args) throws Exception {
		box2pull model = edt(box2pull::new);
		click(model._view.twoStateButton);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("paused " + model._isPaused())));
		edt(() -> { model._view.Frame.dispatchEvent(new WindowEvent((Window) model._view.Frame, WindowEvent.WINDOW_CLOSING)); return null; });
		// This line runs only if closing the window did not end the JVM, and exit code 3 then
		// fails the parent test.
		System.exit(3); // the program did not end
	}

	/** Drags the hand 1 m to the right, with the mouse on the drawing panel, and lets it go. */
	private static void pullTheHand(box2pull model) throws Exception {
		DrawingPanel2D panel = model._view.DrawingPanel;
		// The drag also rises 0.3. yh2 back at yh after the drag shows that _fixedRelations holds
		// the hand at its height.
		Point2D from = edt(() -> panel.toPixels(model.xh, model.yh2)), to = edt(() -> panel.toPixels(model.xh + 1, model.yh2 + 0.3));
		mouse(panel, MouseEvent.MOUSE_PRESSED, from);
		mouse(panel, MouseEvent.MOUSE_DRAGGED, to);
		assertEquals(model.yh, model.yh2);
		mouse(panel, MouseEvent.MOUSE_RELEASED, to);
	}

	private static void mouse(Component component, int id, Point2D at) throws Exception {
		edt(() -> {
			// BUTTON1_DOWN_MASK makes the dragged event count as a drag with the button held.
			component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK,
					(int) Math.round(at.getX()), (int) Math.round(at.getY()), 1, false, MouseEvent.BUTTON1));
			return null;
		});
	}

	private static void click(JButton button) throws Exception {
		edt(() -> { button.doClick(); return null; });
	}

	private static Color colourAt(BufferedImage image, DrawingPanel2D panel, double x, double y) {
		Point2D pixel = panel.toPixels(x, y);
		// The casts truncate pixel coordinates toward zero.
		return new Color(image.getRGB((int) pixel.getX(), (int) pixel.getY()));
	}

	/**
	 * The search walks nested containers depth-first, in component order.
	 */
	private static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) found.add(type.cast(component));
			if (component instanceof Container inner) found.addAll(find(inner, type));
		}
		return found;
	}

	private static void waitUntil(BooleanSupplier condition) throws Exception {
		// It polls up to 200 times 50 ms, about 10 s, and the final assert fails if the condition
		// never held.
		for (int i = 0; i < 200 && !edt(condition::getAsBoolean); i++) Thread.sleep(50);
		assertTrue(edt(condition::getAsBoolean));
	}

	/**
	 * The call runs on the event thread while this thread blocks on get, so edt must not be called
	 * from the event thread itself. Exceptions come back wrapped in ExecutionException.
	 */
	private static <T> T edt(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<>(call);
		SwingUtilities.invokeLater(task);
		return task.get();
	}
}
