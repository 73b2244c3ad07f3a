/*
 * Four move states, whose ordinals follow the declaration order below.
 */
package unnamed;

public enum MoveState {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED,
}
