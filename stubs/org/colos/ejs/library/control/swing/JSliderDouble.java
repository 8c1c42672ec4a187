// Stand-in for the library class org.colos.ejs.library.control.swing.JSliderDouble, written for this program.
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over a range of doubles, labelled with its value in its format. With "closest" and two
 * or more ticks, the knob stops only at the ticks, so a value the user picks is the closest tick.
 */
public class JSliderDouble extends JSlider {

  private static final int FINE_STEPS = 1000;

  private double minimum = 0.0;
  private double maximum = 1.0;
  private double value = 0.0;
  private int ticks = 0;
  private boolean closest = false;
  private boolean setting = false;
  private DecimalFormat format = null;

  public JSliderDouble() {
    super(0, FINE_STEPS, 0);
  }

  public double getDoubleValue() {
    return value;
  }

  /** Puts the knob at the step nearest to the value, keeping the value itself. */
  public void setDoubleValue(double value) {
    this.value = value;
    int steps = closest && ticks > 1 ? ticks - 1 : FINE_STEPS;
    setting = true;
    setMaximum(steps);
    setMajorTickSpacing(ticks > 1 ? steps / (ticks - 1) : 0);
    setPaintTicks(ticks > 1);
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * steps));
    setting = false;
    showLabel();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setDoubleValue(value);
  }

  public void setTicks(int ticks) {
    this.ticks = ticks;
    setDoubleValue(value);
  }

  public void setClosest(boolean closest) {
    this.closest = closest;
    setDoubleValue(value);
  }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showLabel();
  }

  /** A move of the knob by the user sets the value to the knob's step. */
  protected void fireStateChanged() {
    if (!setting) {
      value = minimum + getValue() * (maximum - minimum) / getMaximum();
      showLabel();
    }
    super.fireStateChanged();
  }

  private void showLabel() {
    if (format != null) setBorder(new TitledBorder(null, format.format(value), TitledBorder.LEADING, TitledBorder.TOP, getFont().deriveFont(Font.PLAIN)));
  }

}
