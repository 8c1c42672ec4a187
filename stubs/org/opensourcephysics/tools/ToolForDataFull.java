// Stand-in for the library class org.opensourcephysics.tools.ToolForDataFull, written for this program.
package org.opensourcephysics.tools;

/** The full data tool; no data tool exists for this program. */
public class ToolForDataFull extends ToolForData {
}
