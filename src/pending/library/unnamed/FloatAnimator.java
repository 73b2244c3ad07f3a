/*
 * Declares one animate call taking target, float value and continuation.
 */
package unnamed;

public interface FloatAnimator {
    Object animate(n48 target, float value, Continuation3 continuation);
}
