// Stand-in for the library class org.colos.ejs.library.Simulation, written for this program.
package org.colos.ejs.library;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Runs a model: a Swing timer steps it at the frames per second given and updates its view after
 * each frame; reset brings model and view back to their start.
 */
public abstract class Simulation {

  private static final Properties MESSAGES = new Properties();
  private static String pathToLibrary = null;

  static {
    try (InputStream in = Simulation.class.getResourceAsStream("ejs_messages.properties")) {
      MESSAGES.load(in);
    } catch (Exception exc) {
      System.err.println("The library messages could not be read: " + exc);
    }
  }

  protected TranslatorUtilClass translatorUtil = null;
  protected VideoUtilClass videoUtil = null;

  private Model model = null;
  private View view = null;
  private boolean underEjs = false;
  private URL codebase = null;
  private String[] arguments = null;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  private boolean stepping = false;
  private final Timer timer = new Timer(40, event -> step());
  private final Map<String, DescriptionPage> descriptionPages = new LinkedHashMap<>();

  private record DescriptionPage(String path, int width, int height) {}

  // The authoring console keeps its library here; nothing else reads it.
  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  // Whether the authoring console runs the simulation; kept as given.
  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  // The web start codebase; kept as given.
  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  /** Sets the view and puts its texts in the current language. */
  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  /** Whether the simulation plays at once after a reset. */
  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  /** One frame: the model steps stepsPerDisplay times, then it and the view are updated. */
  public void step() {
    if (stepping) return; // a dialog opened by a step lets the timer fire again inside it
    stepping = true;
    try {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      updateAfterModelAction();
    } finally {
      stepping = false;
    }
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    updateAfterModelAction();
    if (autoplay) play();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void addDescriptionPage(String title, String path, int width, int height) {
    descriptionPages.put(title, new DescriptionPage(path, width, height));
  }

  public Set<String> getDescriptionPageTitles() {
    return descriptionPages.keySet();
  }

  /** Opens a page added with addDescriptionPage in a window of its size. */
  public void showDescriptionPage(String title) {
    DescriptionPage page = descriptionPages.get(title);
    URL url = ResourceLoader.getResource(page.path());
    try {
      JEditorPane pane = new JEditorPane(url);
      JFrame window = new JFrame(title);
      window.add(new JScrollPane(pane));
      window.setSize(page.width(), page.height());
      window.setVisible(true);
    } catch (IOException exc) {
      System.err.println("The description page " + page.path() + " could not be read: " + exc);
    }
  }

  // The library has no start option of its own; the arguments are kept as given.
  public void processArguments(String[] arguments) {
    this.arguments = arguments;
  }

  /** A message of the library, or the key itself where there is none. */
  public String getEjsString(String key) {
    return MESSAGES.getProperty(key, key);
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  protected void setViewLocale() {
    // No translation exists for the library's own elements: they keep their default text.
  }

}
