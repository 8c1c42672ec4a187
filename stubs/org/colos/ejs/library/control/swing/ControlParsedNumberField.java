// Stand-in for the library class org.colos.ejs.library.control.swing.ControlParsedNumberField, written for this program.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

/** A text field showing its number variable in its DecimalFormat pattern. */
public class ControlParsedNumberField extends ControlTextField {

  private DecimalFormat format = null;

  protected void applyProperty(String property, Object value) {
    if (property.equals("format")) format = new DecimalFormat(value.toString());
    else if (!property.equals("variable")) {
      super.applyProperty(property, value);
      return;
    }
    Object number = get("variable");
    if (number != null) field.setText(format == null ? number.toString() : format.format(toDouble(number)));
  }

}
