/*
 * Reads and writes RecordingTypes as a structure with one optional element,
 * recording_search_types, holding a list. Both directions take the list serializer lazily from
 * RecordingTypes.serializers[0]. The descriptor built in the static block fixes the element name
 * and index that decoding and encoding refer to.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import java.util.List;

public final class RecordingTypesSerializer implements GeneratedSerializer {
    public static final RecordingTypesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public RecordingTypesSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The position in this array matches the element index in the descriptor.
        return new KSerializer[]{(KSerializer) RecordingTypes.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        int seenFields = 0;
        Lazy[] serializers = RecordingTypes.serializers;
        List searchTypes = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        // decodeElementIndex returns -1 once the input has no more elements; any other index must
        // be 0 or decoding fails.
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    KSerializer serializer = (KSerializer) serializers[0].getValue();
                    // The value read so far is passed as the previous value, and it is null on
                    // first sight.
                    searchTypes = composite.decodeSerializableElement(serialDescriptor, 0, serializer, searchTypes);
                    seenFields = 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(serialDescriptor);
        // seenFields is 0 when the key was absent and 1 when it was read; the constructor receives
        // this mask with the list, which stays null when absent.
        return new RecordingTypes(seenFields, searchTypes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecordingTypes types = (RecordingTypes) value;
        // Forces a NullPointerException for a null value before any output is started.
        types.getClass();
        List searchTypes = types.recordingSearchTypes;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = RecordingTypes.serializers;
        // The field is omitted while it still holds its empty default.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(searchTypes, CollectionsKt.emptyList())) {
            KSerializer serializer = (KSerializer) serializers[0].getValue();
            composite.encodeSerializableElement(serialDescriptor, 0, serializer, searchTypes);
        }

        composite.endStructure(serialDescriptor);
    }

    static {
        RecordingTypesSerializer instance = new RecordingTypesSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.search.model.RecordingTypes", instance, 1);
        // true marks the element optional, so input without it still decodes.
        generated.addElement("recording_search_types", true);
        descriptor = generated;
    }
}
