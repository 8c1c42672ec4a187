// Stand-in for the library class org.colos.ejs.library.control.swing.ControlTextField, written for this program.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A text field showing its value. */
public class ControlTextField extends ControlElement {

  protected final JTextField field = new JTextField();

  public Object getObject() {
    return field;
  }

  protected void applyProperty(String property, Object value) {
    if (property.equals("value")) field.setText(value.toString());
    else if (property.equals("editable")) field.setEditable(toBoolean(value));
    else super.applyProperty(property, value);
  }

}
