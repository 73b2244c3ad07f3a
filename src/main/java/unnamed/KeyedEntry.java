/*
 * Read-only view of a named entry exposing its value, metadata, data items and key.
 */
package unnamed;

public interface KeyedEntry extends ItemsProvider {
    String getName();

    Object getValue();

    Object getMetadata();

    Iterable getData();

    Object getKey();
}
