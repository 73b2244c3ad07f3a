/*
 * Reads and writes Creator values with kotlinx.serialization as a four-element structure:
 * avatar_url, name, updated_at and an optional cacheId. Decoding takes element indexes in whatever
 * order the decoder yields them and records each element it sees in a bitmask. It then hands the
 * mask and the values to Creator's constructor. Encoding always writes the first three elements,
 * and writes cacheId from the creator's url only when needed. The single INSTANCE is also the
 * serializer the descriptor is built with.
 */
package unnamed;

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
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;

public final class CreatorSerializer implements GeneratedSerializer {
    public static final CreatorSerializer INSTANCE = new CreatorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indexes 0 to 3 used by childSerializers, deserialize and
        // serialize. The true flag on cacheId marks that element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.search.model.Creator", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("avatar_url", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("updated_at", false);
        pluginGeneratedSerialDescriptor.addElement("cacheId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers are listed in descriptor index order: strings at 0, 1 and 3, and
        // InstantSerializer at 2.
        return new KSerializer[]{stringSerializer, stringSerializer, InstantSerializer.instance, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Instant instant = null;
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3. For example, input that lacks cacheId ends
        // with mask 7 and string3 still null.
        int seenMask = 0;
        String string = null;
        String string2 = null;
        String string3 = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker and stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                string = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                string2 = composite.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                // The instant read so far is passed in as the previous value.
                instant = composite.decodeSerializableElement(serialDescriptor, 2, InstantSerializer.instance, instant);
                seenMask |= 4;
            } else {
                // An unknown index throws UnknownFieldException.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                string3 = composite.decodeStringElement(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        return new Creator(seenMask, string, string2, instant, string3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Creator creator = (Creator) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String avatarUrl = creator.avatarUrl;
        // creator.url feeds the cacheId element. For example, when url equals avatarUrl nothing is
        // written, and decoding that output gives mask 7 with a null cacheId.
        String url = creator.url;
        composite.encodeStringElement(serialDescriptor, 0, avatarUrl);
        composite.encodeStringElement(serialDescriptor, 1, creator.name);
        composite.encodeSerializableElement(serialDescriptor, 2, InstantSerializer.instance, creator.updatedAt);
        // element 3 is left out when it equals the avatar URL, unless defaults are encoded
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(url, avatarUrl)) {
            composite.encodeStringElement(serialDescriptor, 3, url);
        }
        composite.endStructure(serialDescriptor);
    }
}
