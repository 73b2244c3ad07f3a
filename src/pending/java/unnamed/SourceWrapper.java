/*
 * Immutable holder for a single p06 given at construction.
 */
package unnamed;

public final class SourceWrapper {
    public final p06 source;

    public SourceWrapper(p06 source) {
        this.source = source;
    }
}
