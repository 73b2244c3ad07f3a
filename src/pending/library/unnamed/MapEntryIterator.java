/*
 * Iterates a map whose keys and values share one interleaved array, returning each pair as a
 * MapEntry tied to the source map.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class MapEntryIterator extends PairArrayIterator {
    public final MultiIterator map;

    public MapEntryIterator(MultiIterator hashMap) {
        this.map = hashMap;
    }

    // Keys and values are stored interleaved, so each step consumes two slots
    @Override
    public final Object next() {
        // From position 4, the key is slot 4, the value is slot 5, and position becomes 6; no
        // bounds check is made here.
        int i = this.position;
        this.position = i + 2;
        Object[] keysAndValues = this.keysAndValues;
        Object key = keysAndValues[i];
        Object value = keysAndValues[i + 1];

        MultiIterator hashMap = this.map;

        return new MapEntry(hashMap, key, value);
    }
}
