/*
 * Builds name-keyed lookup tables over one ClassMetadata in the constructor, and the lookup
 * methods read from those tables. Classes are filtered by nameMapper and grouped into lists per
 * name, so duplicates are kept in encounter order. Fields and properties are filtered by the given
 * selector and keyed by name, with a later duplicate replacing an earlier one. Fields back
 * findProperty and properties back findFunction. getClassNames and getPropertyNames re-filter the
 * metadata on every call instead of reading the tables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PropertyIndex implements MemberIndex {
    public final ClassMetadata metadata;
    public final Callback filter;
    public final NameMapper nameMapper;
    public final LinkedHashMap classesByName;
    public final LinkedHashMap propertiesByName;
    public final LinkedHashMap functionsByName;

    public PropertyIndex(ClassMetadata metadata, Callback selector) {
        metadata.getClass();
        this.metadata = metadata;
        this.filter = selector;
        // The class filter is created with a reference to this index and must exist before the
        // class table below is filtered.
        this.nameMapper = new NameMapper(this, (byte) 11);
        FilteredSequence classes = SequenceOps.filter(CollectionsKt.asSequence(metadata.getClasses()), this.nameMapper);
        LinkedHashMap result = new LinkedHashMap<>();
        SequenceIterator it = new SequenceIterator(classes);
        while (it.hasNext()) {
            Object element = it.next();
            Key2 key = ((ClassDescriptor) element).getName();
            // The first class seen with a name creates that name's list, and later classes with
            // the same name are appended to it.
            Object group = result.get(key);
            if (group == null) {
                group = new ArrayList<>();
                result.put(key, group);
            }
            ((List) group).add(element);
        }
        this.classesByName = result;
        FilteredSequence fields = SequenceOps.filter(CollectionsKt.asSequence(this.metadata.getFields()), this.filter);
        LinkedHashMap result2 = new LinkedHashMap<>();
        SequenceIterator it2 = new SequenceIterator(fields);
        while (it2.hasNext()) {
            Object element = it2.next();
            // put replaces any earlier field with the same name, so only the last one remains
            // reachable.
            result2.put(((FieldMember) element).getName(), element);
        }
        this.propertiesByName = result2;
        ArrayList properties = this.metadata.getProperties();
        Callback selector2 = this.filter;
        ArrayList selected = new ArrayList<>();
        for (Object element : properties) {
            // The selector's result is cast to Boolean and unboxed, so it must return a non-null
            // Boolean for every property.
            if ((Boolean) selector2.invoke(element)) {
                selected.add(element);
            }
        }
        int capacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(selected, 10));
        // The table starts with at least 16 buckets, even when few properties pass the selector.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap result3 = new LinkedHashMap<>(initialCapacity);
        for (Object element : selected) {
            result3.put(((ReflectiveProperty) element).getName(), element);
        }
        this.functionsByName = result3;
    }

    @Override
    public final Set getClassNames() {
        // Recomputed on each call, so it reflects the metadata as it is now, not as it was when
        // the constructor built the table. The set keeps encounter order.
        FilteredSequence classes = SequenceOps.filter(CollectionsKt.asSequence(this.metadata.getClasses()), this.nameMapper);
        LinkedHashSet result = new LinkedHashSet<>();
        SequenceIterator it = new SequenceIterator(classes);
        while (it.hasNext()) {
            result.add(((ClassDescriptor) it.next()).getName());
        }
        return result;
    }

    @Override
    public final FieldMember findProperty(Key2 name) {
        return (FieldMember) this.propertiesByName.get(name);
    }

    @Override
    public final Set getFunctionNames() {
        // Returns the table's live key set, not a copy.
        return this.functionsByName.keySet();
    }

    @Override
    public final Set getPropertyNames() {
        FilteredSequence fields = SequenceOps.filter(CollectionsKt.asSequence(this.metadata.getFields()), this.filter);
        LinkedHashSet result = new LinkedHashSet<>();
        SequenceIterator it = new SequenceIterator(fields);
        while (it.hasNext()) {
            result.add(((FieldMember) it.next()).getName());
        }
        return result;
    }

    @Override
    public final ReflectiveProperty findFunction(Key2 name) {
        name.getClass();
        return (ReflectiveProperty) this.functionsByName.get(name);
    }

    @Override
    public final List findClasses(Key2 name) {
        List classes = (List) this.classesByName.get(name);
        if (classes != null) {
            return classes;
        }
        // An unknown name yields an empty list, never null.
        return Collections2.emptyList();
    }
}
