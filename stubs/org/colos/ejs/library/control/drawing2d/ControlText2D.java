// Stand-in for the library class org.colos.ejs.library.control.drawing2d.ControlText2D, written for this program.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/** A text centred on (x, y). */
public class ControlText2D extends ControlElement2D {

  public ControlText2D() {
    super(new ElementText());
  }

  protected void applyProperty(String property, Object value) {
    if (property.equals("text")) ((ElementText) element).setText(value.toString());
    else if (property.equals("font")) ((ElementText) element).setFont(toFont(value));
    else super.applyProperty(property, value);
  }

}
