// Stand-in for the library class org.colos.ejs.library.control.drawing2d.ControlShape2D, written for this program.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** A shape centred on (x, y): ELLIPSE, RECTANGLE or ROUND_RECTANGLE. */
public class ControlShape2D extends ControlElement2D {

  public ControlShape2D() {
    super(new ElementShape());
  }

  protected void applyProperty(String property, Object value) {
    if (property.equals("style")) ((ElementShape) element).setStyle(value.toString());
    else super.applyProperty(property, value);
  }

}
