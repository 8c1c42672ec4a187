// Stand-in for the library class org.colos.ejs.library.external.ExternalAppsHandler, written for this program.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** Keeps a model's external applications; this program has none. */
public class ExternalAppsHandler {

  private final Model model;

  public ExternalAppsHandler(Model model) {
    this.model = model;
  }

  public void resetIC() {
    // No external application is connected, so there are no initial conditions to reset.
  }

}
