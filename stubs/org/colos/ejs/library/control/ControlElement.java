// Stand-in for the library class org.colos.ejs.library.control.ControlElement, written for this program.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;

/**
 * An element of a view. A property value "%v%", or one that names a variable of the control, binds
 * the property to that variable, which the element then follows on each update; a quoted value is
 * a literal without its quotes; any other value is a literal.
 */
public abstract class ControlElement {

  private static final Pattern VARIABLE = Pattern.compile("%(\\w+)%");

  protected EjsControl control = null;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, Object> properties = new HashMap<>();

  /** The object that this element shows or draws. */
  public abstract Object getObject();

  /** The component that takes colours, fonts and children: for a window, its content pane. */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  public ControlElement setProperty(String property, String value) {
    Matcher matcher = VARIABLE.matcher(value);
    String variable = matcher.matches() ? matcher.group(1) : control.getValue(value) != null ? value : null;
    if (variable != null) {
      bindings.put(property, variable);
      if (control.getValue(variable) != null) set(property, control.getValue(variable));
    } else {
      bindings.remove(property);
      boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
      set(property, quoted ? value.substring(1, value.length() - 1) : value);
    }
    return this;
  }

  private void set(String property, Object value) {
    properties.put(property, value);
    if ("parent".equals(property)) control.getElement(value.toString()).addChild(this);
    else applyProperty(property, value);
  }

  /** The value a property last took, or null. */
  protected Object get(String property) {
    return properties.get(property);
  }

  /** Shows a property's value; the colours, font, size, layout and visibility of a component are set here. */
  protected void applyProperty(String property, Object value) {
    Component component = getComponent();
    if (component == null) return;
    switch (property) {
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "size": ((JComponent) component).setPreferredSize(toDimension(value)); break;
      case "layout": ((Container) component).setLayout(toLayout(value)); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      default: break;
    }
  }

  /** Puts a child element in this one, at the child's position (north, south, east, west or center). */
  protected void addChild(ControlElement child) {
    String position = child.get("position") == null ? "center" : child.get("position").toString().toLowerCase();
    ((Container) getComponent()).add(child.getComponent(), Character.toUpperCase(position.charAt(0)) + position.substring(1));
  }

  /** Follows the bound variables after the control's values were updated. */
  protected void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      Object value = control.getValue(binding.getValue());
      if (value != null) set(binding.getKey(), value);
    }
  }

  /** Called by the control's reset; an element with a state of its own clears it here. */
  protected void reset() {
    // An element without a state of its own has nothing to clear.
  }

  /** A user changed a bound property: the value goes back to the variable through the control. */
  protected void variableChanged(String property, Object value) {
    properties.put(property, value);
    String variable = bindings.get(property);
    if (variable != null) control.variableChanged(variable, value, this);
  }

  /** Runs the action that a property names, then the element's second action. */
  protected void runAction(String property) {
    if (get(property) != null) control.runAction(get(property).toString());
    runSecondAction();
  }

  void runSecondAction() {
    if (get("_ejs_SecondAction_") != null) control.runAction(get("_ejs_SecondAction_").toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  protected static java.awt.Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new java.awt.Dimension(size[0], size[1]);
  }

  /** A Color field's name in any case, or "r,g,b". */
  protected static Color toColor(Object value) {
    String name = value.toString().trim();
    if (name.contains(",")) {
      int[] rgb = toInts(name);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getName().equalsIgnoreCase(name)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exc) {
      exc.printStackTrace();
    }
    System.err.println("Unknown colour: " + name);
    return null;
  }

  /** "Name,STYLE,size", the style PLAIN, BOLD, ITALIC or BOLD+ITALIC. */
  protected static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    String style = parts[1].toUpperCase();
    return new Font(parts[0].trim(), (style.contains("BOLD") ? Font.BOLD : 0) | (style.contains("ITALIC") ? Font.ITALIC : 0), Integer.parseInt(parts[2].trim()));
  }

  /** "border", or "grid:rows,columns,horizontal gap,vertical gap", in any case. */
  protected static LayoutManager toLayout(Object value) {
    String layout = value.toString().trim().toLowerCase();
    if (!layout.startsWith("grid:")) return new BorderLayout();
    int[] grid = toInts(layout.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

}
