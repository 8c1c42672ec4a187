// Stand-in for the library class org.colos.ejs.library.control.swing.ControlButton, written for this program.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button that runs its action, then its second action. */
public class ControlButton extends ControlElement {

  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> runAction("action"));
  }

  public Object getObject() {
    return button;
  }

  protected void applyProperty(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else super.applyProperty(property, value);
  }

}
