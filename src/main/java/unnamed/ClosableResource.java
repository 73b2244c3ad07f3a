/*
 * Contract for a resource that its holder releases with one no-argument close call.
 */
package unnamed;

public interface ClosableResource {
    void close();
}
