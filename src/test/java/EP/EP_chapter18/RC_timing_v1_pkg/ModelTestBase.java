package EP.EP_chapter18.RC_timing_v1_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts the program as main does and lets a test press its buttons on the event thread. */
abstract class ModelTestBase {

  RC_timing_v1 model;
  RC_timing_v1View view;

  void start(String... arguments) {
    // The static start options are processed before the model is built, in the same order as main.
    RC_timing_v1._common_initialization(arguments);
    model = new RC_timing_v1(arguments);
    view = model._view;
  }

  static void onEdt(Runnable action) {
    try {
      // invokeAndWait returns only after the action has run on the event thread. Anything thrown
      // is wrapped so that the test fails.
      SwingUtilities.invokeAndWait(action);
    } catch (Exception exc) {
      throw new AssertionError(exc);
    }
  }

  void press(AbstractButton button) {
    onEdt(button::doClick);
  }

  /** Runs frames of the simulation as its timer does. */
  void frames(int count) {
    onEdt(() -> {
      for (int i = 0; i < count; i++) model._simulation.step();
    });
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Waits at most 100 × 50 ms = 5 s and returns quietly on timeout, so callers assert the
    // condition afterwards.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
  }

  /** The first component of the given type (and text, for a button) in the open windows. */
  static <T extends Component> T find(Class<T> type, String text) {
    for (Window window : Window.getWindows()) {
      T found = find(window, type, text);
      if (found != null) return found;
    }
    return null;
  }

  static <T extends Component> T find(Component component, Class<T> type, String text) {
    // A non-null text is read through AbstractButton, so pass text only when looking for button
    // types.
    if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText()))) return type.cast(component);
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        T found = find(child, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** What an action printed on standard output and standard error. */
  static String printed(Runnable action) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream out = System.out, err = System.err;
    // Both streams go into one buffer with autoflush, so their output interleaves in the order it
    // was printed.
    System.setOut(new PrintStream(bytes, true));
    System.setErr(new PrintStream(bytes, true));
    try {
      action.run();
    } finally {
      // Restored in finally, so an action that throws still leaves the real streams in place.
      System.setOut(out);
      System.setErr(err);
    }
    return bytes.toString();
  }

  @AfterEach
  void closeWindows() {
    // The timer is paused first so that no frame steps the model while its windows are disposed.
    if (model != null) model._simulation.pause();
    onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

}
