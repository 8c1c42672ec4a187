// Stand-in for the library class org.colos.ejs.library.control.swing.ControlSlider, written for this program.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider bound to a number variable: moving it writes the new value back through the control. */
public class ControlSlider extends ControlElement {

  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (get("variable") != null && slider.getDoubleValue() != toDouble(get("variable"))) variableChanged("variable", slider.getDoubleValue());
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "ticks": slider.setTicks((int) toDouble(value)); break;
      case "closest": slider.setClosest(toBoolean(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      default: super.applyProperty(property, value);
    }
  }

}
