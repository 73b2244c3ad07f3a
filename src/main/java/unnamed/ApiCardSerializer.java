/*
 * Converts ApiCard values to and from any kotlinx.serialization format as a structure of ten named
 * elements. The static block builds one descriptor, shared by all three methods. Its element
 * indices 0 to 9 fix the order used by childSerializers, deserialize and serialize, so an element
 * that is added or moved must change all of them together. Deserialize accepts elements in
 * whatever order the decoder reports them and records each one in a bit mask handed to the ApiCard
 * constructor. Serialize always writes the first five elements and writes the last five only when
 * they differ from their defaults or the format asks for defaults.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class ApiCardSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block before the descriptor, which takes
     * it as its serializer.
     */
    public static final ApiCardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiCardSerializer apiCardSerializer = new ApiCardSerializer();
        INSTANCE = apiCardSerializer;
        // The element count of 10 must equal the number of addElement calls below; the first
        // argument becomes the descriptor's serial name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.cardtable.model.ApiCard", apiCardSerializer, 10);
        // The second argument marks the element as optional: id, title, app_url, creator and
        // created_at are required, while the five from assignees on may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("app_url", false);
        pluginGeneratedSerialDescriptor.addElement("creator", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("assignees", true);
        pluginGeneratedSerialDescriptor.addElement("due_on", true);
        pluginGeneratedSerialDescriptor.addElement("comments_count", true);
        pluginGeneratedSerialDescriptor.addElement("subtasks_count", true);
        pluginGeneratedSerialDescriptor.addElement("subtasks_completed_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 5 of ApiCard.serializers supplies the assignees list serializer, created on the
        // first getValue call and reused after that; deserialize and serialize read the same slot,
        // so all three methods agree.
        Lazy[] lazyArr = ApiCard.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions match element indices. Position 6 uses a nullable string serializer
        // because due_on may be null, while the other strings may not.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, PersonDetailsSerializer.INSTANCE, stringSerializer, (KSerializer) lazyArr[5].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read must sit between beginStructure and endStructure on the same
        // descriptor.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ApiCard.serializers;
        // Locals keep their type defaults until their element appears. seen tells the constructor
        // which ones were read.
        long id = 0;
        List assignees = null;
        PersonDetails creator = null;
        String title = null;
        String appUrl = null;
        String createdAt = null;
        String dueOn = null;
        int commentsCount = 0;
        int subtasksCount = 0;
        int subtasksCompletedCount = 0;
        int seen = 0;
        boolean z = true;
        while (z) {
            // The decoder reports one element index per call in input order, so keys can arrive in
            // any sequence, and -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    // Bit n of seen marks element n as read; for example, reading only id and title
                    // gives 1 | 2 = 3.
                    seen |= 1;
                    break;
                case 1:
                    title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    appUrl = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current value is passed back as the previous value, which is null on the
                    // first read, so a repeated creator key hands the earlier result to the
                    // decoder.
                    creator = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, PersonDetailsSerializer.INSTANCE, creator);
                    seen |= 8;
                    break;
                case 4:
                    createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    assignees = compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), assignees);
                    seen |= 32;
                    break;
                case 6:
                    // The nullable variant lets the input carry an explicit null for due_on.
                    dueOn = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, dueOn);
                    seen |= 64;
                    break;
                case 7:
                    commentsCount = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    subtasksCount = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    subtasksCompletedCount = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen comes first, then the values in element order.
        return new ApiCard(seen, id, title, appUrl, creator, createdAt, assignees, dueOn, commentsCount, subtasksCount, subtasksCompletedCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiCard apiCard = (ApiCard) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderB = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ApiCard.serializers;
        // The five required elements are written unconditionally, in index order.
        compositeEncoderB.encodeLongElement(serialDescriptor, 0, apiCard.id);
        compositeEncoderB.encodeStringElement(serialDescriptor, 1, apiCard.title);
        compositeEncoderB.encodeStringElement(serialDescriptor, 2, apiCard.appUrl);
        compositeEncoderB.encodeSerializableElement(serialDescriptor, 3, PersonDetailsSerializer.INSTANCE, apiCard.creator);
        compositeEncoderB.encodeStringElement(serialDescriptor, 4, apiCard.createdAt);
        // Written when the format asks for defaults or the list differs from an empty list. For
        // example, an empty assignees list is left out unless the format encodes defaults, while a
        // one-person list is always written.
        if (compositeEncoderB.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(apiCard.assignees, CollectionsKt.emptyList())) {
            compositeEncoderB.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), apiCard.assignees);
        }
        // dueOn is left out when null unless defaults are requested.
        if (compositeEncoderB.shouldEncodeElementDefault(serialDescriptor, 6) || apiCard.dueOn != null) {
            compositeEncoderB.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, apiCard.dueOn);
        }
        // Each count is left out when 0 and written otherwise. With counts 0, 4 and 0, only
        // subtasks_count is emitted, unless defaults are requested.
        if (compositeEncoderB.shouldEncodeElementDefault(serialDescriptor, 7) || apiCard.commentsCount != 0) {
            compositeEncoderB.encodeIntElement(serialDescriptor, 7, apiCard.commentsCount);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(serialDescriptor, 8) || apiCard.subtasksCount != 0) {
            compositeEncoderB.encodeIntElement(serialDescriptor, 8, apiCard.subtasksCount);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(serialDescriptor, 9) || apiCard.subtasksCompletedCount != 0) {
            compositeEncoderB.encodeIntElement(serialDescriptor, 9, apiCard.subtasksCompletedCount);
        }
        compositeEncoderB.endStructure(serialDescriptor);
    }
}
