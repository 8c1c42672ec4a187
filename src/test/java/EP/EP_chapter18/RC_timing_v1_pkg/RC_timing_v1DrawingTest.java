/*
 * Steps the model on the event thread and paints the view's panels into off-screen images, then
 * checks pixel colours and the graph trails' point lists against the model's current values. Each
 * test calls start, so the base class's cleanup pauses the simulation and disposes its windows.
 */
package EP.EP_chapter18.RC_timing_v1_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

/** The circuit diagram, the bulb and the trails of the two graphs. */
class RC_timing_v1DrawingTest extends ModelTestBase {

  /** Paints a panel at a size of its own and counts its pixels of a colour. */
  static int pixels(JComponent panel, int width, int height, Color color) {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    // The panel is resized and painted on the event thread; its pixels are read afterwards on the
    // test thread.
    onEdt(() -> {
      panel.setSize(width, height);
      panel.paint(image.getGraphics());
    });
    int count = 0;
    for (int x = 0; x < width; x++) {
      // Only exact RGB matches count, so edges drawn in a blended shade are left out.
      for (int y = 0; y < height; y++) count += image.getRGB(x, y) == color.getRGB() ? 1 : 0;
    }
    return count;
  }

  @Test
  void theCircuitIsDrawnAtEqualScaleInItsWorld() {
    start();
    BufferedImage image = new BufferedImage(400, 200, BufferedImage.TYPE_INT_RGB);
    onEdt(() -> {
      view.circuit.setSize(400, 200);
      view.circuit.paint(image.getGraphics());
    });
    // The drawing fits a 2.9 by 2.2 world into 396 by 196 pixels offset by 2; here 396/2.9 ≈ 136.6
    // and 196/2.2 ≈ 89.1, so scale ≈ 89.1 and the picture is centred sideways at left ≈ 2 + (396 −
    // 258.4)/2 ≈ 70.8.
    double scale = Math.min(396 / 2.9, 196 / 2.2), left = 2 + (396 - 2.9 * scale) / 2;
    assertEquals(Color.RED.getRGB(), image.getRGB((int) (left + 1.0 * scale), (int) (2 + 0.3 * scale)));
    assertEquals(Color.BLACK.getRGB(), image.getRGB((int) (left + 2.7 * scale), (int) (2 + 1.1 * scale)));
    assertEquals(new Color(0, 128, 0).getRGB(), image.getRGB((int) (left + 1.65 * scale), (int) (2 + 0.95 * scale)));
  }

  @Test
  void theYellowBulbShowsExactlyWhileFlashFlagIsSet() {
    start();
    assertEquals(0, pixels(view.circuit, 400, 200, Color.YELLOW));
    while (!model.flashFlag) frames(1);
    assertTrue(view.bulbon.isVisible());
    assertTrue(pixels(view.circuit, 400, 200, Color.YELLOW) > 100);
    frames(5);
    assertFalse(view.bulbon.isVisible());
    assertEquals(0, pixels(view.circuit, 400, 200, Color.YELLOW));
  }

  @Test
  void theGraphsPlotTheRunningModel() {
    start();
    frames(100);
    List<double[]> resistor = view.vresistor.getPoints(), capacitor = view.vcapacitor.getPoints(), current = view.current2.getPoints();
    // There is one start point plus one point per frame: 1 + 100 = 101.
    assertEquals(101, resistor.size());
    assertArrayEquals(new double[] {model.t, model.VR}, resistor.get(100));
    assertArrayEquals(new double[] {model.t, model.VC}, capacitor.get(100));
    assertArrayEquals(new double[] {model.t, model.I}, current.get(100));
    assertTrue(pixels(view.graphs, 300, 200, Color.RED) > 100);
    assertTrue(pixels(view.graphs, 300, 200, new Color(0, 64, 0)) > 100);
    assertTrue(pixels(view.current, 300, 200, Color.BLUE) > 100);
  }

  @Test
  void aTrailKeepsItsLast600PointsAndSkipsARepeatedOne() {
    start();
    frames(700);
    List<double[]> points = view.vcapacitor.getPoints();
    assertEquals(600, points.size());
    // After 700 frames of 0.01 there are 701 points, t = 0 to 7.00; only the last 600 stay, so the
    // oldest is at t = 1.01.
    assertEquals(1.01, points.get(0)[0], 1e-9);
    // An update without a step adds a point equal to the last one, so it is skipped.
    onEdt(() -> model._simulation.updateAfterModelAction());
    assertEquals(600, points.size());
    assertEquals(1.01, points.get(0)[0], 1e-9);
    assertEquals(7.0, points.get(599)[0], 1e-9);
    // The first restart adds (0, 0) and drops the oldest point; the second restart repeats (0, 0),
    // so nothing is added.
    press(view.restart);
    press(view.restart);
    assertEquals(600, points.size());
    assertArrayEquals(new double[] {0, 0}, points.get(599));
    assertEquals(7.0, points.get(598)[0], 1e-9);
  }

  @Test
  void resetSimulationEmptiesTheTrailsAndRestartDoesNot() {
    start();
    frames(50);
    press(view.restart);
    // Fifty frames leave 51 points, and the restart adds one more.
    assertEquals(52, view.current2.getPoints().size());
    press(view.reset);
    assertEquals(1, view.current2.getPoints().size());
    // After a reset only the start point remains: t = 0 and current 9 V / 4 Ω = 2.25 A.
    assertArrayEquals(new double[] {0, 2.25}, view.current2.getPoints().get(0));
  }

}
