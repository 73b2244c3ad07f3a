/*
 * An empty abstract base whose only role is to declare ew1 for subclasses.
 */
package unnamed;

public abstract class MarkerBase implements ew1 {}
