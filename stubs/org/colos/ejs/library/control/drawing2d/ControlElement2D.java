// Stand-in for the library's base of the drawable elements of org.colos.ejs.library.control.drawing2d, written for this program.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** A drawable element of a drawing panel: its position, size, visibility and colours. */
abstract class ControlElement2D extends ControlElement {

  protected final Element element;

  ControlElement2D(Element element) {
    this.element = element;
  }

  public Object getObject() {
    return element;
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizeX": element.setSizeX(toDouble(value)); break;
      case "sizeY": element.setSizeY(toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      case "lineWidth": element.setLineWidth((float) toDouble(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      default: break;
    }
  }

}
