/*
 * Holds the singleton component it is given, exposed as a DependencyProvider.
 */
package unnamed;

public final class DependencyHolder implements DependencyProvider {
    public final SingletonBase component;

    public DependencyHolder(SingletonBase component) {
        this.component = component;
    }
}
