/*
 * Reports a default instance for its type and whether it is initialized.
 */
package unnamed;

public interface fy5 {
    i1 getDefaultInstanceForType();

    boolean isInitialized();
}
