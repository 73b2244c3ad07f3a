/*
 * Contract for a supplier that returns an object from a no-argument create call.
 */
package unnamed;

public interface Factory {
    Object create();
}
