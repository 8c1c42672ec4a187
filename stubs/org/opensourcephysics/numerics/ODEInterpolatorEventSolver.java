// Stand-in for the library class org.opensourcephysics.numerics.ODEInterpolatorEventSolver, written for this program.
package org.opensourcephysics.numerics;

/**
 * Drives a solver over one step of the model: the ODE's state (time last) moves on by the step
 * size in internal steps no longer than the internal step size.
 */
public class ODEInterpolatorEventSolver {

  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private double internalStepSize = 0.1;
  private double suggestedStepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean enableExceptions = false;
  private boolean bestInterpolation = false;
  private boolean estimateFirstStep = false;
  private String errorMessage = null;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = suggestedStepSize = stepSize;
    solver.initialize(stepSize);
  }

  public void reinitialize() {
    suggestedStepSize = internalStepSize;
    solver.reinitialize();
  }

  // No events are registered, so no interpolation is made: the choice is kept as given.
  public void setBestInterpolation(boolean best) {
    bestInterpolation = best;
  }

  // No events are registered: the first step is the internal step size, and the choice is kept as given.
  public void setEstimateFirstStep(boolean estimate) {
    estimateFirstStep = estimate;
  }

  public void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  /** Whether a failed step throws an IllegalStateException rather than returning NaN. */
  public void setEnableExceptions(boolean enable) {
    enableExceptions = enable;
  }

  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    solver.setTolerances(absoluteTolerance, relativeTolerance);
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    internalStepSize = stepSize;
  }

  /** Why the last step failed, or null. */
  public String getErrorMessage() {
    return errorMessage;
  }

  /** Moves the state on by the step size; returns the suggested next step, or NaN when it failed. */
  public double step() {
    double[] state = solver.getODE().getState();
    int time = state.length - 1;
    double end = state[time] + stepSize;
    errorMessage = null;
    for (int count = 0; end - state[time] > 1e-12 * Math.max(1.0, Math.abs(end)); count++) {
      if (count >= maximumInternalSteps) return fail("More than " + maximumInternalSteps + " internal steps were needed at t = " + state[time]);
      solver.setStepSize(Math.min(Math.min(suggestedStepSize, internalStepSize), end - state[time]));
      solver.internalStep();
      suggestedStepSize = solver.getStepSize();
      for (double value : state) {
        if (!Double.isFinite(value)) return fail("The state is no longer finite at t = " + state[time]);
      }
    }
    return Math.min(suggestedStepSize, internalStepSize);
  }

  private double fail(String message) {
    errorMessage = message;
    if (enableExceptions) throw new IllegalStateException(message);
    return Double.NaN;
  }

}
