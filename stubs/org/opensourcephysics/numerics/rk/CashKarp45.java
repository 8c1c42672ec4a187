// Stand-in for the library class org.opensourcephysics.numerics.rk.CashKarp45, written for this program.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The embedded Runge-Kutta 4(5) method with the Cash-Karp coefficients. A step is accepted when the
 * difference of the fourth and fifth order results is within the tolerances; the fifth order result
 * is kept, and the step size grows or shrinks with the error.
 */
public class CashKarp45 implements ODESolverInterpolator {

  private static final double[][] A = {
    {},
    {1.0 / 5},
    {3.0 / 40, 9.0 / 40},
    {3.0 / 10, -9.0 / 10, 6.0 / 5},
    {-11.0 / 54, 5.0 / 2, -70.0 / 27, 35.0 / 27},
    {1631.0 / 55296, 175.0 / 512, 575.0 / 13824, 44275.0 / 110592, 253.0 / 4096}};
  private static final double[] FIFTH = {37.0 / 378, 0, 250.0 / 621, 125.0 / 594, 0, 512.0 / 1771};
  private static final double[] FOURTH = {2825.0 / 27648, 0, 18575.0 / 48384, 13525.0 / 55296, 277.0 / 14336, 1.0 / 4};

  private final ODE ode;
  private double stepSize = 0.1;
  private double absoluteTolerance = 1.0e-6;
  private double relativeTolerance = 1.0e-6;
  private double[][] rates = new double[A.length][0];
  private double[] next = new double[0];

  public CashKarp45(ODE ode) {
    this.ode = ode;
  }

  public ODE getODE() {
    return ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    reinitialize();
  }

  public void reinitialize() {
    int size = ode.getState().length;
    rates = new double[A.length][size];
    next = new double[size];
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    this.absoluteTolerance = absoluteTolerance;
    this.relativeTolerance = relativeTolerance;
  }

  public double internalStep() {
    double[] state = ode.getState();
    while (true) {
      double h = stepSize;
      for (int stage = 0; stage < A.length; stage++) {
        for (int i = 0; i < state.length; i++) {
          next[i] = state[i];
          for (int j = 0; j < stage; j++) next[i] += h * A[stage][j] * rates[j][i];
        }
        ode.getRate(next, rates[stage]);
      }
      double error = 0.0;
      for (int i = 0; i < state.length; i++) {
        double difference = 0.0;
        next[i] = state[i];
        for (int stage = 0; stage < A.length; stage++) {
          next[i] += h * FIFTH[stage] * rates[stage][i];
          difference += h * (FIFTH[stage] - FOURTH[stage]) * rates[stage][i];
        }
        error = Math.max(error, Math.abs(difference) / (absoluteTolerance + relativeTolerance * Math.abs(next[i])));
      }
      // A state that is no longer finite is handed on as it is: the caller reports it.
      if (error <= 1.0 || !Double.isFinite(error)) {
        System.arraycopy(next, 0, state, 0, state.length);
        stepSize = h * (error > 0.0 && Double.isFinite(error) ? Math.min(5.0, 0.9 * Math.pow(error, -0.2)) : 5.0);
        return h;
      }
      stepSize = h * Math.max(0.1, 0.9 * Math.pow(error, -0.25));
    }
  }

}
