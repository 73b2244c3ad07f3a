/*
 * Reads and writes Device through a fixed seven-element descriptor, child serializers in the same
 * index order and an index-driven decode loop. Decoding starts from defaults, so any element
 * absent from the input keeps its default. Serializing writes only non-null fields, so a null
 * never appears in the output and reads back as the default.
 */
package unnamed;

import android.os.Build;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Device (the push registration of this device). Every element is optional: a
 * missing name is the device model and a missing platform "android"; null values are left out.
 */
public final class OptionsSerializer implements GeneratedSerializer {
    public static final OptionsSerializer INSTANCE = new OptionsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element order are the wire contract: indices 0 to 6 here must match
        // childSerializers, the decode switch and the encode calls.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.Device", INSTANCE, 7);
        // Passing true marks every element optional, so input that lacks any of them still
        // decodes.
        desc.addElement("id", true);
        desc.addElement("name", true);
        desc.addElement("platform", true);
        desc.addElement("appVersion", true);
        desc.addElement("token", true);
        desc.addElement("uuid", true);
        desc.addElement("accountId", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Name and platform are non-null strings. The rest are nullable, with appVersion an Int
        // and accountId a Long.
        return new KSerializer[]{nullableString, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                nullableString, nullableString, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        String id = null;
        // These are the defaults for absent elements: a Device decoded from an empty object has
        // the device model as name, android as platform and null everywhere else.
        String name = Build.MODEL;
        String platform = "android";
        Integer versionCode = null;
        String token = null;
        String uuid = null;
        Long accountId = null;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order. -1 means the structure is done, and an index
            // outside 0 to 6 throws UnknownFieldException.
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated key is decoded again, and the later value wins.
                    id = reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    break;
                case 1:
                    // An explicit null for name or platform is not accepted, because these use
                    // decodeStringElement rather than the nullable form.
                    name = reader.decodeStringElement(desc, 1);
                    break;
                case 2:
                    platform = reader.decodeStringElement(desc, 2);
                    break;
                case 3:
                    versionCode = reader.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, versionCode);
                    break;
                case 4:
                    token = reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, token);
                    break;
                case 5:
                    uuid = reader.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, uuid);
                    break;
                case 6:
                    accountId = reader.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, accountId);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // The appVersion element is passed as the versionCode argument, the fourth of Device's
        // constructor.
        return new Device(id, name, platform, versionCode, token, uuid, accountId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Device device = (Device) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        // Null fields are skipped rather than written as null. With name null, the output omits
        // it, and decoding that output yields the device model.
        if (device.id != null) writer.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, device.id);
        if (device.name != null) writer.encodeStringElement(desc, 1, device.name);
        if (device.platform != null) writer.encodeStringElement(desc, 2, device.platform);
        if (device.versionCode != null) writer.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, device.versionCode);
        if (device.token != null) writer.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, device.token);
        if (device.uuid != null) writer.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, device.uuid);
        if (device.accountId != null) writer.encodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, device.accountId);
        writer.endStructure(desc);
    }
}
