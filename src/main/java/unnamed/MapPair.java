/*
 * Pairs an EnumMap with a HashMap in final fields, set from the constructor's first and third
 * arguments.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class MapPair {
    public final EnumMap enumMap;
    public final HashMap hashMap;

    public MapPair(EnumMap enumMap, HashMap enumeMap, HashMap hashMap) {
        this.enumMap = enumMap;
        this.hashMap = hashMap;
    }
}
