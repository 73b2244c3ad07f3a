/*
 * Three outcomes, declared in the order overridable, incompatible, conflict.
 */
package unnamed;

public enum OverridabilityStatus {
    OVERRIDABLE,
    INCOMPATIBLE,
    CONFLICT;

    OverridabilityStatus() {
    }
}
