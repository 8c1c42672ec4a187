// Stand-in for the library class org.colos.ejs.library.control.swing.ControlPanel, written for this program.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel of the view, with an optional border: MATTE in a colour, or ROUNDED_TITLED with a title. */
public class ControlPanel extends ControlElement {

  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() {
    return panel;
  }

  protected void applyProperty(String property, Object value) {
    if (property.startsWith("border")) showBorder();
    else super.applyProperty(property, value);
  }

  /** The border takes its widths ("all" or "top,left,bottom,right"), type, colour and title together. */
  private void showBorder() {
    int[] widths = toInts(get("border") == null ? "0" : get("border"));
    if (widths.length == 1) widths = new int[] {widths[0], widths[0], widths[0], widths[0]};
    Color color = get("borderColor") == null ? Color.GRAY : toColor(get("borderColor"));
    String type = get("borderType") == null ? "" : get("borderType").toString().toUpperCase();
    if (type.equals("MATTE")) panel.setBorder(BorderFactory.createMatteBorder(widths[0], widths[1], widths[2], widths[3], color));
    else {
      String title = get("borderTitle") == null ? "" : get("borderTitle").toString();
      panel.setBorder(BorderFactory.createEmptyBorder(widths[0], widths[1], widths[2], widths[3]));
      if (type.equals("ROUNDED_TITLED")) panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(new LineBorder(color, 1, true), title), panel.getBorder()));
    }
  }

}
