// Stand-in for the library class org.colos.ejs.library.control.swing.ControlPlottingPanel, written for this program.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes that may scale themselves to the data, a title and axis titles. */
public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() {
    super(new PlottingPanel2D());
  }

  protected void applyProperty(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    switch (property) {
      case "autoscaleX": plot.setAutoscaleX(toBoolean(value)); break;
      case "autoscaleY": plot.setAutoscaleY(toBoolean(value)); break;
      case "title": plot.setTitle(value.toString()); break;
      case "titleX": plot.setTitleX(value.toString()); break;
      case "titleY": plot.setTitleY(value.toString()); break;
      default: super.applyProperty(property, value);
    }
  }

}
