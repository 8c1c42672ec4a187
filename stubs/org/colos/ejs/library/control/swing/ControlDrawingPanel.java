// Stand-in for the library class org.colos.ejs.library.control.swing.ControlDrawingPanel, written for this program.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A panel that draws its child elements in world coordinates; it repaints after each update. */
public class ControlDrawingPanel extends ControlElement {

  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() {
    this(new DrawingPanel2D());
  }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
  }

  public Object getObject() {
    return panel;
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "square": panel.setSquare(toBoolean(value)); break;
      default: super.applyProperty(property, value);
    }
  }

  protected void addChild(ControlElement child) {
    panel.addElement((Element) child.getObject());
  }

  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

}
