// Stand-in for the library class org.colos.ejs.library.LauncherApplet, written for this program.
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * A plain stand-in for the applet host: a panel that takes in a window of the model, which then
 * never shows by itself.
 */
public class LauncherApplet extends JPanel {

  public LauncherApplet() {
    super(new BorderLayout());
  }

  public void captureWindow(Model model, String name) {
    ((ControlFrame) model._getView().getElement(name)).capture();
    add(model._getView().getComponent(name), BorderLayout.CENTER);
  }

}
