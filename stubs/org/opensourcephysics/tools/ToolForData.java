// Stand-in for the library class org.opensourcephysics.tools.ToolForData, written for this program.
package org.opensourcephysics.tools;

/** The tool that shows a model's data; no data tool exists for this program. */
public class ToolForData {

  private static ToolForData tool = null;

  // The data tool that the library would open; kept as given.
  public static void setTool(ToolForData dataTool) {
    tool = dataTool;
  }

}
