/*
 * Holds the name of the app's C2D_MESSAGE permission as a constant.
 */
package net.beltevo;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "net.beltevo.k3nd3g7p.permission.C2D_MESSAGE";
  }
}
