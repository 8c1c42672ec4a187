// Stand-in for the library interface org.opensourcephysics.numerics.ODE, written for this program.
package org.opensourcephysics.numerics;

/** A system of ordinary differential equations; the last element of its state is the time. */
public interface ODE {

  public double[] getState();

  public void getRate(double[] state, double[] rate);

}
