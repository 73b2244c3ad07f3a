/*
 * Converts BookmarkingRecording to and from a seven-element kotlinx.serialization structure: id,
 * title, type, app_url, bookmark_url, bucket and creator. The static descriptor fixes the element
 * order and marks only type as optional. childSerializers supplies one serializer per element in
 * that same order, and deserialize and serialize address elements by those indexes. Decoding
 * records which elements were present in a bit mask, which goes to the BookmarkingRecording
 * constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RecordingSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final RecordingSerializer instance;

    static {
        // The instance is created first because the descriptor constructor takes a reference to
        // this serializer.
        RecordingSerializer recordingSerializer = new RecordingSerializer();
        instance = recordingSerializer;
        // The element count of 7 must match the number of addElement calls and the length of
        // childSerializers. The indexes 0 to 6 follow the order of the calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.basecampsdk.generated.responses.Bookmarking.Recording", recordingSerializer, 7);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", false);
        // true marks type as optional, and it is the only element that serialize may leave out.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("app_url", false);
        serialDescriptor.addElement("bookmark_url", false);
        serialDescriptor.addElement("bucket", false);
        serialDescriptor.addElement("creator", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with the descriptor indexes: 2 is type, 5 is bucket with
        // BucketSerializer, and 6 is creator with the PersonDetails serializer.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, ItemTypeSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BucketSerializer.instance, PersonDetails.Companion.serializer()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // bit mask of the elements that were present in the input
        int seen = 0;
        // An element that is never read keeps its initial null or 0. The constructor receives
        // these values together with seen, which records which ones were actually decoded.
        RecordableType type = null;
        long id = 0;
        String appUrl = null;
        String bookmarkUrl = null;
        Bucket bucketProps = null;
        PersonDetails creator = null;
        boolean reading = true;
        String title = null;
        while (reading) {
            // decodeElementIndex gives the next element's index, or -1 when the structure has no
            // more elements, which ends the loop. The switch accepts the indexes in any order, and
            // a repeated index overwrites the earlier value.
            index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeLongElement(descriptor, 0);
                    // Each element sets bit 1 << index. Example: input holding only id, title and
                    // creator leaves seen = 1 | 2 | 64 = 67.
                    seen |= 1;
                    break;
                case 1:
                    title = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed back to the decoder as the previous value
                    // for this element.
                    type = (RecordableType)beginStructure.decodeSerializableElement(descriptor, 2, ItemTypeSerializer.INSTANCE, type);
                    seen |= 4;
                    break;
                case 3:
                    appUrl = beginStructure.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    bookmarkUrl = beginStructure.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    bucketProps = beginStructure.decodeSerializableElement(descriptor, 5, BucketSerializer.instance, bucketProps);
                    seen |= 32;
                    break;
                case 6:
                    creator = beginStructure.decodeSerializableElement(descriptor, 6, PersonDetails.Companion.serializer(), creator);
                    seen |= 64;
                    break;
                default:
                    // An unknown index throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop has ended, and the object is built from
        // whatever was collected.
        beginStructure.endStructure(descriptor);
        return new BookmarkingRecording(seen, id, title, type, appUrl, bookmarkUrl, bucketProps, creator);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BookmarkingRecording recording = (BookmarkingRecording) value;
        // getClass throws NullPointerException if the value is null, before any encoding starts.
        recording.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        long id = recording.id;
        RecordableType type = recording.type;
        beginStructure.encodeLongElement(descriptor, 0, id);
        beginStructure.encodeStringElement(descriptor, 1, recording.title);
        // type is written when the format asks for defaults or when it differs from
        // RecordableType.Unknown, so by default Unknown is omitted, consistent with its optional
        // flag in the descriptor.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || type != RecordableType.Unknown) {
            beginStructure.encodeSerializableElement(descriptor, 2, ItemTypeSerializer.INSTANCE, type);
        }
        beginStructure.encodeStringElement(descriptor, 3, recording.appUrl);
        beginStructure.encodeStringElement(descriptor, 4, recording.bookmarkUrl);
        // bucket and creator are always written, as are id, title and both URLs.
        beginStructure.encodeSerializableElement(descriptor, 5, BucketSerializer.instance, recording.bucket);
        beginStructure.encodeSerializableElement(descriptor, 6, PersonDetails.Companion.serializer(), recording.creator);
        beginStructure.endStructure(descriptor);
    }
}
