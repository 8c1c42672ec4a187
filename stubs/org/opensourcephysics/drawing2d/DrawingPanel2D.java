// Stand-in for the library class org.opensourcephysics.drawing2d.DrawingPanel2D, written for this program.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * A panel that draws its elements in world coordinates, from minimumX to maximumX and minimumY to
 * maximumY; when square, both axes take the same scale and the drawing is centred.
 */
public class DrawingPanel2D extends JPanel {

  protected final List<Element> elements = new CopyOnWriteArrayList<>();
  private double minimumX = -1.0;
  private double maximumX = 1.0;
  private double minimumY = -1.0;
  private double maximumY = 1.0;
  private boolean square = false;
  private double left = 0.0;
  private double top = 0.0;
  private double scaleX = 1.0;
  private double scaleY = 1.0;
  /** The world bounds of the last paint. */
  protected double[] bounds = {-1.0, 1.0, -1.0, 1.0};

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
  }

  public void setMinimumX(double value) {
    minimumX = value;
  }

  public void setMaximumX(double value) {
    maximumX = value;
  }

  public void setMinimumY(double value) {
    minimumY = value;
  }

  public void setMaximumY(double value) {
    maximumY = value;
  }

  public void setSquare(boolean square) {
    this.square = square;
  }

  public void addElement(Element element) {
    elements.add(element);
  }

  /** The world shown: minimum x, maximum x, minimum y, maximum y. */
  protected double[] getWorldBounds() {
    return new double[] {minimumX, maximumX, minimumY, maximumY};
  }

  /** The space in pixels around the drawing area: left, top, right, bottom. */
  protected int[] getMargins() {
    return new int[] {2, 2, 2, 2};
  }

  public double xToPix(double x) {
    return left + (x - bounds[0]) * scaleX;
  }

  public double yToPix(double y) {
    return top + (bounds[3] - y) * scaleY;
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    bounds = getWorldBounds();
    int[] margins = getMargins();
    double width = getWidth() - margins[0] - margins[2], height = getHeight() - margins[1] - margins[3];
    scaleX = width / (bounds[1] - bounds[0]);
    scaleY = height / (bounds[3] - bounds[2]);
    left = margins[0];
    top = margins[1];
    if (square) {
      scaleX = scaleY = Math.min(scaleX, scaleY);
      left += (width - scaleX * (bounds[1] - bounds[0])) / 2;
      top += (height - scaleY * (bounds[3] - bounds[2])) / 2;
    }
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) {
      if (element.isVisible()) element.draw(g, this);
    }
    g.dispose();
  }

}
