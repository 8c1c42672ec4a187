// Stand-in for the library class org.colos.ejs.library.control.swing.ControlFrame, written for this program.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of the view, on the control's default screen where that screen exists. One that waits
 * for reset shows only from the control's first reset on; one that is captured never shows.
 */
public class ControlFrame extends ControlElement {

  private final JFrame frame = new JFrame(getScreen());
  private boolean waitForReset = false;
  private boolean captured = false;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (get("onClosing") != null) runAction("onClosing");
        if (get("onExit") != null && frame.getDefaultCloseOperation() == JFrame.EXIT_ON_CLOSE) control.runAction(get("onExit").toString());
      }
    });
  }

  private static GraphicsConfiguration getScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration() : null;
  }

  public Object getObject() {
    return frame;
  }

  public Component getComponent() {
    return frame.getContentPane();
  }

  /** The window's content is taken elsewhere: the window never shows nor ends the program. */
  public void capture() {
    captured = true;
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    show();
  }

  protected void applyProperty(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size":
        frame.setSize(toDimension(value));
        ((JComponent) frame.getContentPane()).setPreferredSize(toDimension(value));
        break;
      case "location":
        int[] location = toInts(value);
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "visible": show(); break;
      case "exit": if (!captured) frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE); break;
      default: super.applyProperty(property, value);
    }
  }

  private void show() {
    boolean visible = !captured && !waitForReset && (get("visible") == null || toBoolean(get("visible")));
    if (frame.isVisible() != visible) frame.setVisible(visible);
  }

  protected void reset() {
    waitForReset = false;
    show();
  }

}
