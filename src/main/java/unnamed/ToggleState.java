/*
 * Contract for a boolean-valued state holder: an active flag plus a boxed value.
 */
package unnamed;

public interface ToggleState extends ValueStateHolder {
    boolean isActive();

    Boolean getValue();
}
