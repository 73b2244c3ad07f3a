/*
 * Final ViewAnimation subclass that declares no members of its own.
 */
package unnamed;

public final class CircleBase extends ViewAnimation {
}
