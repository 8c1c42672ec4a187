// Stand-in for the library class org.opensourcephysics.drawing2d.ElementShape, written for this program.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

/** A filled and outlined shape of size (sizeX, sizeY) centred on (x, y): ELLIPSE, RECTANGLE or ROUND_RECTANGLE. */
public class ElementShape extends Element {

  private String style = "ELLIPSE";

  public void setStyle(String style) {
    this.style = style.trim().toUpperCase();
  }

  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double left = panel.xToPix(x - sizeX / 2), top = panel.yToPix(y + sizeY / 2);
    double width = panel.xToPix(x + sizeX / 2) - left, height = panel.yToPix(y - sizeY / 2) - top;
    Shape shape;
    if (style.equals("RECTANGLE")) shape = new Rectangle2D.Double(left, top, width, height);
    else if (style.equals("ROUND_RECTANGLE")) shape = new RoundRectangle2D.Double(left, top, width, height, width / 4, height / 2);
    else shape = new Ellipse2D.Double(left, top, width, height);
    g.setColor(fillColor);
    g.fill(shape);
    useLine(g);
    g.draw(shape);
  }

}
