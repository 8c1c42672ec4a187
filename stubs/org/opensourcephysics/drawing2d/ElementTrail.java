// Stand-in for the library class org.opensourcephysics.drawing2d.ElementTrail, written for this program.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A trail of points, joined or not. It keeps at most maximumPoints (0: no limit), dropping the
 * oldest, and with noRepeat skips a point equal to the last one.
 */
public class ElementTrail extends Element {

  private final List<double[]> points = new CopyOnWriteArrayList<>();
  private int maximumPoints = 0;
  private boolean noRepeat = false;
  private boolean connected = true;

  public void setMaximumPoints(int maximumPoints) {
    this.maximumPoints = maximumPoints;
  }

  public void setNoRepeat(boolean noRepeat) {
    this.noRepeat = noRepeat;
  }

  public void setConnected(boolean connected) {
    this.connected = connected;
  }

  public synchronized void addPoint(double x, double y) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] {x, y});
    while (maximumPoints > 0 && points.size() > maximumPoints) points.remove(0);
  }

  public void clear() {
    points.clear();
  }

  public List<double[]> getPoints() {
    return Collections.unmodifiableList(points);
  }

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    useLine(g);
    Path2D.Double path = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (!connected) g.fill(new Ellipse2D.Double(px - lineWidth, py - lineWidth, 2 * lineWidth, 2 * lineWidth));
      else if (path.getCurrentPoint() == null) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    if (connected) g.draw(path);
  }

}
