/*
 * Holds one mr4 value in a final field set at construction.
 */
package unnamed;

public final class SourceHolder {

    public final mr4 source;

    public SourceHolder(mr4 source) {
        this.source = source;
    }

}
