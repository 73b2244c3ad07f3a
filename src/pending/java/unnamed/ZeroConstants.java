/*
 * Holds a zero int and a constraints value packed from four zeros, both computed once when the
 * class loads.
 */
package unnamed;

public abstract class ZeroConstants {
  public static final int zeroValue = 0;
  
  public static final long zeroConstraints = ConstraintUtils.pack(0, 0, 0, 0);
}
