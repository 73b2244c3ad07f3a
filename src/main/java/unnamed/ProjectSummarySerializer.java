package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ProjectSummary: element n sets bit n of the mask handed to its constructor.
 */
public final class ProjectSummarySerializer implements GeneratedSerializer {
    public static final ProjectSummarySerializer INSTANCE = new ProjectSummarySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated =
                new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.ProjectSummary", INSTANCE, 10);
        generated.addElement("id", false);
        generated.addElement("name", false);
        generated.addElement("description", false);
        generated.addElement("purpose", true);
        generated.addElement("status", false);
        generated.addElement("app_url", false);
        generated.addElement("bookmark_url", true);
        generated.addElement("bookmarked", true);
        generated.addElement("client_name", true);
        generated.addElement("can_join", true);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{LongSerializer.INSTANCE, string, BuiltinSerializersKt.getNullable(string),
                (KSerializer) ProjectSummary.childSerializers[3].getValue(), (KSerializer) ProjectSummary.childSerializers[4].getValue(),
                string, BuiltinSerializersKt.getNullable(string), BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(string), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProjectSummarySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long id = 0;
        String name = null;
        String description = null;
        Audience purpose = null;
        LinkCompanion status = null;
        String appUrl = null;
        String bookmarkUrl = null;
        boolean pinned = false;
        String clientName = null;
        boolean canJoin = false;
        boolean reading = true;
        while (reading) {
            int element = input.decodeElementIndex(descriptor);
            switch (element) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    description = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                    seen |= 4;
                    break;
                case 3:
                    purpose = input.decodeSerializableElement(descriptor, 3,
                            (KSerializer) ProjectSummary.childSerializers[3].getValue(), purpose);
                    seen |= 8;
                    break;
                case 4:
                    status = input.decodeSerializableElement(descriptor, 4,
                            (KSerializer) ProjectSummary.childSerializers[4].getValue(), status);
                    seen |= 16;
                    break;
                case 5:
                    appUrl = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    bookmarkUrl = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, bookmarkUrl);
                    seen |= 64;
                    break;
                case 7:
                    pinned = input.decodeBooleanElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    clientName = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, clientName);
                    seen |= 256;
                    break;
                case 9:
                    canJoin = input.decodeBooleanElement(descriptor, 9);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        input.endStructure(descriptor);
        return new ProjectSummary(seen, id, name, description, purpose, status, appUrl, bookmarkUrl, pinned, clientName, canJoin);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProjectSummary summary = (ProjectSummary) value;
        SerialDescriptor descriptor = ProjectSummarySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, summary.projectId);
        output.encodeStringElement(descriptor, 1, summary.projectName);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, summary.description);
        output.encodeSerializableElement(descriptor, 3, (KSerializer) ProjectSummary.childSerializers[3].getValue(), summary.purpose);
        output.encodeSerializableElement(descriptor, 4, (KSerializer) ProjectSummary.childSerializers[4].getValue(), summary.status);
        output.encodeStringElement(descriptor, 5, summary.appUrl);
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, summary.bookmarkUrl);
        output.encodeBooleanElement(descriptor, 7, summary.pinned);
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, summary.clientName);
        output.encodeBooleanElement(descriptor, 9, summary.canJoin);
        output.endStructure(descriptor);
    }
}
