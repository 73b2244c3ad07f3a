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
    public static final ApiCardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ApiCardSerializer apiCardSerializer = new ApiCardSerializer();
        INSTANCE = apiCardSerializer;
        // Ten elements. The first five are required. The last five are optional: they may be
        // absent from input and, when the encoder omits defaults, from output.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.cardtable.model.ApiCard", apiCardSerializer, 10);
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
        Lazy[] lazyArr = ApiCard.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indices, from id at 0 to subtasks_completed_count at 9.
        // Only due_on is nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, PersonDetailsSerializer.INSTANCE, stringSerializer, (KSerializer) lazyArr[5].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ApiCard.serializers;
        // Locals keep their type defaults until their element appears. i6 tells the constructor
        // which ones were read.
        long j = 0;
        List list = null;
        PersonDetails personDetails = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i6 = 0;
        boolean z = true;
        while (z) {
            int z2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (z2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    j = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    // Bit n of i6 marks element n as read; for example, reading only id and title
                    // gives 1 | 2 = 3.
                    i6 |= 1;
                    break;
                case 1:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i6 |= 2;
                    break;
                case 2:
                    str2 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i6 |= 4;
                    break;
                case 3:
                    personDetails = (PersonDetails) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, PersonDetailsSerializer.INSTANCE, personDetails);
                    i6 |= 8;
                    break;
                case 4:
                    str3 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i6 |= 16;
                    break;
                case 5:
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), list);
                    i6 |= 32;
                    break;
                case 6:
                    str4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str4);
                    i6 |= 64;
                    break;
                case 7:
                    i2 = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                    i6 |= 128;
                    break;
                case 8:
                    i3 = compositeDecoder.decodeIntElement(serialDescriptor, 8);
                    i6 |= 256;
                    break;
                case 9:
                    i4 = compositeDecoder.decodeIntElement(serialDescriptor, 9);
                    i6 |= 512;
                    break;
                default:
                    throw new UnknownFieldException(z2);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // i6 comes first, then the values in element order.
        return new ApiCard(i6, j, str, str2, personDetails, str3, list, str4, i2, i3, i4);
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
        // Required elements 0 to 4 are always written.
        compositeEncoderB.encodeLongElement(serialDescriptor, 0, apiCard.id);
        compositeEncoderB.encodeStringElement(serialDescriptor, 1, apiCard.title);
        compositeEncoderB.encodeStringElement(serialDescriptor, 2, apiCard.appUrl);
        compositeEncoderB.encodeSerializableElement(serialDescriptor, 3, PersonDetailsSerializer.INSTANCE, apiCard.creator);
        compositeEncoderB.encodeStringElement(serialDescriptor, 4, apiCard.createdAt);
        // Optional elements are left out when they equal these defaults (empty assignees, null
        // due_on, zero counts) unless the format encodes defaults. These checks must match
        // ApiCard's defaults for missing fields, or an omitted value decodes differently.
        if (compositeEncoderB.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(apiCard.assignees, CollectionsKt.emptyList())) {
            compositeEncoderB.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), apiCard.assignees);
        }
        if (compositeEncoderB.shouldEncodeElementDefault(serialDescriptor, 6) || apiCard.dueOn != null) {
            compositeEncoderB.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, apiCard.dueOn);
        }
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
