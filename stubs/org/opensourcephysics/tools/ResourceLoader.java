// Stand-in for the library class org.opensourcephysics.tools.ResourceLoader, written for this program.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds the program's resources on the class path, as named or under one of the search paths. */
public class ResourceLoader {

  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource called name (a leading "./" is dropped), or null where there is none. */
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    // Class path only here; the library also reads files.
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    URL url = loader.getResource(relative);
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = loader.getResource(searchPaths.get(i) + relative);
    return url;
  }

}
