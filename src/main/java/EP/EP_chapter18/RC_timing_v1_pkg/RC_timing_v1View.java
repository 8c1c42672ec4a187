/*
 * Builds and drives the window for an RC circuit simulation: a column of buttons and sliders, a
 * drawn circuit with a bulb that can light, three numeric readouts, two plots against time and a
 * separate help frame. The constructor links itself to the model and builds every element on the
 * Swing event thread through createControl. It then ties thirteen model variable names to
 * listeners. Values move by name in both directions: propagateValues copies model fields into the
 * view's variables, and read copies one view variable back into the model. A per-variable flag
 * lets blockVariable stop the model from overwriting a value until read takes it, and reset
 * re-applies the fixed element properties and clears all thirteen flags before calling the base
 * class.
 */
package EP.EP_chapter18.RC_timing_v1_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Serves both as the control container, through EjsControl, and as the View the simulation works
 * with; the constructor also stores itself in _model._view, so the model holds a reference back to
 * it.
 */
class RC_timing_v1View extends EjsControl implements View {

//_____________________________ variable declarations ___________________________

private RC_timing_v1Simulation _simulation=null;
private RC_timing_v1     _model=null;

/**
 * Each public field points at the component or drawing element that createControl creates under
 * the same name, taken from getObject and cast. All of them stay null until createControl has run.
 */
public java.awt.Component MainWindow;
public javax.swing.JPanel RightPanel;
public javax.swing.JPanel ButtonsPanel;
public javax.swing.JButton restart;
public org.colos.ejs.library.control.swing.JSliderDouble resistance;
public org.colos.ejs.library.control.swing.JSliderDouble capacitance;
public javax.swing.JButton playpause;
public javax.swing.JButton reset;
public javax.swing.JButton instructions;
public javax.swing.JPanel Graphs;
public javax.swing.JPanel panel1;
/**
 * The drawing area for the circuit picture; wire1 through bulbon are drawn inside it.
 */
public org.opensourcephysics.drawing2d.DrawingPanel2D circuit;
public org.opensourcephysics.drawing2d.ElementSegment wire1;
public org.opensourcephysics.drawing2d.ElementSegment wire2;
public org.opensourcephysics.drawing2d.ElementSegment wire3;
public org.opensourcephysics.drawing2d.ElementShape resistor;
public org.opensourcephysics.drawing2d.ElementSegment wire4;
public org.opensourcephysics.drawing2d.ElementSegment wire5;
public org.opensourcephysics.drawing2d.ElementSegment plate1;
public org.opensourcephysics.drawing2d.ElementSegment plate2;
public org.opensourcephysics.drawing2d.ElementSegment wire6;
public org.opensourcephysics.drawing2d.ElementSegment posTerminal;
public org.opensourcephysics.drawing2d.ElementSegment wire8;
public org.opensourcephysics.drawing2d.ElementText Rlabel;
public org.opensourcephysics.drawing2d.ElementText Clabel;
public org.opensourcephysics.drawing2d.ElementSegment negTerminal;
public org.opensourcephysics.drawing2d.ElementSegment wire7;
public org.opensourcephysics.drawing2d.ElementShape bulb2;
public org.opensourcephysics.drawing2d.ElementShape bulbon;
public javax.swing.JPanel infoPanel;
public javax.swing.JTextField VRfield;
public javax.swing.JTextField VCfield;
public javax.swing.JTextField currentfield;
/**
 * graphs and current are the two plotting panels: vresistor and vcapacitor draw into graphs, and
 * current2 draws into current.
 */
public org.opensourcephysics.drawing2d.PlottingPanel2D graphs;
public org.opensourcephysics.drawing2d.ElementTrail vresistor;
public org.opensourcephysics.drawing2d.ElementTrail vcapacitor;
public org.opensourcephysics.drawing2d.PlottingPanel2D current;
public org.opensourcephysics.drawing2d.ElementTrail current2;
/**
 * helpBox is its own frame, not part of MainWindow, and line1 to line7 are its read-only rows of
 * text.
 */
public java.awt.Component helpBox;
public javax.swing.JTextField line1;
public javax.swing.JTextField line2;
public javax.swing.JTextField line3;
public javax.swing.JTextField line4;
public javax.swing.JTextField line5;
public javax.swing.JTextField line6;
public javax.swing.JTextField line7;
/**
 * One flag per model variable exchanged with the view. blockVariable clears a flag, read sets it
 * again after copying that variable into the model, and reset sets all of them. While a flag is
 * false, propagateValues leaves the view's copy of that variable untouched, so the model cannot
 * overwrite it before read takes it.
 */
private boolean __R_canBeChanged__ = true, __C_canBeChanged__ = true, __VB_canBeChanged__ = true, __VR_canBeChanged__ = true, __VC_canBeChanged__ = true, __I_canBeChanged__ = true, __Q_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __helpFlag_canBeChanged__ = true, __helpLabel_canBeChanged__ = true, __flashFlag_canBeChanged__ = true, __flashCount_canBeChanged__ = true;


public RC_timing_v1View (RC_timing_v1Simulation _simulation, String _name, java.awt.Frame _frame) {
  super(_simulation,_name,_frame);
  this._simulation=_simulation;
  _model=(RC_timing_v1)_simulation.getModel();
  // Gives the model its back-reference to this view before any element exists.
  _model._view=this;
  // Registers the simulation and the model under the names "_simulation" and "_model". Every
  // action string in createControl, such as "_model._method_for_restart_action()", begins with one
  // of these names.
  addTarget("_simulation",_simulation);
  addTarget("_model",_model);
  // The model is reset before initialize and before the first update run.
  _model._resetModel();
  initialize();
  // Simulation updating stays off while the elements are built; it is switched back on only just
  // before the listeners are attached.
  setUpdateSimulation(false);
  try {
      // Takes the codebase from the jnlp.codebase system property. When that property is unset,
      // System.getProperty returns null and the URL constructor throws; the empty catch then
      // leaves the codebase as it was.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
  } catch (Exception e) {}
  // This first update runs before createControl, so no element exists yet.
  update();
  // Swing components belong on the event dispatch thread. When the constructor already runs there,
  // createControl is called directly; otherwise invokeAndWait runs it there and blocks this thread
  // until it returns.
  if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
  else {
	try{
		// If createControl throws, invokeAndWait wraps the error in InvocationTargetException.
		// That error, or an interrupt while waiting, is only printed, and construction carries on.
		javax.swing.SwingUtilities.invokeAndWait(new Runnable(){ public void run() {createControl();}});
	} catch(java.lang.reflect.InvocationTargetException exc) {exc.printStackTrace();}
	catch(java.lang.InterruptedException exc) {exc.printStackTrace();}
  }
  // Runs only after createControl, once every named element exists.
  addElementsMenuEntries();
  // A second update, now that the elements are built.
  update();
  setUpdateSimulation(true);
  // Ties each of the thirteen model variable names to the action text apply("name") for that same
  // name. This list matches the names handled in read, propagateValues and blockVariable, so a
  // variable added to one of the four should be added to all of them.
  addListener("R","apply(\"R\")");
  addListener("C","apply(\"C\")");
  addListener("VB","apply(\"VB\")");
  addListener("VR","apply(\"VR\")");
  addListener("VC","apply(\"VC\")");
  addListener("I","apply(\"I\")");
  addListener("Q","apply(\"Q\")");
  addListener("t","apply(\"t\")");
  addListener("dt","apply(\"dt\")");
  addListener("helpFlag","apply(\"helpFlag\")");
  addListener("helpLabel","apply(\"helpLabel\")");
  addListener("flashFlag","apply(\"flashFlag\")");
  addListener("flashCount","apply(\"flashCount\")");
}

/**
 * The no-argument read does nothing; values come back into the model one variable at a time
 * through read(String).
 */
public void read() {}
  /**
   * Copies the view's value for the named variable into the model field of the same name and sets
   * that variable's flag back to true. The tests are separate ifs rather than else-ifs, but the
   * names all differ, so at most one matches, and an unknown name changes nothing. Example:
   * read("R") with the slider at 2.2 sets _model.R to 2.2 and unblocks R.
   */
  public void read(String _name) {
	if("R".equals(_name)) {_model.R=getDouble("R");__R_canBeChanged__=true;}
	if("C".equals(_name)) {_model.C=getDouble("C");__C_canBeChanged__=true;}
	if("VB".equals(_name)) {_model.VB=getDouble("VB");__VB_canBeChanged__=true;}
	if("VR".equals(_name)) {_model.VR=getDouble("VR");__VR_canBeChanged__=true;}
	if("VC".equals(_name)) {_model.VC=getDouble("VC");__VC_canBeChanged__=true;}
	if("I".equals(_name)) {_model.I=getDouble("I");__I_canBeChanged__=true;}
	if("Q".equals(_name)) {_model.Q=getDouble("Q");__Q_canBeChanged__=true;}
	if("t".equals(_name)) {_model.t=getDouble("t");__t_canBeChanged__=true;}
	if("dt".equals(_name)) {_model.dt=getDouble("dt");__dt_canBeChanged__=true;}
	// helpFlag and flashFlag are booleans, helpLabel is a string and flashCount an int, so each
	// uses the getter for its type rather than getDouble.
	if("helpFlag".equals(_name)) {_model.helpFlag=getBoolean("helpFlag");__helpFlag_canBeChanged__=true;}
	if("helpLabel".equals(_name)) {_model.helpLabel=getString("helpLabel");__helpLabel_canBeChanged__=true;}
	if("flashFlag".equals(_name)) {_model.flashFlag=getBoolean("flashFlag");__flashFlag_canBeChanged__=true;}
	if("flashCount".equals(_name)) {_model.flashCount=getInt("flashCount");__flashCount_canBeChanged__=true;}
}

/**
 * Pushes model state into the view's variables. _isPlaying and _isPaused are sent every time with
 * no guard, and they feed the playpause button. Each of the thirteen model fields is sent only
 * while its flag is true. Example: after blockVariable("C"), the C slider keeps its own value
 * however _model.C changes, until read("C") or reset sets the flag again.
 */
public void propagateValues() {
  	setValue("_isPlaying",_simulation.isPlaying());
  	setValue("_isPaused",_simulation.isPaused());
	if(__R_canBeChanged__) setValue("R",_model.R);
	if(__C_canBeChanged__) setValue("C",_model.C);
	if(__VB_canBeChanged__) setValue("VB",_model.VB);
	if(__VR_canBeChanged__) setValue("VR",_model.VR);
	if(__VC_canBeChanged__) setValue("VC",_model.VC);
	if(__I_canBeChanged__) setValue("I",_model.I);
	if(__Q_canBeChanged__) setValue("Q",_model.Q);
	if(__t_canBeChanged__) setValue("t",_model.t);
	if(__dt_canBeChanged__) setValue("dt",_model.dt);
	if(__helpFlag_canBeChanged__) setValue("helpFlag",_model.helpFlag);
	if(__helpLabel_canBeChanged__) setValue("helpLabel",_model.helpLabel);
	if(__flashFlag_canBeChanged__) setValue("flashFlag",_model.flashFlag);
	if(__flashCount_canBeChanged__) setValue("flashCount",_model.flashCount);
}

  /**
   * Clears the flag for the named variable so that propagateValues stops sending it. Only the
   * thirteen listed names have flags; any other name is ignored.
   */
  public void blockVariable(String _name) {
	if("R".equals(_name)) {__R_canBeChanged__=false;}
	if("C".equals(_name)) {__C_canBeChanged__=false;}
	if("VB".equals(_name)) {__VB_canBeChanged__=false;}
	if("VR".equals(_name)) {__VR_canBeChanged__=false;}
	if("VC".equals(_name)) {__VC_canBeChanged__=false;}
	if("I".equals(_name)) {__I_canBeChanged__=false;}
	if("Q".equals(_name)) {__Q_canBeChanged__=false;}
	if("t".equals(_name)) {__t_canBeChanged__=false;}
	if("dt".equals(_name)) {__dt_canBeChanged__=false;}
	if("helpFlag".equals(_name)) {__helpFlag_canBeChanged__=false;}
	if("helpLabel".equals(_name)) {__helpLabel_canBeChanged__=false;}
	if("flashFlag".equals(_name)) {__flashFlag_canBeChanged__=false;}
	if("flashCount".equals(_name)) {__flashCount_canBeChanged__=false;}
}

/**
 * Creates each element once, in order, with addElement(control, name) followed by chained
 * setProperty calls, and casts the getObject result into the matching public field. Children name
 * their parent by string, and each parent here is created before the children that name it. Every
 * element also gets _ejs_SecondAction_ set to updateAfterModelAction().
 */
private void createControl () {
	// _TOP_SECRET_=org.colos.ejs.library.control.swing.ControlFrame
	{
        // A hidden frame that never shows; nothing here refers to it.
        addElement(
			new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
		.setProperty("waitForReset","true")
		.setProperty("visible","false")
		.setProperty("background","green")
		.setProperty("size","100,100");
	}
	// MainWindow=org.colos.ejs.library.control.swing.ControlFrame
	{
        // Main frame with a border layout: RightPanel goes east and Graphs fills the center.
        // Closing it is set to exit and to call _model._onExit(). The title and the 855 by 508
        // size are passed through translateString, each with a key and a default text.
        MainWindow= (java.awt.Component) addElement(
			new org.colos.ejs.library.control.swing.ControlFrame(),"MainWindow")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("exit","true")
		.setProperty("onExit","_model._onExit()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.MainWindow.title","\"RC Timing Circuit\""))
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("location","0,98")
		.setProperty("size",_simulation.translateString("View.MainWindow.size","\"855,508\""))
		.getObject();
	}
	// RightPanel=javax.swing.JPanel
	{
        // Holds only ButtonsPanel, placed at its north.
        RightPanel= (javax.swing.JPanel) addElement(
			new org.colos.ejs.library.control.swing.ControlPanel(),"RightPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","MainWindow")
		.setProperty("layout","border")
		.getObject();
	}
	// ButtonsPanel=javax.swing.JPanel
	{
        // A grid of zero rows and one column stacks the controls vertically in the order they are
        // added: restart, resistance, capacitance, playpause, reset and instructions.
        ButtonsPanel= (javax.swing.JPanel) addElement(
			new org.colos.ejs.library.control.swing.ControlPanel(),"ButtonsPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","north")
		.setProperty("parent","RightPanel")
		.setProperty("layout","grid:0,1,0,0")
		.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"170,450\""))
		.getObject();
	}
	// restart=javax.swing.JButton
	{
        // A click runs _model._method_for_restart_action().
        restart= (javax.swing.JButton) addElement(
			new org.colos.ejs.library.control.swing.ControlButton(),"restart")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","ButtonsPanel")
		.setProperty("text",_simulation.translateString("View.restart.text","Restart"))
		.setProperty("action","_model._method_for_restart_action()")
		.setProperty("background","ORANGE")
		.setProperty("foreground","BLUE")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// resistance=org.colos.ejs.library.control.swing.JSliderDouble
	{
        // Slider bound to the model variable R over 1.0 to 5.0, with closest set to true. With 21
        // ticks the spacing is (5.0 - 1.0) / 20 = 0.2. The format pattern 0.# shows at most one
        // decimal after the fixed words.
        resistance= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
			new org.colos.ejs.library.control.swing.ControlSlider(),"resistance")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","ButtonsPanel")
		.setProperty("variable","R")
		.setProperty("minimum","1.0")
		.setProperty("maximum","5.0")
		.setProperty("format",_simulation.translateString("View.resistance.format","\"resistance (ohms) = 0.#\""))
		.setProperty("ticks","21")
		.setProperty("closest","true")
		.getObject();
	}
	// capacitance=org.colos.ejs.library.control.swing.JSliderDouble
	{
        // Same pattern for C over 0.4 to 1.0: 7 ticks give (1.0 - 0.4) / 6 = 0.1 between ticks.
        capacitance= (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
			new org.colos.ejs.library.control.swing.ControlSlider(),"capacitance")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","ButtonsPanel")
		.setProperty("variable","C")
		.setProperty("minimum","0.4")
		.setProperty("maximum","1.0")
		.setProperty("format",_simulation.translateString("View.capacitance.format","\"capacitance (F) = 0.#\""))
		.setProperty("ticks","7")
		.setProperty("closest","true")
		.getObject();
	}
	// playpause=javax.swing.JButton
	{
        // Two-state button bound to _isPaused, which propagateValues refreshes from the simulation
        // on every call. While _isPaused is true it shows Play and a click runs
        // _model._method_for_playpause_actionOn(). Otherwise it shows Pause and a click runs the
        // actionOff method. Both states use the same blue-on-orange colors.
        playpause= (javax.swing.JButton) addElement(
			new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"playpause")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","ButtonsPanel")
		.setProperty("variable","_isPaused")
		.setProperty("font","Dialog,BOLD,16")
		.setProperty("textOn",_simulation.translateString("View.playpause.textOn","Play"))
		.setProperty("actionOn","_model._method_for_playpause_actionOn()")
		.setProperty("foreground","BLUE")
		.setProperty("background","ORANGE")
		.setProperty("textOff",_simulation.translateString("View.playpause.textOff","Pause"))
		.setProperty("actionOff","_model._method_for_playpause_actionOff()")
		.setProperty("foregroundOff","BLUE")
		.setProperty("backgroundOff","ORANGE")
		.getObject();
	}
	// reset=javax.swing.JButton
	{
        // A click runs _model._method_for_reset_action().
        reset= (javax.swing.JButton) addElement(
			new org.colos.ejs.library.control.swing.ControlButton(),"reset")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","ButtonsPanel")
		.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"))
		.setProperty("action","_model._method_for_reset_action()")
		.setProperty("background","BLACK")
		.setProperty("foreground","RED")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// instructions=javax.swing.JButton
	{
        // Its text is %helpLabel% rather than fixed words, so the label follows the model's
        // helpLabel string as propagateValues sends it. A click runs
        // _model._method_for_instructions_action().
        instructions= (javax.swing.JButton) addElement(
			new org.colos.ejs.library.control.swing.ControlButton(),"instructions")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","ButtonsPanel")
		.setProperty("text",_simulation.translateString("View.instructions.text","%helpLabel%"))
		.setProperty("action","_model._method_for_instructions_action()")
		.setProperty("background","BLUE")
		.setProperty("foreground","YELLOW")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// Graphs=javax.swing.JPanel
	{
        // Central area laid out as a 2 by 2 grid with 3 for both gaps, inside a cyan matte border
        // of 50. Cells fill in the order children are added: panel1 top left, infoPanel top right,
        // graphs bottom left and current bottom right, which is the arrangement the help text
        // describes.
        Graphs= (javax.swing.JPanel) addElement(
			new org.colos.ejs.library.control.swing.ControlPanel(),"Graphs")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","MainWindow")
		.setProperty("layout","GRID:2,2,3,3")
		.setProperty("size",_simulation.translateString("View.Graphs.size","300,600"))
		.setProperty("border","50")
		.setProperty("borderType","MATTE")
		.setProperty("borderColor","CYAN")
		.getObject();
	}
	// panel1=javax.swing.JPanel
	{
        // Rounded, titled frame around the circuit drawing, which fills its center.
        panel1= (javax.swing.JPanel) addElement(
			new org.colos.ejs.library.control.swing.ControlPanel(),"panel1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Graphs")
		.setProperty("layout","border")
		.setProperty("border","2,2,2,2")
		.setProperty("borderType","ROUNDED_TITLED")
		.setProperty("borderColor","GRAY")
		.setProperty("borderTitle",_simulation.translateString("View.panel1.borderTitle","\"Circuit diagram\""))
		.getObject();
	}
	// circuit=org.opensourcephysics.drawing2d.DrawingPanel2D
	{
        // World coordinates are fixed, with autoscale off: x runs from -1.0 to 1.9 and y from -1.1
        // to 1.1. square keeps one unit the same length on both axes, and every circuit part below
        // is placed in these units.
        circuit= (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(
			new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"circuit")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","panel1")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","false")
		.setProperty("minimumX","-1.0")
		.setProperty("maximumX","1.9")
		.setProperty("minimumY","-1.1")
		.setProperty("maximumY","1.1")
		.setProperty("square","true")
		.getObject();
	}
	// wire1=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Each segment starts at (x, y) and runs by (sizeX, sizeY). wire1 goes from (-0.8, 0.1),
        // level with the upper battery plate, up to (-0.8, 0.8), the top-left corner.
        wire1= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"wire1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","-0.8")
		.setProperty("y","0.1")
		.setProperty("sizeX","0.0")
		.setProperty("sizeY","0.7")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// wire2=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Top wire from (-0.8, 0.8) to (-0.8 + 0.5, 0.8) = (-0.3, 0.8), ending where the resistor
        // shape begins.
        wire2= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"wire2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","-0.8")
		.setProperty("y","0.8")
		.setProperty("sizeX","0.5")
		.setProperty("sizeY","0.0")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// wire3=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Continues the top from (0.3, 0.8), the resistor's right edge, to (0.3 + 1.4, 0.8) =
        // (1.7, 0.8), the top of wire7.
        wire3= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"wire3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","0.3")
		.setProperty("y","0.8")
		.setProperty("sizeX","1.4")
		.setProperty("sizeY","0")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// resistor=org.opensourcephysics.drawing2d.ElementShape
	{
        // Shapes are centered on (x, y): a 0.6 by 0.2 red rounded rectangle centered at (0, 0.8)
        // spans x from -0.3 to 0.3, exactly the gap between wire2 and wire3.
        resistor= (org.opensourcephysics.drawing2d.ElementShape) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"resistor")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","0.0")
		.setProperty("y","0.8")
		.setProperty("sizeX","0.6")
		.setProperty("sizeY","0.2")
		.setProperty("style","ROUND_RECTANGLE")
		.setProperty("fillColor","RED")
		.getObject();
	}
	// wire4=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Drops from the top wire at x = 0.8 down to y = 0.8 - 0.65 = 0.15, the height of plate1.
        wire4= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"wire4")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","0.8")
		.setProperty("y","0.8")
		.setProperty("sizeX","0")
		.setProperty("sizeY","-0.65")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// wire5=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Rises from the bottom wire at (0.8, -0.8) to y = -0.8 + 0.65 = -0.15, the height of
        // plate2.
        wire5= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"wire5")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","0.8")
		.setProperty("y","-0.8")
		.setProperty("sizeX","0")
		.setProperty("sizeY","0.65")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// plate1=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Upper capacitor plate from x = 0.5 to 1.1, so it is centered on x = 0.8, where wire4
        // meets it. It and plate2 are both green and 0.3 apart.
        plate1= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"plate1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","0.5")
		.setProperty("y","0.15")
		.setProperty("sizeX","0.6")
		.setProperty("sizeY","0")
		.setProperty("lineColor","0,128,0")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// plate2=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Lower capacitor plate, the mirror of plate1 at y = -0.15.
        plate2= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"plate2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","0.5")
		.setProperty("y","-0.15")
		.setProperty("sizeX","0.6")
		.setProperty("sizeY","0")
		.setProperty("lineColor","0,128,0")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// wire6=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Bottom wire from (-0.8, -0.8) to (-0.8 + 2.5, -0.8) = (1.7, -0.8), where it meets the
        // bottom of wire7.
        wire6= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"wire6")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","-0.8")
		.setProperty("y","-0.8")
		.setProperty("sizeX","2.5")
		.setProperty("sizeY","0")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// posTerminal=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Longer battery plate, from x = -1.1 to -0.5 at y = 0.1, centered on the x = -0.8 line of
        // wire1 and wire8.
        posTerminal= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"posTerminal")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","-1.1")
		.setProperty("y","0.1")
		.setProperty("sizeX","0.6")
		.setProperty("sizeY","0.0")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// wire8=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Runs from the bottom-left corner (-0.8, -0.8) up to y = -0.1, the height of the shorter
        // battery plate.
        wire8= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"wire8")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","-0.8")
		.setProperty("y","-0.8")
		.setProperty("sizeX","0")
		.setProperty("sizeY","0.7")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// Rlabel=org.opensourcephysics.drawing2d.ElementText
	{
        // Label R placed under the resistor at y = 0.54. No x is given here or in reset.
        Rlabel= (org.opensourcephysics.drawing2d.ElementText) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlText2D(),"Rlabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("y","0.54")
		.setProperty("sizeX","0.2")
		.setProperty("sizeY","0.2")
		.setProperty("text",_simulation.translateString("View.Rlabel.text","\"R\""))
		.setProperty("font","Arial Rounded MT Bold,PLAIN,20")
		.getObject();
	}
	// Clabel=org.opensourcephysics.drawing2d.ElementText
	{
        // Label C at (0.3, 0), to the left of the capacitor plates.
        Clabel= (org.opensourcephysics.drawing2d.ElementText) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlText2D(),"Clabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","0.3")
		.setProperty("y","0.0")
		.setProperty("sizeX","0.2")
		.setProperty("sizeY","0.2")
		.setProperty("text",_simulation.translateString("View.Clabel.text","\"C\""))
		.setProperty("font","Arial Rounded MT Bold,PLAIN,20")
		.getObject();
	}
	// negTerminal=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Shorter battery plate, 0.3 wide, centered on x = -0.8 at y = -0.1, below posTerminal.
        negTerminal= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"negTerminal")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","-0.95")
		.setProperty("y","-0.1")
		.setProperty("sizeX","0.3")
		.setProperty("sizeY","0.0")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// wire7=org.opensourcephysics.drawing2d.ElementSegment
	{
        // Right-hand vertical wire from (1.7, 0.8) down to (1.7, 0.8 - 1.6) = (1.7, -0.8); the
        // bulb sits on it.
        wire7= (org.opensourcephysics.drawing2d.ElementSegment) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"wire7")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","1.7")
		.setProperty("y","0.8")
		.setProperty("sizeX","0")
		.setProperty("sizeY","-1.6")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// bulb2=org.opensourcephysics.drawing2d.ElementShape
	{
        // Unlit bulb: a 0.4 by 0.4 black shape centered at (1.7, 0) on wire7. Unlike the resistor,
        // it gets no style.
        bulb2= (org.opensourcephysics.drawing2d.ElementShape) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"bulb2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","1.7")
		.setProperty("y","0.0")
		.setProperty("sizeX","0.4")
		.setProperty("sizeY","0.4")
		.setProperty("fillColor","BLACK")
		.getObject();
	}
	// bulbon=org.opensourcephysics.drawing2d.ElementShape
	{
        // Lit bulb with the same center and size as bulb2, drawn yellow and added after it, so it
        // covers bulb2 exactly. Its visibility is bound to flashFlag, so the bulb looks lit only
        // while flashFlag is true.
        bulbon= (org.opensourcephysics.drawing2d.ElementShape) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"bulbon")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","circuit")
		.setProperty("x","1.7")
		.setProperty("y","0.0")
		.setProperty("sizeX","0.4")
		.setProperty("sizeY","0.4")
		.setProperty("visible","flashFlag")
		.setProperty("fillColor","YELLOW")
		.getObject();
	}
	// infoPanel=javax.swing.JPanel
	{
        // Holds the three readouts in a grid of three rows and one column, filled in adding order
        // from top to bottom: VR, VC, I.
        infoPanel= (javax.swing.JPanel) addElement(
			new org.colos.ejs.library.control.swing.ControlPanel(),"infoPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","north")
		.setProperty("parent","Graphs")
		.setProperty("layout","GRID:3,1,0,0")
		.getObject();
	}
	// VRfield=javax.swing.JTextField
	{
        // Read-only field showing VR. The format mixes fixed words with the number pattern 0.00,
        // so a VR of 2.456 reads Resistor voltage = 2.46 V.
        VRfield= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"VRfield")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","north")
		.setProperty("parent","infoPanel")
		.setProperty("variable","VR")
		.setProperty("format",_simulation.translateString("View.VRfield.format","\"Resistor voltage = 0.00 V\""))
		.setProperty("editable","false")
		.setProperty("font","Arial Black,PLAIN,16")
		.getObject();
	}
	// VCfield=javax.swing.JTextField
	{
        // Same for VC, so a value of 6 reads Capacitor voltage = 6.00 V.
        VCfield= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"VCfield")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","infoPanel")
		.setProperty("variable","VC")
		.setProperty("format",_simulation.translateString("View.VCfield.format","\"Capacitor voltage = 0.00 V\""))
		.setProperty("editable","false")
		.setProperty("font","Arial Black,PLAIN,16")
		.getObject();
	}
	// currentfield=javax.swing.JTextField
	{
        // Same for the current I, in amperes with two decimals.
        currentfield= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"currentfield")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","infoPanel")
		.setProperty("variable","I")
		.setProperty("format",_simulation.translateString("View.currentfield.format","\"Current = 0.00 A\""))
		.setProperty("editable","false")
		.setProperty("font","Arial Black,PLAIN,16")
		.getObject();
	}
	// graphs=org.opensourcephysics.drawing2d.PlottingPanel2D
	{
        // Voltage plot with both axes autoscaled; it holds the vresistor and vcapacitor trails.
        graphs= (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(
			new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"graphs")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Graphs")
		.setProperty("autoscaleX","true")
		.setProperty("autoscaleY","true")
		.setProperty("title",_simulation.translateString("View.graphs.title","\"Voltage Graphs\""))
		.setProperty("titleX",_simulation.translateString("View.graphs.titleX","\"time (s)\""))
		.setProperty("titleY",_simulation.translateString("View.graphs.titleY","\"Voltage (V)\""))
		.getObject();
	}
	// vresistor=org.opensourcephysics.drawing2d.ElementTrail
	{
        // Trail of (t, VR) points in red, capped at 600 points by maximumPoints, with connected
        // joining the points into a line.
        vresistor= (org.opensourcephysics.drawing2d.ElementTrail) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"vresistor")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","graphs")
		.setProperty("inputX","t")
		.setProperty("inputY","VR")
		.setProperty("maximumPoints","600")
		.setProperty("norepeat","true")
		.setProperty("connected","true")
		.setProperty("lineColor","RED")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// vcapacitor=org.opensourcephysics.drawing2d.ElementTrail
	{
        // Same kind of trail for (t, VC) in dark green. It shares the voltage plot, so both
        // voltages can be compared at the same t.
        vcapacitor= (org.opensourcephysics.drawing2d.ElementTrail) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"vcapacitor")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","graphs")
		.setProperty("inputX","t")
		.setProperty("inputY","VC")
		.setProperty("maximumPoints","600")
		.setProperty("norepeat","true")
		.setProperty("connected","true")
		.setProperty("lineColor","0,64,0")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// current=org.opensourcephysics.drawing2d.PlottingPanel2D
	{
        // Second plot, for current against time, also autoscaled on both axes.
        current= (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(
			new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"current")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","Graphs")
		.setProperty("autoscaleX","true")
		.setProperty("autoscaleY","true")
		.setProperty("title",_simulation.translateString("View.current.title","\"Resistor current vs. time\""))
		.setProperty("titleX",_simulation.translateString("View.current.titleX","\"time (s)\""))
		.setProperty("titleY",_simulation.translateString("View.current.titleY","\"Current (A)\""))
		.getObject();
	}
	// current2=org.opensourcephysics.drawing2d.ElementTrail
	{
        // Trail of (t, I) points in blue, capped at 600 points like the two voltage trails.
        current2= (org.opensourcephysics.drawing2d.ElementTrail) addElement(
			new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"current2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","current")
		.setProperty("inputX","t")
		.setProperty("inputY","I")
		.setProperty("maximumPoints","600")
		.setProperty("norepeat","true")
		.setProperty("connected","true")
		.setProperty("lineColor","BLUE")
		.setProperty("lineWidth","2")
		.getObject();
	}
	// helpBox=java.awt.Component
	{
        // Help window separate from MainWindow, shown only while helpFlag is true; closing it runs
        // _model._method_for_helpBox_onClosing(). A one-column grid stacks line1 to line7 in
        // order.
        helpBox= (java.awt.Component) addElement(
			new org.colos.ejs.library.control.swing.ControlFrame(),"helpBox")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.helpBox.title","Help"))
		.setProperty("layout","grid:0,1,0,0")
		.setProperty("visible","helpFlag")
		.setProperty("onClosing","_model._method_for_helpBox_onClosing()")
		.setProperty("location","353,95")
		.setProperty("size",_simulation.translateString("View.helpBox.size","\"801,229\""))
		.getObject();
	}
	// line1=javax.swing.JTextField
	{
        // Each help line is a read-only text field whose text goes through translateString. line1
        // to line7 share one font and differ only in their text.
        line1= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlTextField(),"line1")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","helpBox")
		.setProperty("value",_simulation.translateString("View.line1.value","\"The circuit diagram (top left), shows the resistor, capacitor, flash bulb, and 9-volt battery.\""))
		.setProperty("editable","false")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// line2=javax.swing.JTextField
	{
        line2= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlTextField(),"line2")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","helpBox")
		.setProperty("value",_simulation.translateString("View.line2.value","\"The values of the resistor voltage, capacitor voltage, and resistor current are shown in the table.\""))
		.setProperty("editable","false")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// line3=javax.swing.JTextField
	{
        line3= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlTextField(),"line3")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","helpBox")
		.setProperty("value",_simulation.translateString("View.line3.value","\"The voltage graph (bottom left) shows the voltage across each component as a function of time.\""))
		.setProperty("editable","false")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// line4=javax.swing.JTextField
	{
        line4= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlTextField(),"line4")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","helpBox")
		.setProperty("value",_simulation.translateString("View.line4.value","\"The graph at the bottom right shows the resistor current as a function of time.\""))
		.setProperty("editable","false")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// line5=javax.swing.JTextField
	{
        line5= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlTextField(),"line5")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","helpBox")
		.setProperty("value",_simulation.translateString("View.line5.value","\"Using the sliders at the right, you can adjust the resistance and capacitance.\""))
		.setProperty("editable","false")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// line6=javax.swing.JTextField
	{
        line6= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlTextField(),"line6")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","helpBox")
		.setProperty("value",_simulation.translateString("View.line6.value","\"The bulb flashes, discharging the capacitor, when the capacitor voltage reaches 6 volts.\""))
		.setProperty("editable","false")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
	// line7=javax.swing.JTextField
	{
        line7= (javax.swing.JTextField) addElement(
			new org.colos.ejs.library.control.swing.ControlTextField(),"line7")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","helpBox")
		.setProperty("value",_simulation.translateString("View.line7.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""))
		.setProperty("editable","false")
		.setProperty("font","Dialog,BOLD,16")
		.getObject();
	}
}

/**
 * Re-applies the fixed property values from createControl to the existing elements, looking each
 * up by name with getElement, then clears all blocks and calls the base reset. Only constant
 * properties are re-sent. Parent, variable, action and bound properties, such as bulbon's visible
 * flashFlag, are left as they are, and the only visibility given here is MainWindow's.
 */
public void reset () {
		// Text properties go through translateString again with the same keys and defaults as in
		// createControl, so a label change has to be made in both places.
		getElement("MainWindow").setProperty("title",_simulation.translateString("View.MainWindow.title","\"RC Timing Circuit\""));
		getElement("MainWindow").setProperty("visible","true");
		getElement("RightPanel");
		getElement("ButtonsPanel").setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"170,450\""));
		getElement("restart").setProperty("text",_simulation.translateString("View.restart.text","Restart"));
		getElement("restart").setProperty("background","ORANGE");
		getElement("restart").setProperty("foreground","BLUE");
		getElement("restart").setProperty("font","Dialog,BOLD,16");
		// Slider ranges and tick counts repeat createControl's: 1.0 to 5.0 in 21 ticks for R, and
		// 0.4 to 1.0 in 7 ticks for C.
		getElement("resistance").setProperty("minimum","1.0");
		getElement("resistance").setProperty("maximum","5.0");
		getElement("resistance").setProperty("format",_simulation.translateString("View.resistance.format","\"resistance (ohms) = 0.#\""));
		getElement("resistance").setProperty("ticks","21");
		getElement("resistance").setProperty("closest","true");
		getElement("capacitance").setProperty("minimum","0.4");
		getElement("capacitance").setProperty("maximum","1.0");
		getElement("capacitance").setProperty("format",_simulation.translateString("View.capacitance.format","\"capacitance (F) = 0.#\""));
		getElement("capacitance").setProperty("ticks","7");
		getElement("capacitance").setProperty("closest","true");
		getElement("playpause").setProperty("font","Dialog,BOLD,16");
		getElement("playpause").setProperty("textOn",_simulation.translateString("View.playpause.textOn","Play"));
		getElement("playpause").setProperty("foreground","BLUE");
		getElement("playpause").setProperty("background","ORANGE");
		getElement("playpause").setProperty("textOff",_simulation.translateString("View.playpause.textOff","Pause"));
		getElement("playpause").setProperty("foregroundOff","BLUE");
		getElement("playpause").setProperty("backgroundOff","ORANGE");
		getElement("reset").setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"));
		getElement("reset").setProperty("background","BLACK");
		getElement("reset").setProperty("foreground","RED");
		getElement("reset").setProperty("font","Dialog,BOLD,16");
		// Only the colors and font of instructions are re-sent; its text stays bound to helpLabel.
		getElement("instructions").setProperty("background","BLUE");
		getElement("instructions").setProperty("foreground","YELLOW");
		getElement("instructions").setProperty("font","Dialog,BOLD,16");
		getElement("Graphs").setProperty("size",_simulation.translateString("View.Graphs.size","300,600"));
		getElement("Graphs").setProperty("border","50");
		getElement("Graphs").setProperty("borderType","MATTE");
		getElement("Graphs").setProperty("borderColor","CYAN");
		getElement("panel1").setProperty("border","2,2,2,2");
		getElement("panel1").setProperty("borderType","ROUNDED_TITLED");
		getElement("panel1").setProperty("borderColor","GRAY");
		getElement("panel1").setProperty("borderTitle",_simulation.translateString("View.panel1.borderTitle","\"Circuit diagram\""));
		// Restores the drawing's world bounds to x from -1.0 to 1.9 and y from -1.1 to 1.1, with
		// autoscale off.
		getElement("circuit").setProperty("autoscaleX","false");
		getElement("circuit").setProperty("autoscaleY","false");
		getElement("circuit").setProperty("minimumX","-1.0");
		getElement("circuit").setProperty("maximumX","1.9");
		getElement("circuit").setProperty("minimumY","-1.1");
		getElement("circuit").setProperty("maximumY","1.1");
		getElement("circuit").setProperty("square","true");
		// The circuit geometry is repeated value for value. A change to any wire, plate or shape
		// position has to be made both here and in createControl, or the picture will change after
		// a reset.
		getElement("wire1").setProperty("x","-0.8");
		getElement("wire1").setProperty("y","0.1");
		getElement("wire1").setProperty("sizeX","0.0");
		getElement("wire1").setProperty("sizeY","0.7");
		getElement("wire1").setProperty("lineWidth","2");
		getElement("wire2").setProperty("x","-0.8");
		getElement("wire2").setProperty("y","0.8");
		getElement("wire2").setProperty("sizeX","0.5");
		getElement("wire2").setProperty("sizeY","0.0");
		getElement("wire2").setProperty("lineWidth","2");
		getElement("wire3").setProperty("x","0.3");
		getElement("wire3").setProperty("y","0.8");
		getElement("wire3").setProperty("sizeX","1.4");
		getElement("wire3").setProperty("sizeY","0");
		getElement("wire3").setProperty("lineWidth","2");
		getElement("resistor").setProperty("x","0.0");
		getElement("resistor").setProperty("y","0.8");
		getElement("resistor").setProperty("sizeX","0.6");
		getElement("resistor").setProperty("sizeY","0.2");
		getElement("resistor").setProperty("style","ROUND_RECTANGLE");
		getElement("resistor").setProperty("fillColor","RED");
		getElement("wire4").setProperty("x","0.8");
		getElement("wire4").setProperty("y","0.8");
		getElement("wire4").setProperty("sizeX","0");
		getElement("wire4").setProperty("sizeY","-0.65");
		getElement("wire4").setProperty("lineWidth","2");
		getElement("wire5").setProperty("x","0.8");
		getElement("wire5").setProperty("y","-0.8");
		getElement("wire5").setProperty("sizeX","0");
		getElement("wire5").setProperty("sizeY","0.65");
		getElement("wire5").setProperty("lineWidth","2");
		getElement("plate1").setProperty("x","0.5");
		getElement("plate1").setProperty("y","0.15");
		getElement("plate1").setProperty("sizeX","0.6");
		getElement("plate1").setProperty("sizeY","0");
		getElement("plate1").setProperty("lineColor","0,128,0");
		getElement("plate1").setProperty("lineWidth","2");
		getElement("plate2").setProperty("x","0.5");
		getElement("plate2").setProperty("y","-0.15");
		getElement("plate2").setProperty("sizeX","0.6");
		getElement("plate2").setProperty("sizeY","0");
		getElement("plate2").setProperty("lineColor","0,128,0");
		getElement("plate2").setProperty("lineWidth","2");
		getElement("wire6").setProperty("x","-0.8");
		getElement("wire6").setProperty("y","-0.8");
		getElement("wire6").setProperty("sizeX","2.5");
		getElement("wire6").setProperty("sizeY","0");
		getElement("wire6").setProperty("lineWidth","2");
		getElement("posTerminal").setProperty("x","-1.1");
		getElement("posTerminal").setProperty("y","0.1");
		getElement("posTerminal").setProperty("sizeX","0.6");
		getElement("posTerminal").setProperty("sizeY","0.0");
		getElement("posTerminal").setProperty("lineWidth","2");
		getElement("wire8").setProperty("x","-0.8");
		getElement("wire8").setProperty("y","-0.8");
		getElement("wire8").setProperty("sizeX","0");
		getElement("wire8").setProperty("sizeY","0.7");
		getElement("wire8").setProperty("lineWidth","2");
		getElement("Rlabel").setProperty("y","0.54");
		getElement("Rlabel").setProperty("sizeX","0.2");
		getElement("Rlabel").setProperty("sizeY","0.2");
		getElement("Rlabel").setProperty("text",_simulation.translateString("View.Rlabel.text","\"R\""));
		getElement("Rlabel").setProperty("font","Arial Rounded MT Bold,PLAIN,20");
		getElement("Clabel").setProperty("x","0.3");
		getElement("Clabel").setProperty("y","0.0");
		getElement("Clabel").setProperty("sizeX","0.2");
		getElement("Clabel").setProperty("sizeY","0.2");
		getElement("Clabel").setProperty("text",_simulation.translateString("View.Clabel.text","\"C\""));
		getElement("Clabel").setProperty("font","Arial Rounded MT Bold,PLAIN,20");
		getElement("negTerminal").setProperty("x","-0.95");
		getElement("negTerminal").setProperty("y","-0.1");
		getElement("negTerminal").setProperty("sizeX","0.3");
		getElement("negTerminal").setProperty("sizeY","0.0");
		getElement("negTerminal").setProperty("lineWidth","2");
		getElement("wire7").setProperty("x","1.7");
		getElement("wire7").setProperty("y","0.8");
		getElement("wire7").setProperty("sizeX","0");
		getElement("wire7").setProperty("sizeY","-1.6");
		getElement("wire7").setProperty("lineWidth","2");
		getElement("bulb2").setProperty("x","1.7");
		getElement("bulb2").setProperty("y","0.0");
		getElement("bulb2").setProperty("sizeX","0.4");
		getElement("bulb2").setProperty("sizeY","0.4");
		getElement("bulb2").setProperty("fillColor","BLACK");
		getElement("bulbon").setProperty("x","1.7");
		getElement("bulbon").setProperty("y","0.0");
		getElement("bulbon").setProperty("sizeX","0.4");
		getElement("bulbon").setProperty("sizeY","0.4");
		// bulbon gets its position, size and color back, but not its visible binding, which stays
		// as createControl set it.
		getElement("bulbon").setProperty("fillColor","YELLOW");
		getElement("infoPanel");
		getElement("VRfield").setProperty("format",_simulation.translateString("View.VRfield.format","\"Resistor voltage = 0.00 V\""));
		getElement("VRfield").setProperty("editable","false");
		getElement("VRfield").setProperty("font","Arial Black,PLAIN,16");
		getElement("VCfield").setProperty("format",_simulation.translateString("View.VCfield.format","\"Capacitor voltage = 0.00 V\""));
		getElement("VCfield").setProperty("editable","false");
		getElement("VCfield").setProperty("font","Arial Black,PLAIN,16");
		getElement("currentfield").setProperty("format",_simulation.translateString("View.currentfield.format","\"Current = 0.00 A\""));
		getElement("currentfield").setProperty("editable","false");
		getElement("currentfield").setProperty("font","Arial Black,PLAIN,16");
		getElement("graphs").setProperty("autoscaleX","true");
		getElement("graphs").setProperty("autoscaleY","true");
		getElement("graphs").setProperty("title",_simulation.translateString("View.graphs.title","\"Voltage Graphs\""));
		getElement("graphs").setProperty("titleX",_simulation.translateString("View.graphs.titleX","\"time (s)\""));
		getElement("graphs").setProperty("titleY",_simulation.translateString("View.graphs.titleY","\"Voltage (V)\""));
		// The calls here restore only the trail settings; no point is removed by them.
		getElement("vresistor").setProperty("maximumPoints","600");
		getElement("vresistor").setProperty("norepeat","true");
		getElement("vresistor").setProperty("connected","true");
		getElement("vresistor").setProperty("lineColor","RED");
		getElement("vresistor").setProperty("lineWidth","2");
		getElement("vcapacitor").setProperty("maximumPoints","600");
		getElement("vcapacitor").setProperty("norepeat","true");
		getElement("vcapacitor").setProperty("connected","true");
		getElement("vcapacitor").setProperty("lineColor","0,64,0");
		getElement("vcapacitor").setProperty("lineWidth","2");
		getElement("current").setProperty("autoscaleX","true");
		getElement("current").setProperty("autoscaleY","true");
		getElement("current").setProperty("title",_simulation.translateString("View.current.title","\"Resistor current vs. time\""));
		getElement("current").setProperty("titleX",_simulation.translateString("View.current.titleX","\"time (s)\""));
		getElement("current").setProperty("titleY",_simulation.translateString("View.current.titleY","\"Current (A)\""));
		getElement("current2").setProperty("maximumPoints","600");
		getElement("current2").setProperty("norepeat","true");
		getElement("current2").setProperty("connected","true");
		getElement("current2").setProperty("lineColor","BLUE");
		getElement("current2").setProperty("lineWidth","2");
		// helpBox gets only its title back; its size, location and visible binding to helpFlag are
		// not re-sent.
		getElement("helpBox").setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
		getElement("line1").setProperty("value",_simulation.translateString("View.line1.value","\"The circuit diagram (top left), shows the resistor, capacitor, flash bulb, and 9-volt battery.\""));
		getElement("line1").setProperty("editable","false");
		getElement("line1").setProperty("font","Dialog,BOLD,16");
		getElement("line2").setProperty("value",_simulation.translateString("View.line2.value","\"The values of the resistor voltage, capacitor voltage, and resistor current are shown in the table.\""));
		getElement("line2").setProperty("editable","false");
		getElement("line2").setProperty("font","Dialog,BOLD,16");
		getElement("line3").setProperty("value",_simulation.translateString("View.line3.value","\"The voltage graph (bottom left) shows the voltage across each component as a function of time.\""));
		getElement("line3").setProperty("editable","false");
		getElement("line3").setProperty("font","Dialog,BOLD,16");
		getElement("line4").setProperty("value",_simulation.translateString("View.line4.value","\"The graph at the bottom right shows the resistor current as a function of time.\""));
		getElement("line4").setProperty("editable","false");
		getElement("line4").setProperty("font","Dialog,BOLD,16");
		getElement("line5").setProperty("value",_simulation.translateString("View.line5.value","\"Using the sliders at the right, you can adjust the resistance and capacitance.\""));
		getElement("line5").setProperty("editable","false");
		getElement("line5").setProperty("font","Dialog,BOLD,16");
		getElement("line6").setProperty("value",_simulation.translateString("View.line6.value","\"The bulb flashes, discharging the capacitor, when the capacitor voltage reaches 6 volts.\""));
		getElement("line6").setProperty("editable","false");
		getElement("line6").setProperty("font","Dialog,BOLD,16");
		getElement("line7").setProperty("value",_simulation.translateString("View.line7.value","\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""));
		getElement("line7").setProperty("editable","false");
		getElement("line7").setProperty("font","Dialog,BOLD,16");
	// Unblocks every variable before super.reset, so the next propagateValues sends all thirteen
	// model values again, including any that blockVariable had held back.
	__R_canBeChanged__ = true;
	__C_canBeChanged__ = true;
	__VB_canBeChanged__ = true;
	__VR_canBeChanged__ = true;
	__VC_canBeChanged__ = true;
	__I_canBeChanged__ = true;
	__Q_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__dt_canBeChanged__ = true;
	__helpFlag_canBeChanged__ = true;
	__helpLabel_canBeChanged__ = true;
	__flashFlag_canBeChanged__ = true;
	__flashCount_canBeChanged__ = true;
// The base reset runs last, after every property and flag above is back in place.
super.reset();
}
}
