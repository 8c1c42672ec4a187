// Stand-in for the library class org.colos.ejs.library.utils.TranslatorUtilClass, written for this program.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** No translation file exists for this program: every text keeps its default. */
public class TranslatorUtilClass {

  private final Simulation simulation;

  public TranslatorUtilClass(Simulation simulation) {
    this.simulation = simulation;
  }

  public String translateString(String key, String defaultValue) {
    return defaultValue; // no translation exists: the default text
  }

}
