/*
 * Empty final class whose only role is to be a Wrapper.
 */
package unnamed;

public final class EmptyMarker2 implements Wrapper {}
