// Stand-in for the base of the library's drawable elements in org.opensourcephysics.drawing2d, written for this program.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/** A drawable element: a position and size in world coordinates, visibility, line and fill. */
public abstract class Element {

  protected double x = 0.0;
  protected double y = 0.0;
  protected double sizeX = 0.1;
  protected double sizeY = 0.1;
  protected boolean visible = true;
  protected Color lineColor = Color.BLACK;
  protected Color fillColor = Color.BLUE;
  protected float lineWidth = 1;

  public void setX(double x) {
    this.x = x;
  }

  public void setY(double y) {
    this.y = y;
  }

  public void setSizeX(double sizeX) {
    this.sizeX = sizeX;
  }

  public void setSizeY(double sizeY) {
    this.sizeY = sizeY;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setLineColor(Color color) {
    lineColor = color;
  }

  public void setFillColor(Color color) {
    fillColor = color;
  }

  public void setLineWidth(float width) {
    lineWidth = width;
  }

  /** Sets the line's colour and width for drawing. */
  protected void useLine(Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
  }

  /** Draws the element through the panel's world-to-pixel transform. */
  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

}
