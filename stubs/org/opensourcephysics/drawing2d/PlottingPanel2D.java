// Stand-in for the library class org.opensourcephysics.drawing2d.PlottingPanel2D, written for this program.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

/**
 * A drawing panel with framed axes, tick labels, a title and axis titles. An autoscaled axis spans
 * the points of the panel's trails.
 */
public class PlottingPanel2D extends DrawingPanel2D {

  private static final DecimalFormat TICK_FORMAT = new DecimalFormat("0.###");

  private boolean autoscaleX = false;
  private boolean autoscaleY = false;
  private String title = "";
  private String titleX = "";
  private String titleY = "";

  public void setAutoscaleX(boolean autoscale) {
    autoscaleX = autoscale;
  }

  public void setAutoscaleY(boolean autoscale) {
    autoscaleY = autoscale;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTitleX(String title) {
    titleX = title;
  }

  public void setTitleY(String title) {
    titleY = title;
  }

  protected int[] getMargins() {
    return new int[] {58, 24, 14, 40};
  }

  protected double[] getWorldBounds() {
    double[] bounds = super.getWorldBounds();
    double[] data = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (Element element : elements) {
      if (!(element instanceof ElementTrail)) continue;
      for (double[] point : ((ElementTrail) element).getPoints()) {
        data[0] = Math.min(data[0], point[0]);
        data[1] = Math.max(data[1], point[0]);
        data[2] = Math.min(data[2], point[1]);
        data[3] = Math.max(data[3], point[1]);
      }
    }
    for (int axis = 0; axis < 4; axis += 2) {
      if (!(axis == 0 ? autoscaleX : autoscaleY) || data[axis] > data[axis + 1]) continue;
      double margin = data[axis + 1] - data[axis] > 1e-9 ? 0.0 : Math.max(1.0, Math.abs(data[axis]) / 10);
      bounds[axis] = data[axis] - margin;
      bounds[axis + 1] = data[axis + 1] + margin;
    }
    return bounds;
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    int[] margins = getMargins();
    int left = margins[0], top = margins[1], right = getWidth() - margins[2], bottom = getHeight() - margins[3];
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    FontMetrics metrics = g.getFontMetrics();
    double step = tickStep(bounds[0], bounds[1]);
    for (long k = (long) Math.ceil(bounds[0] / step); k * step <= bounds[1] + step * 1e-9; k++) {
      int x = (int) Math.round(xToPix(k * step));
      String label = TICK_FORMAT.format(k * step);
      g.drawLine(x, bottom, x, bottom - 4);
      g.drawString(label, x - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 2);
    }
    step = tickStep(bounds[2], bounds[3]);
    for (long k = (long) Math.ceil(bounds[2] / step); k * step <= bounds[3] + step * 1e-9; k++) {
      int y = (int) Math.round(yToPix(k * step));
      String label = TICK_FORMAT.format(k * step);
      g.drawLine(left, y, left + 4, y);
      g.drawString(label, left - metrics.stringWidth(label) - 3, y + metrics.getAscent() / 2 - 1);
    }
    g.drawString(title, (left + right - metrics.stringWidth(title)) / 2, top - metrics.getDescent() - 4);
    g.drawString(titleX, (left + right - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 2);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(top + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent() + 2);
    g.dispose();
  }

  /** A tick step of 1, 2 or 5 times a power of ten, giving about five ticks. */
  private static double tickStep(double minimum, double maximum) {
    double raw = (maximum - minimum) / 5, power = Math.pow(10, Math.floor(Math.log10(raw))), ratio = raw / power;
    return (ratio < 1.5 ? 1 : ratio < 3.5 ? 2 : ratio < 7.5 ? 5 : 10) * power;
  }

}
