// Stand-in for the library class org.colos.ejs.library.Model, written for this program.
package org.colos.ejs.library;

/**
 * The base of a generated model: it keeps the start arguments and the applet (if any) and hands
 * play, pause and reset on to its simulation.
 */
public abstract class Model {

  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public void _play() {
    _getSimulation().play();
  }

  public void _pause() {
    _getSimulation().pause();
  }

  public void _reset() {
    _getSimulation().reset();
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  /** Run when the main window closes the program: the simulation stops and the model lets go of its memory. */
  public void _onExit() {
    _pause();
    _freeMemory();
  }

}
