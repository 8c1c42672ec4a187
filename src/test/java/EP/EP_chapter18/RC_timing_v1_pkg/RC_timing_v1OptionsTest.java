/*
 * Drives the parts of the program around the simulation: the right-click menu of description
 * pages, the look-and-feel and window start options, embedding the model in a caller's frame or an
 * applet panel, the model's calls on solvers and pages by name, and the dialog that follows a
 * failed solver step. UIManager and system properties are global, so a test that changes them puts
 * them back.
 */
package EP.EP_chapter18.RC_timing_v1_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.colos.ejs.library.LauncherApplet;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;

/** The description pages, the start options, embedding, the model's calls and the solver's failure. */
class RC_timing_v1OptionsTest extends ModelTestBase {

  @Test
  void aRightClickOpensTheDescriptionPages() throws Exception {
    start();
    JComponent pane = (JComponent) view.getComponent("MainWindow");
    // A right-button press with the popup-trigger flag opens the menu that lists the description
    // pages.
    onEdt(() -> pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, 20, 20, 1, true, MouseEvent.BUTTON3)));
    assertNotNull(find(JMenuItem.class, "RC timing circuit"));
    press(find(JMenuItem.class, "Activities"));
    JFrame page = null;
    // The page opens in a new visible frame, so it is looked up by its title among all frames.
    for (Frame frame : Frame.getFrames()) if (frame.isVisible() && frame.getTitle().equals("Activities")) page = (JFrame) frame;
    assertEquals(540, page.getWidth());
    assertEquals(337, page.getHeight());
    assertTrue(find(page, JEditorPane.class, null).getText().contains("RC ln 3"));
    assertNull(ResourceLoader.getResource("./RC_timing_v1_Intro 3.html"));
  }

  @Test
  void theLookAndFeelAndScreenOptions() {
    // The screen option is read from a system property, which is cleared in the finally block so
    // that later tests are unaffected.
    System.setProperty("screen", "9");
    try {
      start("-_lookAndFeel", "nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      // This is the same location as in a start without the property, so screen 9 does not move
      // the window.
      assertEquals(new Point(0, 98), view.MainWindow.getLocation());
      // An unknown look and feel prints a warning that names it and leaves the current one in
      // place.
      String warning = printed(() -> RC_timing_v1._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"}));
      assertTrue(warning.contains("NoSuchLook"));
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // The option given with no value still returns true.
      assertTrue(RC_timing_v1._common_initialization(new String[] {"-_lookAndFeel"}));
    } finally {
      System.clearProperty("screen");
      // Metal is restored because the look and feel is shared by every later test.
      RC_timing_v1._common_initialization(new String[] {"-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel"});
    }
  }

  @Test
  void theModelPaneWorksInTheCallersFrame() {
    JFrame frame = new JFrame("Caller");
    // The model builds its pane for the caller's frame instead of showing a window of its own.
    JComponent pane = RC_timing_v1.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.setContentPane(pane);
      frame.pack();
      frame.setVisible(true);
    });
    JButton play = find(pane, JButton.class, "Play");
    press(play);
    assertEquals("Pause", play.getText());
    // This second press pauses again, because the base cleanup pauses only the model held in the
    // field.
    press(play);
    for (Frame window : Frame.getFrames()) {
      // The model's own window still holds the pane but stays hidden, and closing it disposes only
      // that window.
      if (window != frame && ((JFrame) window).getContentPane() == pane) {
        assertEquals("RC Timing Circuit", window.getTitle());
        assertFalse(window.isVisible());
        assertEquals(JFrame.DISPOSE_ON_CLOSE, ((JFrame) window).getDefaultCloseOperation());
      }
    }
    LauncherApplet applet = new LauncherApplet();
    // With an applet, the main window is captured into the panel as its first child and never
    // shows.
    model = new RC_timing_v1(null, null, null, applet, null, true);
    assertSame(model._view.getComponent("MainWindow"), applet.getComponent(0));
    assertFalse(model._view.MainWindow.isVisible());
  }

  @Test
  void theModelCallsOnSolversAndPages() {
    start();
    ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
    assertNull(model._getEventSolver("No Page"));
    model._setSolverClass("Evol Page", CashKarp45.class);
    // Changing the solver class replaces the page's solver object.
    assertNotSame(solver, model._getEventSolver("Evol Page"));
    frames(10);
    // Ten frames of 0.01 give t = 0.1.
    assertEquals(0.1, model.t, 1e-12);
    assertTrue(printed(() -> model._setSolverClass("No Page", CashKarp45.class)).contains("No Page"));
    model._setPageEnabled("Evol Page", false);
    frames(10);
    // With the evolution page off, a frame leaves t where it was.
    assertEquals(0.1, model.t, 1e-12);
    model._setPageEnabled("FixRel Page", false);
    double capacitorVoltage = model.VC;
    // With the fixed-relations page off, VC no longer follows Q, so changing Q leaves VC as it
    // was.
    model.Q = 1;
    frames(1);
    assertEquals(capacitorVoltage, model.VC);
    // Page names are matched case by case, so the lower-case name is reported as not found.
    assertTrue(printed(() -> model._setPageEnabled("evol page", true)).contains("Page not found: evol page"));
  }

  @Test
  void aSolverFailureAsksWhetherToGoOn() throws InterruptedException {
    start();
    // With R = 0 the solver step fails, and the timer's frame then opens the error dialog.
    model.R = 0;
    press(view.playpause);
    // waitFor polls at most 100 times, 50 ms apart, and returns quietly on timeout, so the asserts
    // below are what fail.
    waitFor(() -> find(JDialog.class, null) != null && find(JDialog.class, null).isShowing());
    JDialog dialog = find(JDialog.class, null);
    assertEquals("Error", dialog.getTitle());
    String message = (String) find(dialog, JOptionPane.class, null).getMessage();
    assertEquals(model._simulation.getEjsString("ODEError.Continue"), message);
    assertTrue(message.contains("(Cancel)"));
    // Cancel is found by the look and feel's own button text; pressing it pauses the simulation.
    onEdt(() -> find(dialog, JButton.class, UIManager.getString("OptionPane.cancelButtonText")).doClick());
    waitFor(() -> model._simulation.isPaused());
    assertTrue(model._simulation.isPaused());
  }

}
