// Stand-in for the library interface org.opensourcephysics.numerics.ODESolverInterpolator, written for this program.
package org.opensourcephysics.numerics;

/** A one-step solver that moves its ODE's state on in place, one internal step at a time. */
public interface ODESolverInterpolator {

  public ODE getODE();

  /** Prepares the solver for the ODE's present state with a first step size. */
  public void initialize(double stepSize);

  /** Prepares the solver again after the ODE's state was changed from outside. */
  public void reinitialize();

  public void setStepSize(double stepSize);

  /** The size to try for the next step. */
  public double getStepSize();

  public void setTolerances(double absoluteTolerance, double relativeTolerance);

  /**
   * Takes one step, of at most the step size, accepted within the tolerances, and returns its
   * length; the step size becomes the one suggested for the next step.
   */
  public double internalStep();

}
