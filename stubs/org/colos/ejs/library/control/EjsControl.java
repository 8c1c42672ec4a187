// Stand-in for the library class org.colos.ejs.library.control.EjsControl, written for this program.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * The base of a generated view: a table of the model's variables, the elements whose properties
 * are bound to them, the listeners that carry a user's change back to the model, and the targets
 * on which actions such as "_model.method()" are run.
 */
public abstract class EjsControl {

  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String windowName;
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private Map<String, Object> variables = null;
  private Map<String, List<String>> listeners = null;
  private Map<String, ControlElement> elements = null;
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public static int getDefaultScreen() {
    return defaultScreen;
  }

  /**
   * The window called name, if any, is embedded by the caller (whose frame is given): it never
   * shows by itself nor ends the program.
   */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.windowName = name;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Sets up the tables of variables, listeners and elements. */
  public void initialize() {
    variables = new HashMap<>();
    listeners = new HashMap<>();
    elements = new LinkedHashMap<>();
  }

  /** While false, a user's change stays in the view and reaches no listener of the model. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  // The web start codebase of the user's files; kept as given.
  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  public abstract void read(String variable);

  public abstract void propagateValues();

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  public void apply(String variable) {
    read(variable);
  }

  public void setValue(String variable, Object value) {
    variables.put(variable, value);
  }

  public Object getValue(String variable) {
    return variables.get(variable);
  }

  public double getDouble(String variable) {
    return ((Number) variables.get(variable)).doubleValue();
  }

  public int getInt(String variable) {
    return ((Number) variables.get(variable)).intValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) variables.get(variable);
  }

  public String getString(String variable) {
    return String.valueOf(variables.get(variable));
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(windowName) && element instanceof ControlFrame) ((ControlFrame) element).capture();
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /** The component of an element; for a window, its content pane. */
  public Component getComponent(String name) {
    return elements.get(name).getComponent();
  }

  /** A user changed a variable through an element: the model hears of it, then the element's second action runs. */
  void variableChanged(String variable, Object value, ControlElement source) {
    variables.put(variable, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, List.of())) runAction(action);
    source.runSecondAction();
  }

  /** Runs "[target.]method()" or "[target.]method("argument")" on the named target, or else on this control or the first target that has it. */
  public void runAction(String action) {
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) {
      System.err.println("Action not understood: " + action);
      return;
    }
    List<Object> candidates = new ArrayList<>();
    if (matcher.group(1) != null) candidates.add(targets.get(matcher.group(1)));
    else {
      candidates.add(this);
      candidates.addAll(targets.values());
    }
    boolean argument = matcher.group(3) != null;
    for (Object target : candidates) {
      if (target == null) continue;
      try {
        Method method = argument ? target.getClass().getMethod(matcher.group(2), String.class) : target.getClass().getMethod(matcher.group(2));
        method.invoke(target, argument ? new Object[] {matcher.group(3)} : new Object[0]);
        return;
      } catch (NoSuchMethodException exc) {
        continue;
      } catch (InvocationTargetException exc) {
        exc.getCause().printStackTrace();
        return;
      } catch (IllegalAccessException exc) {
        exc.printStackTrace();
        return;
      }
    }
    System.err.println("No target has the action " + action);
  }

  /** A right click on a window offers the simulation's description pages. */
  public void addElementsMenuEntries() {
    MouseAdapter popup = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        showPopup(event);
      }

      public void mouseReleased(MouseEvent event) {
        showPopup(event);
      }
    };
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlFrame) element.getComponent().addMouseListener(popup);
    }
  }

  private void showPopup(MouseEvent event) {
    if (!event.isPopupTrigger()) return;
    JPopupMenu menu = new JPopupMenu();
    for (String title : simulation.getDescriptionPageTitles()) menu.add(title).addActionListener(action -> simulation.showDescriptionPage(title));
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

}
