// Stand-in for the library class org.opensourcephysics.display.OSPRuntime, written for this program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** The program's run-time settings. */
public class OSPRuntime {

  /**
   * Sets an installed look and feel, by its name in any case or by its class name, and whether it
   * decorates the windows. An unknown one is reported and the default is kept.
   */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Warning: unknown look and feel " + name + "; the default is kept.");
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }

  public static boolean isLauncherMode() {
    return false; // no launcher runs this program
  }

}
