// Stand-in for the library class org.opensourcephysics.drawing2d.ElementSegment, written for this program.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A segment from (x, y) to (x + sizeX, y + sizeY). */
public class ElementSegment extends Element {

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    useLine(g);
    g.draw(new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY)));
  }

}
