/*
 * Builds a map once, at class load, from members of built-in enum, collection, map, char sequence
 * and array types to target names, plus three views of it. groupedNames lists, for each target
 * name, the distinct short names mapped to it. keySetNames is the map's key set, and uniqueNames
 * is the set of the keys' short names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static map from built-in member signatures to the names they carry on the other side.
 */
public abstract class BuiltinSignatureMap {
    /**
     * Eleven entries; several keys share a target, such as the collection and map size members
     * that both map to size.
     */
    public static final Map signatureMap;
    public static final LinkedHashMap groupedNames;
    public static final Set keySetNames;
    public static final Set uniqueNames;

    static {
        NamePath enumPath = TypeUtils.enumPath;
        Map pairs = MapUtils.mapOf(
                new ObjectPair[]{
                        new ObjectPair(enumPath.child(Key2.of("name")).toClassTypeName(), KnownNames.nameKey),
                        new ObjectPair(enumPath.child(Key2.of("ordinal")).toClassTypeName(), Key2.of("ordinal")),
                        new ObjectPair(MemberKeys.childOf(TypeUtils.collectionType, "size"), Key2.of("size")),
                        new ObjectPair(MemberKeys.childOf(TypeUtils.mapType, "size"), Key2.of("size")),
                        new ObjectPair(TypeUtils.charSequencePath.child(Key2.of("length")).toClassTypeName(), Key2.of("length")),
                        new ObjectPair(MemberKeys.childOf(TypeUtils.mapType, "keys"), Key2.of("keySet")),
                        new ObjectPair(MemberKeys.childOf(TypeUtils.mapType, "values"), Key2.of("values")),
                        new ObjectPair(MemberKeys.childOf(TypeUtils.mapType, "entries"), Key2.of("entrySet")),
                        new ObjectPair(MemberKeys.childOf(TypeUtils.firstArrayType, "size"), Key2.of("length")),
                        new ObjectPair(MemberKeys.childOf(TypeUtils.secondArrayType, "size"), Key2.of("length")),
                        new ObjectPair(MemberKeys.childOf(TypeUtils.thirdArrayType, "size"), Key2.of("length"))
                }
        );
        // signatureMap keeps the pairs map itself, and every later view is derived from it.
        signatureMap = pairs;
        Iterable entries = (Iterable) pairs.entrySet();
        ArrayList namePairs = new ArrayList(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            // Each entry becomes a pair of the key path's short name and its target name, keeping
            // map order.
            namePairs.add(new ObjectPair(((ClassTypeName) entry.getKey()).path.shortName(), entry.getValue()));
        }
        // Group the short names by the name they are mapped to.
        LinkedHashMap grouped = new LinkedHashMap();
        // The three array size entries and the char sequence length entry all map to length, so
        // they join one group; LinkedHashMap keeps groups in the order each target first appears.
        for (Object item : namePairs) {
            ObjectPair pair = (ObjectPair) item;
            Key2 groupKey = (Key2) pair.second;
            Object group = grouped.get(groupKey);
            if (group == null) {
                group = new ArrayList();
                grouped.put(groupKey, group);
            }
            ((List) group).add((Key2) pair.first);
        }
        // Repeated short names within a group are dropped, so a group that received the same short
        // name twice holds it once.
        LinkedHashMap distinctGroups = new LinkedHashMap(MapSizes.capacity(grouped.size()));
        for (Object item : grouped.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            distinctGroups.put(entry.getKey(), CollectionUtils3.distinct((Iterable) entry.getValue()));
        }
        groupedNames = distinctGroups;
        Collection signatures = new LinkedHashSet();
        for (Object item : BuiltinSignatureMap.signatureMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String prefix = SignatureBuilder.prefix;
            Target targetHandle = SignatureBuilder.forClass(((ClassTypeName) entry.getKey()).parent().path);
            targetHandle.getClass();
            signatures.add(targetHandle.resolve().member((Key2) entry.getValue()));
        }
        keySetNames = BuiltinSignatureMap.signatureMap.keySet();
        Iterable keys = (Iterable) BuiltinSignatureMap.keySetNames;
        ArrayList shortNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(keys, 10));
        for (Object item : keys) {
            shortNames.add(((ClassTypeName) item).path.shortName());
        }
        // Keys that share a short name, such as the several size members, collapse into one
        // element here.
        uniqueNames = CollectionUtils3.toSet(shortNames);
    }
}
