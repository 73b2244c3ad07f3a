/*
 * Single-method contract that loads a value given a Continuation3 and returns an untyped result.
 */
package unnamed;

public interface SuspendLoader {
    Object load(Continuation3 continuation);
}
