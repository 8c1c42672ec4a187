// Stand-in for the library class org.colos.ejs.library.control.drawing2d.ControlTrail2D, written for this program.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementTrail;

/** A trail that takes the point (inputX, inputY) at each update; the control's reset empties it. */
public class ControlTrail2D extends ControlElement2D {

  public ControlTrail2D() {
    super(new ElementTrail());
  }

  protected void applyProperty(String property, Object value) {
    ElementTrail trail = (ElementTrail) element;
    switch (property) {
      case "maximumPoints": trail.setMaximumPoints((int) toDouble(value)); break;
      case "norepeat": trail.setNoRepeat(toBoolean(value)); break;
      case "connected": trail.setConnected(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
  }

  protected void refresh() {
    super.refresh();
    if (get("inputX") != null && get("inputY") != null) ((ElementTrail) element).addPoint(toDouble(get("inputX")), toDouble(get("inputY")));
  }

  protected void reset() {
    ((ElementTrail) element).clear();
  }

}
