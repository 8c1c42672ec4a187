// Stand-in for the library class org.colos.ejs.library.control.swing.ControlTwoStateButton, written for this program.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button with two states, following its boolean variable: while it is true the button shows
 * textOn, foreground and background and runs actionOn; while false, textOff, foregroundOff and
 * backgroundOff, and runs actionOff.
 */
public class ControlTwoStateButton extends ControlElement {

  private final JButton button = new JButton();
  private boolean on = true;

  public ControlTwoStateButton() {
    button.addActionListener(event -> runAction(on ? "actionOn" : "actionOff"));
  }

  public Object getObject() {
    return button;
  }

  protected void applyProperty(String property, Object value) {
    if (property.equals("variable")) on = toBoolean(value);
    else super.applyProperty(property, value);
    Object text = get(on ? "textOn" : "textOff");
    Object foreground = get(on ? "foreground" : "foregroundOff");
    Object background = get(on ? "background" : "backgroundOff");
    if (text != null) button.setText(text.toString());
    if (foreground != null) button.setForeground(toColor(foreground));
    if (background != null) button.setBackground(toColor(background));
  }

}
