/*
 * Serializes boolean arrays with kotlinx.serialization by writing each element as a boolean, never
 * as a boxed value. The descriptor wraps the element serializer's descriptor in an ArrayDescriptor
 * and is shared by serialize, writeElements and getDescriptor. serialize takes the length from
 * collectionSize, opens a collection, writes indexes 0 to size-1 and then ends the structure with
 * the same descriptor. deserialize hands decoding to the inherited decodeCollection, which gets
 * its builders through builder and newBuilder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import java.util.Iterator;

public abstract class BooleanArraySerializer extends ArrayCollectionSerializer {
    @Override
    public final StructureDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final ArrayDescriptor descriptor;

    public BooleanArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
        // getClass() acts as a null check here, so a null element serializer throws
        // NullPointerException before the descriptor is built.
        kSerializer.getClass();
        this.descriptor = new ArrayDescriptor(kSerializer.getDescriptor());
    }

    public CharBufferBase newBuilder() {
        // A new builder starts with room for 10 values and a size of 0, so the builder holds no
        // decoded values until some are added.
        boolean[] values = new boolean[10];
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        builder.values = values;
        builder.size = 0;
        return builder;
    }

    public void writeElements(CompositeEncoder compositeEncoder, Object obj, int size) {
        boolean[] values = (boolean[]) obj;
        compositeEncoder.getClass();
        values.getClass();
        // Only the first size entries are written, at matching element indexes; for size 3,
        // indexes 0, 1 and 2 are encoded and any later slots of the array are ignored.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeBooleanElement(this.descriptor, index, values[index]);
        }
    }

    @Override
    public final Object builder() {
        return newBuilder();
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        // Always throws, so serialize must write through writeElements and never iterate the array
        // as boxed objects.
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decodeCollection(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int size = collectionSize(obj);
        ArrayDescriptor descriptor = this.descriptor;
        // The same descriptor opens and closes the collection, keeping begin and end paired around
        // the element writes.
        CompositeEncoder composite = encoder.beginCollection(descriptor);
        writeElements(composite, obj, size);
        composite.endStructure(descriptor);
    }
}
