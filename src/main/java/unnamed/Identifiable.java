/*
 * Exposes one long identifier for an object.
 */
package unnamed;

public interface Identifiable {
    long getId();
}
