/*
 * Immutable SerialDescriptor built from a DescriptorBuilder: element names, descriptors,
 * annotation lists and optional flags are copied into parallel arrays indexed by element position,
 * with a map from name to index for lookup. Getters read those arrays directly. Equality compares
 * serial name, type parameter descriptors, element count and each element's serial name and kind;
 * the hash code is read through a holder created with this descriptor.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GeneratedDescriptor implements SerialDescriptor, DescriptorMarker {
    public final List annotations;

    public final int elementCount;

    public final HashSet uniqueNames;

    public final String[] elementNames;

    public final SerialDescriptor[] elementDescriptors;

    public final List[] elementAnnotations;

    public final boolean[] elementOptional;

    public final Map indexByName;

    public final SerialDescriptor[] typeParameterDescriptors;

    public final MimeTypeHolder hashCodeLazy;
    public final String serialName;
    public final SurfaceStyle kind;

    public GeneratedDescriptor(String serialName, SurfaceStyle kind, int elementCount, List typeParameters, DescriptorBuilder descriptorBuilder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementCount;
        this.annotations = descriptorBuilder.annotations;
        ArrayList arrayList = descriptorBuilder.names;
        // Duplicate names collapse in this set but stay in elementNames, so the two can differ in
        // size.
        this.uniqueNames = CollectionsKt.toHashSet(arrayList);
        this.elementNames = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = DescriptorArrays.copyOf(descriptorBuilder.descriptors);
        // Each per-element array keeps the builder's order, since every indexed getter reads it by
        // element position.
        this.elementAnnotations = (List[]) descriptorBuilder.elementAnnotationLists.toArray(new List[0]);
        this.elementOptional = CollectionsKt.toBooleanArray(descriptorBuilder.optional);
        String[] strArr = this.elementNames;
        // Pairs each name with its position; toMap keeps the last index when a name repeats, so
        // names a and b give {a=0, b=1}.
        IndexedSequence indexedSequence = new IndexedSequence(new LambdaDispatcher6(strArr, (byte) 7), (byte) 1);
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(indexedSequence, 10));
        Iterator it = indexedSequence.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) it;
            if (!indexedIterator.delegate.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexedIterator.next();
            arrayList2.add(new BeaconString(indexedValue.value, indexedValue.index));
        }
        this.indexByName = MapsKt.toMap(arrayList2);
        this.typeParameterDescriptors = DescriptorArrays.copyOf(typeParameters);
        // hashCode unboxes this holder's value as a Number on each call.
        this.hashCodeLazy = new MimeTypeHolder(new SwitchTask(this, (byte) 23));
    }

    @Override
    public final Set getUniqueNames() {
        return this.uniqueNames;
    }

    @Override
    public final int getElementIndex(String name) {
        Integer num = (Integer) this.indexByName.get(name);
        // Names absent from the map give -3 instead of throwing.
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int index) {
        // Indexes outside 0 to elementCount - 1 throw ArrayIndexOutOfBoundsException, as in the
        // other indexed getters.
        return this.elementNames[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another GeneratedDescriptor can be equal; element names, annotations and optional
        // flags are not compared, so two descriptors differing only in element names are equal.
        if ((obj instanceof GeneratedDescriptor)) {
            SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
            if (this.serialName.equals(serialDescriptor.getSerialName()) && Arrays.equals(this.typeParameterDescriptors, ((GeneratedDescriptor) obj).typeParameterDescriptors) && this.elementCount == serialDescriptor.getElementsCount()) {
                int count = this.elementCount;
                for (int index = 0; index < count; index++) {
                    SerialDescriptor[] serialDescriptorArr = this.elementDescriptors;
                    // Elements are compared by serial name and kind only, null-safely, and the
                    // first mismatch returns false.
                    if (!Equality.equalsNullSafe(serialDescriptorArr[index].getSerialName(), serialDescriptor.getElementDescriptor(index).getSerialName())
                            || !Equality.equalsNullSafe(serialDescriptorArr[index].getKind(), serialDescriptor.getElementDescriptor(index).getKind())) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final SurfaceStyle getKind() {
        return this.kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public final String toString() {
        return TodoComposeUtilsKt.formatSignature(this);
    }
}
