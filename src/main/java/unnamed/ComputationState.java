/*
 * Three states for tracking a computation, one of them marking detected recursion.
 */
package unnamed;

public enum ComputationState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED;

    ComputationState() {
    }
}
