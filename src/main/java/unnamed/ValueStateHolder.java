/*
 * Describes a state value with a policy, a validity check and a copy-with-value operation.
 */
package unnamed;

public interface ValueStateHolder {
    ValueStateHolder withValue(Object value);
    boolean isValid();
    Policy getPolicy();
    Object getValue();
}
