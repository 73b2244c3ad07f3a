/*
 * Single-method contract that hands a collector and a continuation to an implementation.
 */
package unnamed;

public interface SuspendAction2 {
    Object handle(SuspendAction3 collector, Continuation3 continuation);
}
