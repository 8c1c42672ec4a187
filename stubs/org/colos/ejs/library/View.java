// Stand-in for the library interface org.colos.ejs.library.View, written for this program.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the model call on a view. */
public interface View {

  /** Copies the model's values into the view and refreshes every element. */
  public void update();

  /** Sets every element back to its constant properties. */
  public void reset();

  public ControlElement getElement(String name);

  public Component getComponent(String name);

}
