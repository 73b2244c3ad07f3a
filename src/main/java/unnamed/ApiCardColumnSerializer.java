/*
 * Converts ApiCardColumn objects to and from kotlinx.serialization encoders and decoders through a
 * fixed 15-element descriptor. The static block declares the elements in order, and
 * childSerializers, deserialize and serialize all address elements by those same positions. Slot
 * numbers must therefore stay aligned across the descriptor, the serializer array and the switch
 * cases. Two element serializers come from ApiCardColumn's lazy table, which all three methods
 * read. Decoding records which elements were present in a bit mask handed to the ApiCardColumn
 * constructor, while encoding leaves out optional elements holding their default unless the
 * encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class ApiCardColumnSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance. It is declared before the static block because that block passes
     * it to the descriptor, and static initializers run in textual order; placed below the block,
     * it would still be null there.
     */
    public static final ApiCardColumnSerializer INSTANCE = new ApiCardColumnSerializer();
    /**
     * Element names and optional flags; the position of each addElement call is the element index
     * used by every method below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 15 must equal both the number of addElement calls and the length of
        // the array built in childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.bc4.feature.cardtable.model.ApiCardColumn", INSTANCE, 15);
        // The boolean marks an element optional, meaning it may be absent from input. Here color,
        // cards_count, on_hold, subscribers and description are optional, and these five are
        // exactly the ones serialize may skip.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("color", true);
        pluginGeneratedSerialDescriptor.addElement("cards_count", true);
        pluginGeneratedSerialDescriptor.addElement("cards_url", false);
        pluginGeneratedSerialDescriptor.addElement("comment_count", false);
        pluginGeneratedSerialDescriptor.addElement("on_hold", true);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("app_url", false);
        pluginGeneratedSerialDescriptor.addElement("subscribers", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("bucket", false);
        pluginGeneratedSerialDescriptor.addElement("parent", false);
        pluginGeneratedSerialDescriptor.addElement("bookmark_url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 (type) and slot 10 (subscribers) are resolved lazily from
        // ApiCardColumn.childSerializers. The other slots use fixed instances.
        Lazy[] lazyArr = ApiCardColumn.childSerializers;
        // Positions follow descriptor order. Nullable wrappers sit exactly at the slots that
        // deserialize reads with decodeNullableSerializableElement: 3, 7 and 11.
        KSerializer[] serializers = new KSerializer[15];
        serializers[0] = LongSerializer.INSTANCE;
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = (KSerializer) lazyArr[2].getValue();
        serializers[3] = BuiltinSerializersKt.getNullable(RecordingColorSerializer.INSTANCE);
        serializers[4] = IntSerializer.INSTANCE;
        serializers[5] = StringSerializer.INSTANCE;
        serializers[6] = IntSerializer.INSTANCE;
        serializers[7] = BuiltinSerializersKt.getNullable(OnHoldStateSerializer.INSTANCE);
        serializers[8] = StringSerializer.INSTANCE;
        serializers[9] = StringSerializer.INSTANCE;
        serializers[10] = (KSerializer) lazyArr[10].getValue();
        serializers[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[12] = BucketSerializer.instance;
        serializers[13] = ParentSerializer.INSTANCE;
        serializers[14] = StringSerializer.INSTANCE;
        return serializers;
    }

    /**
     * Reads elements in whatever order the decoder reports them until it signals the end, then
     * closes the structure and builds ApiCardColumn from the collected values plus the presence
     * mask.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] lazyArr = ApiCardColumn.childSerializers;
        // Any element that never arrives keeps its zero or null placeholder here, and its bit in
        // seenMask stays clear.
        long id = 0L;
        ScheduleParent parent = null;
        Bucket bucket = null;
        boolean decoding = true;
        OnHoldState onHold = null;
        String description = null;
        List subscribers = null;
        // Each decoded element sets bit 1 << index. For example, id, title and type give 0b111 =
        // 7. The mask is passed to the ApiCardColumn constructor along with the values.
        int seenMask = 0;
        String title = null;
        ColumnType type = null;
        TagColor color = null;
        int cardsCount = 0;
        String cardsUrl = null;
        int commentCount = 0;
        String url = null;
        String appUrl = null;
        String bookmarkUrl = null;
        while (decoding) {
            // Returns the descriptor index of the next element present in the input, or -1 once
            // the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                // -1 is the decoder's done marker: clearing the flag and continuing makes the
                // while test end the loop.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The current value is passed back as the previous value. If an element
                    // appears twice, the later read replaces the local and the same mask bit is
                    // simply set again.
                    type = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), type);
                    seenMask |= 4;
                    break;
                case 3:
                    color = (TagColor) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, RecordingColorSerializer.INSTANCE, color);
                    seenMask |= 8;
                    break;
                case 4:
                    cardsCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                    // Each bit is 1 shifted left by the element index: index 4 gives 0x10 = 16,
                    // and index 14 further down gives 0x4000 = 16384.
                    seenMask |= 0x10;
                    break;
                case 5:
                    cardsUrl = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    seenMask |= 0x20;
                    break;
                case 6:
                    commentCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 6);
                    seenMask |= 0x40;
                    break;
                case 7:
                    onHold = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, OnHoldStateSerializer.INSTANCE, onHold);
                    seenMask |= 0x80;
                    break;
                case 8:
                    url = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                    seenMask |= 0x100;
                    break;
                case 9:
                    appUrl = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
                    seenMask |= 0x200;
                    break;
                case 10:
                    subscribers = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), subscribers);
                    seenMask |= 0x400;
                    break;
                case 11:
                    description = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, description);
                    seenMask |= 0x800;
                    break;
                case 12:
                    bucket = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, BucketSerializer.instance, bucket);
                    seenMask |= 0x1000;
                    break;
                case 13:
                    parent = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, ParentSerializer.INSTANCE, parent);
                    seenMask |= 0x2000;
                    break;
                case 14:
                    bookmarkUrl = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 14);
                    seenMask |= 0x4000;
                    break;
                // Any index outside 0–14 other than -1 aborts decoding with UnknownFieldException
                // carrying that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder finishes reading the
        // input first.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Argument order is the mask, then the fields in descriptor order. Input carrying only the
        // ten required elements yields seenMask 0x7367 (29543): bits 0–2, 5, 6, 8, 9 and 12–14.
        return new ApiCardColumn(seenMask, id, title, type, color, cardsCount, cardsUrl, commentCount, onHold, url, appUrl, subscribers, description, bucket, parent, bookmarkUrl);
    }

    /**
     * Both encode and decode paths use this same descriptor, so formats see one consistent element
     * layout.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements strictly in descriptor order. Required elements are always written; optional
     * ones only when they differ from their default or shouldEncodeElementDefault returns true.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiCardColumn apiCardColumn = (ApiCardColumn) obj;
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        Lazy[] lazyArr = ApiCardColumn.childSerializers;
        // Fields needed for the default checks below are read into locals up front; the rest are
        // read inline where they are written.
        long id = apiCardColumn.id;
        String description = apiCardColumn.description;
        List subscribers = apiCardColumn.subscribers;
        OnHoldState onHold = apiCardColumn.onHold;
        int cardsCount = apiCardColumn.cardsCount;
        TagColor color = apiCardColumn.color;
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, apiCardColumn.title);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), apiCardColumn.type);
        // A non-null color is always written. A null color is written only when the encoder asks
        // for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || color != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, RecordingColorSerializer.INSTANCE, color);
        }
        // Zero is treated as the default count: a cardsCount of 0 is omitted unless defaults are
        // requested, while 3 is written.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || cardsCount != 0) {
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 4, cardsCount);
        }
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 5, apiCardColumn.cardsUrl);
        compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 6, apiCardColumn.commentCount);
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || onHold != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, OnHoldStateSerializer.INSTANCE, onHold);
        }
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 8, apiCardColumn.url);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 9, apiCardColumn.appUrl);
        // Comparison uses equals against an empty list, so any empty subscriber list counts as the
        // default and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || !Intrinsics.areEqual(subscribers, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), subscribers);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || description != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, description);
        }
        // Bucket, parent and bookmark_url are required elements and are written unconditionally.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 12, BucketSerializer.instance, apiCardColumn.bucket);
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 13, ParentSerializer.INSTANCE, apiCardColumn.parent);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 14, apiCardColumn.bookmarkUrl);
        // Closing the structure after the last element completes the encoded object.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
