/*
 * Reads and writes ProfileStateUser as a 16-element kotlinx.serialization structure whose element
 * names, order and optional flags are fixed once in the static initializer. Decoding accepts
 * elements in whatever order the decoder reports them. It gathers each into a local and sets one
 * bit per index in a presence mask, then hands the mask and the values together to the
 * ProfileStateUser constructor. Encoding always writes id, name and updated_at, and writes every
 * other element only when it differs from its default or the encoder asks for defaults.
 * deserialize, serialize, childSerializers and the descriptor all share the same index numbering,
 * so an element that is added or moved must change in all four places at once.
 */
package unnamed;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.time.Instant;

public final class PersonUserRichAvatarSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor so the descriptor
     * can point back to it.
     */
    public static final PersonUserRichAvatarSerializer INSTANCE;
    /**
     * Set at the end of the static block; getDescriptor and both directions read this one object.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Index 2 (personable_type) is the only element whose serializer comes from
        // ProfileStateUser's lazy table; getValue builds it on first use.
        Lazy[] lazySerializers = ProfileStateUser.$childSerializers;
        // Every local starts at null or false, so an element missing from the input reaches the
        // constructor with that value, and the mask records which ones were actually read.
        OutOfOffice outOfOffice = null;


        CompanyRef company = null;
        String timezone = null;
        int shouldContinue = 1;
        // Presence mask where bit n is set once element n has been decoded; for example, input
        // with only id, name and updated_at leaves 0x1 | 0x2 | 0x10 = 0x13.
        int reading = 0;
        String id = null;
        String name = null;
        ProfileStatus personableType = null;
        String avatarUrl = null;
        Instant updatedAt = null;
        String title = null;
        String bio = null;
        String location = null;
        boolean client = false;
        boolean admin = false;
        boolean owner = false;
        boolean pingable = false;
        boolean oooEditable = false;


        // A repeated key is decoded again and overwrites the earlier value; for the serializable
        // elements the earlier value is passed in as the previous value argument.
        while (shouldContinue != 0) {
            // -1 ends the object. An unknown index throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldContinue = 0;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    reading |= 0x1;
                    break;
                case 1:
                    name = compositeDecoder.decodeStringElement(descriptor, 1);
                    reading |= 0x2;
                    break;
                case 2:
                    personableType = compositeDecoder.decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), personableType);
                    reading |= 0x4;
                    break;
                case 3:
                    // Nullable elements use decodeNullableSerializableElement, so an explicit null
                    // in the input is accepted and still sets the bit.
                    avatarUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, avatarUrl);
                    reading |= 0x8;
                    break;
                case 4:
                    // updated_at goes through InstantSerializer.instance, the same serializer that
                    // serialize uses at index 4.
                    updatedAt = compositeDecoder.decodeSerializableElement(descriptor, 4, InstantSerializer.instance, updatedAt);
                    reading |= 0x10;
                    break;
                case 5:
                    title = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, title);
                    reading |= 0x20;
                    break;
                case 6:
                    bio = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, bio);
                    reading |= 0x40;
                    break;
                case 7:
                    location = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, location);
                    reading |= 0x80;
                    break;
                case 8:
                    timezone = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, timezone);
                    reading |= 0x100;
                    break;
                case 9:
                    // Booleans are read as primitives with no previous value; a false that is
                    // present still sets its bit, whereas serialize omits false.
                    client = compositeDecoder.decodeBooleanElement(descriptor, 9);
                    reading |= 0x200;
                    break;
                case 10:
                    admin = compositeDecoder.decodeBooleanElement(descriptor, 10);
                    reading |= 0x400;
                    break;
                case 11:
                    owner = compositeDecoder.decodeBooleanElement(descriptor, 11);
                    reading |= 0x800;
                    break;
                case 12:
                    pingable = compositeDecoder.decodeBooleanElement(descriptor, 12);
                    reading |= 0x1000;
                    break;
                case 13:
                    oooEditable = compositeDecoder.decodeBooleanElement(descriptor, 13);
                    reading |= 0x2000;
                    break;
                case 14:
                    company = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, CompanyRefSerializer.INSTANCE, company);
                    reading |= 0x4000;
                    break;
                case 15:
                    outOfOffice = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, OutOfOfficeSerializer.INSTANCE, outOfOffice);
                    reading |= 0x8000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure has to follow the loop so the decoder can finish the object before the
        // value is built.
        compositeDecoder.endStructure(descriptor);
        // Arguments after the mask follow element order 0 to 15; because title, bio, location and
        // timezone are all String, swapping them here would compile and silently exchange their
        // values.
        return new ProfileStateUser(reading, id, name, personableType, avatarUrl, updatedAt, title, bio, location, timezone, client, admin, owner, pingable, oooEditable, company, outOfOffice);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before beginStructure, so an argument that is not a ProfileStateUser
        // fails with ClassCastException before anything is written.
        ProfileStateUser value = (ProfileStateUser) obj;
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ProfileStateUser.$childSerializers;
        String id = value.id;
        ProfileStatus type = value.type;
        // id and name are always written; together with updated_at they are the elements
        // registered as non-optional.
        compositeEncoder.encodeStringElement(descriptor, 0, id);
        compositeEncoder.encodeStringElement(descriptor, 1, value.name);
        // An element with a default is skipped when it holds that default, unless the encoder asks
        // for defaults; here the default is ProfileStatus.User, so that value is omitted and any
        // other value is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || type != ProfileStatus.User) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), type);
        }

        String avatarUrl = value.avatarUrl;
        // The nullable fields use the same rule with null as the default, so a null avatarUrl is
        // left out rather than written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || avatarUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, avatarUrl);
        }

        // updatedAt has no default check and is written every time, matching its non-optional
        // registration.
        compositeEncoder.encodeSerializableElement(descriptor, 4, InstantSerializer.instance, value.updatedAt);
        String title = value.title;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, title);
        }

        String bio = value.bio;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || bio != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, bio);
        }

        String location = value.location;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || location != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, location);
        }

        String timezone = value.timeZone;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || timezone != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, timezone);
        }

        boolean client = value.isClient;
        // For the booleans the default is false: client=false is skipped and client=true is
        // written, unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || client) {
            compositeEncoder.encodeBooleanElement(descriptor, 9, client);
        }

        boolean admin = value.isAdmin;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || admin) {
            compositeEncoder.encodeBooleanElement(descriptor, 10, admin);
        }

        boolean owner = value.isOwner;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || owner) {
            compositeEncoder.encodeBooleanElement(descriptor, 11, owner);
        }

        boolean pingable = value.pingable;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || pingable) {
            compositeEncoder.encodeBooleanElement(descriptor, 12, pingable);
        }

        boolean oooEditable = value.outOfOfficeEditable;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || oooEditable) {
            compositeEncoder.encodeBooleanElement(descriptor, 13, oooEditable);
        }


        CompanyRef company = value.company;
        // company and outOfOffice follow the same null-means-default rule, each with its own
        // serializer.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || company != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, CompanyRefSerializer.INSTANCE, company);
        }

        OutOfOffice outOfOffice = value.outOfOffice;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || outOfOffice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, OutOfOfficeSerializer.INSTANCE, outOfOffice);
        }

        // endStructure closes the object opened by beginStructure and has to run after the last
        // element.
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Returns one serializer per element, index for index with the descriptor, so element 4 here
     * must be the same InstantSerializer that serialize and deserialize use.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ProfileStateUser.$childSerializers;
        // Same order as the element indices. The nullable string, company and out-of-office fields
        // are wrapped by BuiltinSerializersKt.getNullable, matching their p() calls.
        return new KSerializer[] {
                (KSerializer) StringSerializer.INSTANCE,
                (KSerializer) StringSerializer.INSTANCE,
                (KSerializer) lazySerializers[2].getValue(),
                (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) InstantSerializer.instance,
                (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer) BooleanSerializer.INSTANCE,
                (KSerializer) BooleanSerializer.INSTANCE,
                (KSerializer) BooleanSerializer.INSTANCE,
                (KSerializer) BooleanSerializer.INSTANCE,
                (KSerializer) BooleanSerializer.INSTANCE,
                (KSerializer) BuiltinSerializersKt.getNullable(CompanyRefSerializer.INSTANCE),
                (KSerializer) BuiltinSerializersKt.getNullable(OutOfOfficeSerializer.INSTANCE)
        };
    }

    static {
        // The serializer is constructed first because PluginGeneratedSerialDescriptor takes it as
        // its generated serializer; 16 is the element count and must equal the number of
        // addElement calls below.
        PersonUserRichAvatarSerializer serializer = new PersonUserRichAvatarSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.PersonUserRichAvatar", serializer, 16);

        // The order of the addElement calls assigns indices 0 to 15. The string is the key that
        // appears in the encoded form, and the flag marks the element optional; it is true for
        // every element that serialize treats as having a default.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        // The key personable_type maps to index 2, even though the property read in serialize is
        // named type.
        serialDescriptor.addElement("personable_type", true);
        serialDescriptor.addElement("avatar_url", true);
        serialDescriptor.addElement("updated_at", false);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("bio", true);
        serialDescriptor.addElement("location", true);
        // The key time_zone maps to the timeZone property, which deserialize reads into the
        // timezone local.
        serialDescriptor.addElement("time_zone", true);
        serialDescriptor.addElement("client", true);
        serialDescriptor.addElement("admin", true);
        serialDescriptor.addElement("owner", true);
        serialDescriptor.addElement("pingable", true);
        serialDescriptor.addElement("out_of_office_editable", true);
        serialDescriptor.addElement("company", true);
        serialDescriptor.addElement("out_of_office", true);

        // Assigned last, so the static field is only published once all 16 elements are
        // registered.
        descriptor = serialDescriptor;
    }
}
