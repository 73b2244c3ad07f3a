/*
 * kotlinx.serialization serializer for PingResult that maps it to a 15-element structure with keys
 * such as "app_url" and "peopleCacheKeys". The descriptor is built once in the static block and
 * fixes each element's index and optional flag. childSerializers gives the serializer for each
 * index, and deserialize and serialize must use the same indices. Reading accepts elements in any
 * order, records which ones arrived in a bit mask and hands that mask to the PingResult
 * constructor. Writing always emits the four required elements and skips optional ones that hold
 * their default unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class CircleSerializer implements GeneratedSerializer {
    /**
     * Shared by getDescriptor, deserialize and serialize; element indices follow the order of the
     * addElement calls below.
     */
    private static final SerialDescriptor descriptor;
    public static final CircleSerializer instance;

    static {
        // The instance is created first so the descriptor can be given the serializer that owns
        // it.
        CircleSerializer serializer = new CircleSerializer();
        instance = serializer;
        // The count 15 must equal the number of addElement calls, the size of the childSerializers
        // array and the highest index plus one used in both coding methods.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.Circle", serializer, 15);
        // The boolean marks an element optional: only id, app_url, avatar_url and title pass
        // false, matching the four elements that serialize writes unconditionally.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("app_url", false);
        pluginGeneratedSerialDescriptor.addElement("edit_title_url", true);
        pluginGeneratedSerialDescriptor.addElement("person", true);
        pluginGeneratedSerialDescriptor.addElement("people", true);
        pluginGeneratedSerialDescriptor.addElement("named", true);
        pluginGeneratedSerialDescriptor.addElement("image_url", true);
        pluginGeneratedSerialDescriptor.addElement("avatar_url", false);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("text_excerpt", true);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("unread_count", true);
        pluginGeneratedSerialDescriptor.addElement("unread_url", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        pluginGeneratedSerialDescriptor.addElement("peopleCacheKeys", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 4 and 14, the two lists, take their serializers from
        // PingResult.lazyChildSerializers, and getValue creates each one on first use. Only slots
        // 4 and 14 of that array are read here.
        Lazy[] lazySerializers = PingResult.lazyChildSerializers;
        Object[] serializers = new KSerializer[15];
        serializers[0] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        // Nullable wrappers go on elements whose value may be null. The required strings 1, 7 and
        // 10 use the plain StringSerializer, and 0, 5 and 11 use primitive serializers.
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(PersonDetailsSerializer.INSTANCE);
        serializers[4] = (KSerializer) lazySerializers[4].getValue();
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = stringSerializer;
        serializers[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[9] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[10] = stringSerializer;
        serializers[11] = IntSerializer.INSTANCE;
        serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
        // updated_at uses InstantSerializer.instance, wrapped so that it can be null.
        serializers[13] = BuiltinSerializersKt.getNullable(InstantSerializer.instance);
        serializers[14] = (KSerializer) lazySerializers[14].getValue();
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder reader;
        SerialDescriptor desc = descriptor;
        // Every read goes through this structure decoder, which endStructure closes after the
        // loop.
        reader = decoder.beginStructure(desc);
        Lazy[] lazySerializers = PingResult.lazyChildSerializers;
        String editTitleUrl = null;
        boolean reading = true;
        // Locals start at default values; an element missing from the input keeps its default here
        // and leaves its mask bit clear.
        long id = 0;
        String appUrl = null;
        Instant updatedAt = null;
        String avatarUrl = null;
        String imageUrl = null;
        String status = null;
        String textExcerpt = null;
        String title = null;
        PersonDetails person = null;
        List people = null;
        boolean named = false;
        String unreadUrl = null;
        List peopleCacheKeys = null;
        // Bit i, that is 1 << i, is set when element i is read: reading only id, app_url and title
        // gives 1 | 2 | 1024 = 1027.
        int mask = 0;
        int unreadCount = 0;
        while (reading) {
            // Returns the next element's index in the order the input holds the elements, or -1
            // once the structure has no more.
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = reader.decodeLongElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    appUrl = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    editTitleUrl = reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, editTitleUrl);
                    mask |= 4;
                    break;
                case 3:
                    person = reader.decodeNullableSerializableElement(desc, 3, PersonDetailsSerializer.INSTANCE, person);
                    mask |= 8;
                    break;
                case 4:
                    // The people list has no nullable wrapper, so it uses
                    // decodeSerializableElement with the lazily resolved serializer.
                    people = reader.decodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), people);
                    mask |= 16;
                    break;
                case 5:
                    named = reader.decodeBooleanElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    imageUrl = reader.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, imageUrl);
                    mask |= 64;
                    break;
                case 7:
                    avatarUrl = reader.decodeStringElement(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    status = reader.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, status);
                    mask |= 256;
                    break;
                case 9:
                    textExcerpt = reader.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, textExcerpt);
                    mask |= 512;
                    break;
                case 10:
                    title = reader.decodeStringElement(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    unreadCount = reader.decodeIntElement(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    unreadUrl = reader.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, unreadUrl);
                    mask |= 4096;
                    break;
                case 13:
                    updatedAt = reader.decodeNullableSerializableElement(desc, 13, InstantSerializer.instance, updatedAt);
                    mask |= 8192;
                    break;
                case 14:
                    peopleCacheKeys = reader.decodeSerializableElement(desc, 14, (KSerializer) lazySerializers[14].getValue(), peopleCacheKeys);
                    mask |= 16384;
                    break;
                default:
                    // Any index other than -1 or 0 to 14 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // The arguments are the mask followed by the elements in order 0 to 14, so reordering the
        // descriptor elements also means reordering this call.
        return new PingResult(mask, id, appUrl, editTitleUrl, person, people, named, imageUrl, avatarUrl, status, textExcerpt, title, unreadCount, unreadUrl, updatedAt, peopleCacheKeys);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PingResult circle;
        Iterable people;
        circle = (PingResult) value;
        // A null value fails here with NullPointerException before the structure is opened.
        circle.getClass();
        List peopleCacheKeys = circle.peopleCacheKeys;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = PingResult.lazyChildSerializers;
        long id = circle.id;
        Instant updatedAt = circle.updatedAt;
        String unreadUrl = circle.unreadUrl;
        int unreadCount = circle.unreadCount;
        String title = circle.title;
        String textExcerpt = circle.textExcerpt;
        String status = circle.status;
        String avatarUrl = circle.avatarUrl;
        boolean named = circle.named;
        String imageUrl = circle.imageUrl;
        PersonDetails person = circle.person;
        String editTitleUrl = circle.editTitleUrl;
        people = circle.people;
        // Elements 0, 1, 7 and 10 are required and are written on every call.
        output.encodeLongElement(desc, 0, id);
        output.encodeStringElement(desc, 1, circle.appUrl);
        // Each optional element is written when it differs from its default (null, empty list,
        // false or 0), or whenever output.shouldEncodeElementDefault(desc, 2) is true.
        if (output.shouldEncodeElementDefault(desc, 2) || editTitleUrl != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, editTitleUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || person != null) {
            output.encodeNullableSerializableElement(desc, 3, PersonDetailsSerializer.INSTANCE, person);
        }
        // Any empty list counts as the default, because the comparison uses list equality rather
        // than identity.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(people, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), people);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || named) {
            output.encodeBooleanElement(desc, 5, named);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || imageUrl != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, imageUrl);
        }
        output.encodeStringElement(desc, 7, avatarUrl);
        if (output.shouldEncodeElementDefault(desc, 8) || status != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, status);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || textExcerpt != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, textExcerpt);
        }
        output.encodeStringElement(desc, 10, title);
        // For example, a circle with 3 unread writes element 11, and one with 0 does not.
        if (output.shouldEncodeElementDefault(desc, 11) || unreadCount != 0) {
            output.encodeIntElement(desc, 11, unreadCount);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || unreadUrl != null) {
            output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, unreadUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 13) || updatedAt != null) {
            output.encodeNullableSerializableElement(desc, 13, InstantSerializer.instance, updatedAt);
        }
        if (!output.shouldEncodeElementDefault(desc, 14)) {
            // The cache keys are written only when they differ from the keys of the listed people.
            ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(people, 10));
            // Builds each person's cacheKey in list order. For example, people [a, b] gives
            // [a.cacheKey, b.cacheKey]; if that equals the stored keys, element 14 is omitted.
            for (Object next : people) {
                // Each element of people must be a PersonDetails, or the cast throws
                // ClassCastException. The keys list was pre-sized by collectionSizeOrDefault to
                // people's size, or 10 if people is not a Collection.
                PersonDetails personDetails = (PersonDetails) next;
                keys.add(personDetails.getCacheKey());
            }
            // Order matters: with people [a, b], stored keys [b.cacheKey, a.cacheKey] differ from
            // the rebuilt list, so element 14 is written.
            if (!Intrinsics.areEqual(peopleCacheKeys, keys)) {
                output.encodeSerializableElement(desc, 14, (KSerializer) lazySerializers[14].getValue(), peopleCacheKeys);
            }
        } else {
            // When output.shouldEncodeElementDefault(desc, 14) is true, the keys are written whatever they hold.
            output.encodeSerializableElement(desc, 14, (KSerializer) lazySerializers[14].getValue(), peopleCacheKeys);
        }
        // Closes the structure opened by beginStructure; every element is written between these
        // two calls.
        output.endStructure(desc);
    }
}
