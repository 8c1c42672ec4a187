/*
 * Starts the program as main does and checks the window's layout and starting texts, play and
 * pause on the timer, the charging curve and its flash, restart and reset, the sliders and the
 * help window, closing the program, and the rules by which view properties bind to variables. Most
 * tests step frames directly on the event thread rather than waiting for the timer; one frame adds
 * 0.01 to t.
 */
package EP.EP_chapter18.RC_timing_v1_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;

/** The window, its buttons and sliders, the model's run and the rules of the view's bindings. */
class RC_timing_v1Test extends ModelTestBase {

  @Test
  void startOpensThePausedWindowWithItsValues() {
    start();
    JFrame frame = (JFrame) view.MainWindow;
    assertTrue(frame.isVisible());
    assertEquals("RC Timing Circuit", frame.getTitle());
    assertEquals(new Dimension(855, 508), frame.getSize());
    assertEquals(new Point(0, 98), frame.getLocation());
    BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
    assertSame(view.RightPanel, layout.getLayoutComponent(BorderLayout.EAST));
    assertSame(view.Graphs, layout.getLayoutComponent(BorderLayout.CENTER));
    assertSame(view.current, view.Graphs.getComponent(3));
    assertEquals(6, view.ButtonsPanel.getComponentCount());
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    assertEquals("Resistor voltage = 9.00 V", view.VRfield.getText());
    assertEquals("Capacitor voltage = 0.00 V", view.VCfield.getText());
    assertEquals("Current = 2.25 A", view.currentfield.getText());
  }

  @Test
  void playRunsTheTimerAndPauseStopsIt() throws InterruptedException {
    start();
    press(view.playpause);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.playpause.getText());
    // The timer runs on its own, so the test waits until it has moved t.
    waitFor(() -> model.t > 0.05);
    press(view.playpause);
    double t = model.t;
    assertTrue(t > 0.05);
    assertEquals("Play", view.playpause.getText());
    // t is unchanged after 200 ms, which shows that pause stopped the timer.
    Thread.sleep(200);
    assertEquals(t, model.t);
  }

  @Test
  void capacitorChargesAlongTheExponentialAndFlashesPastSixVolts() {
    start();
    frames(300);
    assertEquals(3.0, model.t, 1e-9);
    // The reference curve is a 9 V source charging through R·C.
    assertEquals(9 * (1 - Math.exp(-model.t / (model.R * model.C))), model.VC, 0.03);
    int frames = 0;
    while (!model.flashFlag && frames++ < 200) frames(1);
    assertEquals(4 * Math.log(3), model.t, 0.02);
    // At the flash the capacitor is emptied.
    assertEquals(0.0, model.VC);
    assertEquals(0.0, model.Q);
    // The flag stays up for four more frames and drops on the fifth, after which charging starts
    // again.
    frames(4);
    assertTrue(model.flashFlag);
    frames(1);
    assertFalse(model.flashFlag);
    assertTrue(model.VC > 0);
  }

  @Test
  void restartEmptiesTheCapacitorAndShowsItAtOnce() {
    start();
    frames(100);
    press(view.restart);
    assertEquals(0.0, model.t);
    // Restart empties the capacitor, so VR is the full 9 V and I = 9/4 = 2.25 A.
    assertEquals(0.0, model.Q);
    assertEquals(9.0, model.VR);
    assertEquals(2.25, model.I);
    assertTrue(model._simulation.isPaused());
    // The texts show the new values at once, without a frame being stepped.
    assertEquals("Capacitor voltage = 0.00 V", view.VCfield.getText());
    assertEquals("Current = 2.25 A", view.currentfield.getText());
  }

  @Test
  void resetSimulationBringsBackTheStartValues() {
    start();
    // The slider is moved first so that the reset has a changed value to undo.
    onEdt(() -> view.resistance.setValue(0));
    press(view.playpause);
    frames(50);
    press(view.reset);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    assertEquals(4.0, model.R);
    assertEquals(0.999976, model.C);
    assertEquals(0.0, model.t);
    assertEquals("Resistor voltage = 9.00 V", view.VRfield.getText());
    // Slider positions map to R = 1 + 0.2 · position: 15 gives 4.0, 7 gives 2.4 and 5 gives 2.0.
    assertEquals(15, view.resistance.getValue());
  }

  @Test
  void slidersSnapToTheirTicksAndSetTheModel() {
    start();
    assertEquals(20, view.resistance.getMaximum());
    assertEquals(6, view.capacitance.getValue());
    assertEquals("capacitance (F) = 1", ((TitledBorder) view.capacitance.getBorder()).getTitle());
    onEdt(() -> view.resistance.setValue(7));
    assertEquals(2.4, model.R, 1e-12);
    assertEquals("resistance (ohms) = 2.4", ((TitledBorder) view.resistance.getBorder()).getTitle());
    // With the capacitor empty, I = 9 V / 2.4 Ω = 3.75 A.
    assertEquals("Current = 3.75 A", view.currentfield.getText());
    onEdt(() -> view.capacitance.setValue(2));
    assertEquals(0.6, model.C, 1e-12);
    frames(50);
    onEdt(() -> view.capacitance.setValue(4));
    // A mid-charge change of the capacitor still keeps VR + VC = 9 V and I = VR/R.
    assertEquals(9.0, model.VR + model.VC, 1e-9);
    assertEquals((9.0 - model.VC) / 2.4, model.I, 1e-9);
  }

  @Test
  void helpButtonAndCloseBoxShowAndHideTheHelp() {
    start();
    JFrame help = (JFrame) view.helpBox;
    assertFalse(help.isVisible());
    press(view.instructions);
    assertTrue(help.isVisible());
    assertEquals("Hide Help", view.instructions.getText());
    assertEquals(7, help.getContentPane().getComponentCount());
    press(view.instructions);
    assertFalse(help.isVisible());
    assertEquals("Show Help", view.instructions.getText());
    press(view.instructions);
    // The help window's close box goes through the same path as the button: the window is hidden,
    // helpFlag is cleared and the label is reset.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(help.isVisible());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.instructions.getText());
  }

  @Test
  void closingTheMainWindowRunsOnExitAndEndsTheProgram() {
    start();
    JFrame frame = (JFrame) view.MainWindow;
    press(view.playpause);
    assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
    // Calling the listeners directly runs the program's exit handler without JFrame's own close
    // handling, which would end the JVM.
    for (WindowListener listener : frame.getWindowListeners()) listener.windowClosing(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    assertTrue(model._simulation.isPaused());
    // _onExit pauses the simulation and frees the model's memory, so a later step fails on the
    // freed state.
    assertThrows(NullPointerException.class, model::_stepModel);
  }

  @Test
  void quotedValuesStayLiteralAndVariablesAreFollowed() {
    start();
    // A quoted value is used as a literal without its quotes, even though R names a variable.
    onEdt(() -> view.getElement("line1").setProperty("value", "\"R\""));
    assertEquals("R", view.line1.getText());
    // A bare variable name binds the property, which then shows R's value.
    onEdt(() -> view.getElement("line1").setProperty("value", "R"));
    assertEquals("4.0", view.line1.getText());
    // A %name% value binds to helpLabel, so the label follows the button's text after the press.
    onEdt(() -> view.getElement("line2").setProperty("value", "%helpLabel%"));
    press(view.instructions);
    assertEquals("4.0", view.line1.getText());
    assertEquals("Hide Help", view.line2.getText());
  }

  @Test
  void aUserChangeIsNotWrittenBackWhileUpdatesAreOff() {
    start();
    // With updates off, a user's change stays in the view and is not written back to R.
    view.setUpdateSimulation(false);
    onEdt(() -> view.resistance.setValue(0));
    assertEquals(4.0, model.R);
    view.setUpdateSimulation(true);
    onEdt(() -> view.resistance.setValue(5));
    assertEquals(2.0, model.R, 1e-12);
  }

  @Test
  void theSolverReportsAStateThatIsNotFiniteAndTooManySteps() {
    start();
    ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
    // R = 0 makes the rates non-finite, so the step returns NaN and leaves an error message.
    model.R = 0;
    assertTrue(Double.isNaN(solver.step()));
    assertTrue(solver.getErrorMessage().contains("finite"));
    // A fresh start gives an unbroken model and solver for the second failure.
    start();
    solver = model._getEventSolver("Evol Page");
    // A frame of 0.01 in internal steps of 1e-5 would need 1000 steps, more than the limit of 10.
    solver.setInternalStepSize(1e-5);
    solver.setMaximumInternalSteps(10);
    assertTrue(Double.isNaN(solver.step()));
    assertTrue(solver.getErrorMessage().contains("10 internal steps"));
    solver.setEnableExceptions(true);
    // With exceptions enabled, the same failure throws instead of returning NaN.
    assertThrows(IllegalStateException.class, solver::step);
    solver.setInternalStepSize(0.01);
    assertEquals(0.01, solver.step(), 1e-12);
  }

}
