// Stand-in for the library class org.colos.ejs.library.control.drawing2d.ControlSegment2D, written for this program.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/** A segment from (x, y) by (sizeX, sizeY). */
public class ControlSegment2D extends ControlElement2D {

  public ControlSegment2D() {
    super(new ElementSegment());
  }

}
