/*
 * Implements DependencyProvider by holding the DependencySource passed to the constructor.
 */
package unnamed;

public final class DependencyHolder2 implements DependencyProvider {
    public final DependencySource source;

    public DependencyHolder2(DependencySource source) {
        this.source = source;
    }
}
