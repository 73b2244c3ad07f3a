/*
 * Declares one query reporting whether an implementing object is currently enabled.
 */
package unnamed;

public interface Enableable {
    boolean isEnabled();
}
