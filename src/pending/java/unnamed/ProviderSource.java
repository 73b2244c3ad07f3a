/*
 * A SourceBase that also reports its source as an Orientation2 value.
 */
package unnamed;

public interface ProviderSource extends SourceBase {
    Orientation2 getSource();
}
