/*
 * Reads and writes a bubble-up object with kotlinx.serialization. It holds a required string url
 * at element 0 and an optional, nullable Instant at element 1. The static block builds the single
 * INSTANCE first and then a descriptor that refers to it. The descriptor, childSerializers and
 * both directions all use the same element indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;

/**
 * A bubble-up as the API sends it: its url and, when it is scheduled, scheduled_at (ISO-8601).
 */
public final class BubbleUp2Serializer implements GeneratedSerializer<Object> {
    public static final BubbleUp2Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BubbleUp2Serializer serializer = new BubbleUp2Serializer();
        INSTANCE = serializer;
        // The descriptor is named "BubbleUp" and has two elements. The true flag on scheduled_at
        // marks it optional, so input without it still decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("BubbleUp", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("scheduled_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers come in element order. The Instant one is wrapped as nullable so that
        // an explicit null is accepted.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(InstantSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String url = null;
        Instant scheduledAt = null;
        boolean reading = true;
        // decodeElementIndex yields elements in whatever order the input holds them, and -1
        // (DECODE_DONE) once the object ends. Any other index throws UnknownFieldException.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            } else if (index == 1) {
                // The value read so far is passed as the old value. scheduledAt stays null when
                // the element is absent.
                scheduledAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, InstantSerializer.instance, scheduledAt);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing url fails here, as the url is required.
        return new BubbleUp2(url, scheduledAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BubbleUp2 bubbleUp = (BubbleUp2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, bubbleUp.url);
        // scheduled_at is written when it is non-null, or when the format asks for defaults too.
        // Otherwise a null value is left out, and reading it back gives null again.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || bubbleUp.scheduledAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, InstantSerializer.instance, bubbleUp.scheduledAt);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
