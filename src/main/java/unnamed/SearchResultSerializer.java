/*
 * Converts SearchResult objects to and from any kotlinx.serialization format through one shared
 * INSTANCE. The static block builds a 30-element descriptor whose element order fixes the index
 * each field uses in childSerializers, deserialize and serialize, so all four must change
 * together. deserialize reads elements in whatever order the decoder reports them, sets one mask
 * bit per element seen, and passes the mask with the values to the SearchResult constructor.
 * serialize writes element 19 (creator) on every call and every other element only when it differs
 * from its default or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

/**
 * Implements GeneratedSerializer, which adds childSerializers to the usual KSerializer methods.
 */
public final class SearchResultSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block runs because its declaration comes first in the text,
     * and the block passes it to the descriptor.
     */
    public static final SearchResultSerializer INSTANCE = new SearchResultSerializer();
    /**
     * Assigned once in the static block and returned by getDescriptor; every element index used
     * below refers to its element order.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 23 is read here; getValue creates the attachments serializer on first use and
        // returns the same one afterwards.
        Lazy[] lazies = SearchResult.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Returns 30 serializers in descriptor order. Most are nullable wrappers, but index 1
        // (type, ItemTypeSerializer) and index 19 (creator, CreatorSerializer) are not, which
        // matches the non-null decode and encode calls used for those two elements. For example,
        // index 28 is a nullable IntSerializer for children_count and index 29 a nullable
        // LongSerializer for byte_size.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), ItemTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ParentSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CategorySerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), CreatorSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Bucket2Serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazies[23].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Local copy of the static descriptor, passed to every decode call so that indices are
        // checked against the same 30 elements.
        SerialDescriptor descriptor = SearchResultSerializer.descriptor;
        // beginStructure is paired with endStructure below; every read in between goes through
        // this CompositeDecoder.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The same lazy array as in childSerializers; only slot 23 is used, in case 23.
        Lazy[] lazies = SearchResult.childSerializers;
        boolean running = true;
        String id = null;
        String appUrl = null;
        String title = null;
        String subject = null;
        String icon = null;
        String summary = null;
        String plainTextContent = null;
        String plainTextDescription = null;
        String filename = null;
        String contentType = null;
        Creator creator = null;
        List attachments = null;
        RecordableType type = null;
        // Bit i is set when element i is read, so after decoding the mask shows exactly which
        // elements appeared in the input. Elements never seen keep their null local and a clear
        // bit.
        int mask = 0;
        Boolean allDay = null;
        Boolean completed = null;
        String startsAt = null;
        String bookmarkUrl = null;
        String previewUrl = null;
        String thumbnailUrl = null;
        String downloadUrl = null;
        Category category = null;
        ScheduleParent parent = null;
        String name = null;
        String status = null;
        String createdAt = null;
        String updatedAt = null;
        Bucket2 bucket = null;
        String endsAt = null;
        Integer childrenCount = null;
        Long byteSize = null;
        // Loops until the decoder reports the end of the structure; elements can arrive in any
        // order, and each case writes only its own local and bit.
        while (running) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and the only way out of the loop
                // other than an exception.
                case -1:
                    running = false;
                    break;
                case 0:
                    // Each case passes the current local as the previous value, so a repeated
                    // element's later read replaces the earlier one and its bit is simply set
                    // again.
                    id = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    break;
                case 1:
                    // Type is decoded with the non-nullable call and serializer, unlike the
                    // neighbouring string elements.
                    type = (RecordableType) input.decodeSerializableElement(descriptor, 1, ItemTypeSerializer.INSTANCE, type);
                    // Case n ORs in 1 << n: index 1 gives 2, and case 5 below adds 32.
                    mask |= 2;
                    break;
                case 2:
                    appUrl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appUrl);
                    mask |= 4;
                    break;
                case 3:
                    title = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
                    mask |= 8;
                    break;
                case 4:
                    subject = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subject);
                    mask |= 16;
                    break;
                case 5:
                    status = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, status);
                    mask |= 32;
                    break;
                case 6:
                    name = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, name);
                    mask |= 64;
                    break;
                case 7:
                    icon = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, icon);
                    mask |= 128;
                    break;
                case 8:
                    summary = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, summary);
                    mask |= 256;
                    break;
                case 9:
                    plainTextContent = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, plainTextContent);
                    mask |= 512;
                    break;
                case 10:
                    plainTextDescription = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, plainTextDescription);
                    mask |= 1024;
                    break;
                case 11:
                    // Parent and category are nested objects with their own serializers, each
                    // wrapped as nullable, the same wrapping childSerializers reports for indices
                    // 11 and 12.
                    parent = input.decodeNullableSerializableElement(descriptor, 11, ParentSerializer.INSTANCE, parent);
                    mask |= 2048;
                    break;
                case 12:
                    category = input.decodeNullableSerializableElement(descriptor, 12, CategorySerializer.INSTANCE, category);
                    mask |= 4096;
                    break;
                case 13:
                    filename = input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, filename);
                    mask |= 8192;
                    break;
                case 14:
                    contentType = input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, contentType);
                    mask |= 16384;
                    break;
                case 15:
                    downloadUrl = input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, downloadUrl);
                    mask |= 32768;
                    break;
                case 16:
                    thumbnailUrl = input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, thumbnailUrl);
                    mask |= 65536;
                    break;
                case 17:
                    previewUrl = input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, previewUrl);
                    mask |= 131072;
                    break;
                case 18:
                    bookmarkUrl = input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, bookmarkUrl);
                    mask |= 262144;
                    break;
                case 19:
                    // Creator is the only element declared non-optional in the descriptor and,
                    // like type, is decoded without a nullable wrapper; its bit is 1 << 19 =
                    // 524288.
                    creator = input.decodeSerializableElement(descriptor, 19, CreatorSerializer.INSTANCE, creator);
                    mask |= 524288;
                    break;
                case 20:
                    createdAt = input.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, createdAt);
                    mask |= 1048576;
                    break;
                case 21:
                    updatedAt = input.decodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, updatedAt);
                    mask |= 2097152;
                    break;
                case 22:
                    bucket = input.decodeNullableSerializableElement(descriptor, 22, Bucket2Serializer.INSTANCE, bucket);
                    mask |= 4194304;
                    break;
                case 23:
                    // The attachments serializer is not a static INSTANCE but the lazily created
                    // slot 23 of SearchResult.childSerializers, cast to KSerializer.
                    attachments = input.decodeNullableSerializableElement(descriptor, 23, (KSerializer) lazies[23].getValue(), attachments);
                    mask |= 8388608;
                    break;
                case 24:
                    allDay = input.decodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, allDay);
                    mask |= 16777216;
                    break;
                case 25:
                    startsAt = input.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, startsAt);
                    mask |= 33554432;
                    break;
                case 26:
                    endsAt = input.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, endsAt);
                    mask |= 67108864;
                    break;
                case 27:
                    completed = input.decodeNullableSerializableElement(descriptor, 27, BooleanSerializer.INSTANCE, completed);
                    mask |= 134217728;
                    break;
                case 28:
                    // Children count and byte size are boxed Integer and Long, so an absent or
                    // null element stays null instead of 0.
                    childrenCount = input.decodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, childrenCount);
                    mask |= 268435456;
                    break;
                case 29:
                    byteSize = input.decodeNullableSerializableElement(descriptor, 29, LongSerializer.INSTANCE, byteSize);
                    // Highest bit used is 1 << 29 = 536870912, so all 30 bits fit in a positive
                    // int.
                    mask |= 536870912;
                    break;
                default:
                    // Any index other than -1 and 0 to 29 aborts decoding with
                    // UnknownFieldException before endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened above, and runs only after the end marker has been read.
        input.endStructure(descriptor);
        // Arguments follow descriptor index order after the mask (0 id, 1 type, 2 appUrl ... 29
        // byteSize), not the order the locals were declared in, so an element added to the
        // descriptor needs a new argument in the matching position. If the input holds only id and
        // type, mask is 1 | 2 = 3 and every other argument is null.
        return new SearchResult(mask, id, type, appUrl, title, subject, status, name, icon, summary, plainTextContent, plainTextDescription, parent, category, filename, contentType, downloadUrl, thumbnailUrl, previewUrl, bookmarkUrl, creator, createdAt, updatedAt, bucket, attachments, allDay, startsAt, endsAt, completed, childrenCount, byteSize);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block, so callers get the same object
        // every time.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Because of this cast, a value that is not a SearchResult throws ClassCastException
        // before anything is written.
        SearchResult searchResult = (SearchResult) value;
        Long byteSize = searchResult.byteSize;
        Integer childrenCount = searchResult.childrenCount;
        Boolean completed = searchResult.completed;
        String endsAt = searchResult.endsAt;
        String startsAt = searchResult.startsAt;
        Boolean allDay = searchResult.allDay;
        List attachments = searchResult.attachments;
        Bucket2 bucket = searchResult.bucket;
        String updatedAt = searchResult.updatedAt;
        String createdAt = searchResult.createdAt;
        Creator creator = searchResult.creator;
        String bookmarkUrl = searchResult.bookmarkUrl;
        String previewUrl = searchResult.previewUrl;
        String thumbnailUrl = searchResult.thumbnailUrl;
        String downloadUrl = searchResult.downloadUrl;
        String contentType = searchResult.contentType;
        String filename = searchResult.filename;
        Category category = searchResult.category;
        ScheduleParent parent = searchResult.parent;
        String plainTextDescription = searchResult.plainTextDescription;
        String plainTextContent = searchResult.plainTextContent;
        String summary = searchResult.summary;
        String icon = searchResult.icon;
        String name = searchResult.name;
        String status = searchResult.status;
        String subject = searchResult.subject;
        String title = searchResult.title;
        String appUrl = searchResult.appUrl;
        RecordableType type = searchResult.type;
        String id = searchResult.id;
        // Fields are copied into locals before beginStructure, and only these locals are used for
        // the writes below.
        SerialDescriptor descriptor = SearchResultSerializer.descriptor;
        // Writes go through this CompositeEncoder in ascending index order and are closed by
        // endStructure at the end.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazies = SearchResult.childSerializers;
        // Each optional element follows the same rule: it is written when it differs from its
        // default, here null, or when shouldEncodeElementDefault returns true for its index, which
        // lets a format set to encode defaults emit nulls too. With defaults off, a null id
        // produces no id element at all.
        if (output.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }
        // For type, the default compared against is RecordableType.Unknown rather than null, so an
        // Unknown type is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || type != RecordableType.Unknown) {
            output.encodeSerializableElement(descriptor, 1, ItemTypeSerializer.INSTANCE, type);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || appUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || title != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || subject != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subject);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || status != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, status);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || icon != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, icon);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || summary != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, summary);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || plainTextContent != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, plainTextContent);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || plainTextDescription != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, plainTextDescription);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || parent != null) {
            output.encodeNullableSerializableElement(descriptor, 11, ParentSerializer.INSTANCE, parent);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || category != null) {
            output.encodeNullableSerializableElement(descriptor, 12, CategorySerializer.INSTANCE, category);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || filename != null) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, filename);
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || contentType != null) {
            output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, contentType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || downloadUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, downloadUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || thumbnailUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, thumbnailUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || previewUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, previewUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || bookmarkUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, bookmarkUrl);
        }
        // Creator has no condition: as the one required element it is written on every call.
        output.encodeSerializableElement(descriptor, 19, CreatorSerializer.INSTANCE, creator);
        if (output.shouldEncodeElementDefault(descriptor, 20) || createdAt != null) {
            output.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, createdAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 21, StringSerializer.INSTANCE, updatedAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || bucket != null) {
            output.encodeNullableSerializableElement(descriptor, 22, Bucket2Serializer.INSTANCE, bucket);
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || attachments != null) {
            // Uses the same lazily created slot 23 serializer as deserialize, so both directions
            // handle attachments the same way.
            output.encodeNullableSerializableElement(descriptor, 23, (KSerializer) lazies[23].getValue(), attachments);
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || allDay != null) {
            output.encodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, allDay);
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || startsAt != null) {
            output.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, startsAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 26) || endsAt != null) {
            output.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, endsAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || completed != null) {
            output.encodeNullableSerializableElement(descriptor, 27, BooleanSerializer.INSTANCE, completed);
        }
        if (output.shouldEncodeElementDefault(descriptor, 28) || childrenCount != null) {
            output.encodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, childrenCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 29) || byteSize != null) {
            output.encodeNullableSerializableElement(descriptor, 29, LongSerializer.INSTANCE, byteSize);
        }
        // Ends the structure opened by beginStructure; skipped elements leave nothing in the
        // output.
        output.endStructure(descriptor);
    }

    static {
        // Builds the descriptor with 30 elements and INSTANCE as its generated serializer; the
        // addElement calls below fix both the wire names and the indices 0 to 29, in call order.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.search.model.SearchResult", INSTANCE, 30);
        // The second argument marks the element optional; every element here is true except
        // creator.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("app_url", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("subject", true);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("icon", true);
        generatedDescriptor.addElement("summary", true);
        generatedDescriptor.addElement("plain_text_content", true);
        generatedDescriptor.addElement("plain_text_description", true);
        generatedDescriptor.addElement("parent", true);
        generatedDescriptor.addElement("category", true);
        generatedDescriptor.addElement("filename", true);
        generatedDescriptor.addElement("content_type", true);
        generatedDescriptor.addElement("download_url", true);
        generatedDescriptor.addElement("thumbnail_url", true);
        generatedDescriptor.addElement("preview_url", true);
        generatedDescriptor.addElement("bookmark_url", true);
        // Index 19 is the only element added with optional set to false, matching the
        // unconditional write in serialize and the non-null decode in deserialize.
        generatedDescriptor.addElement("creator", false);
        generatedDescriptor.addElement("created_at", true);
        generatedDescriptor.addElement("updated_at", true);
        generatedDescriptor.addElement("bucket", true);
        generatedDescriptor.addElement("attachments", true);
        generatedDescriptor.addElement("all_day", true);
        generatedDescriptor.addElement("starts_at", true);
        generatedDescriptor.addElement("ends_at", true);
        generatedDescriptor.addElement("completed", true);
        generatedDescriptor.addElement("children_count", true);
        generatedDescriptor.addElement("byte_size", true);
        // Published only after all 30 elements are added, so getDescriptor never returns a partly
        // built descriptor.
        descriptor = generatedDescriptor;
    }
}
