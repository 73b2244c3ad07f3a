/*
 * Converts ApiProject to and from a format's structure, element by element in descriptor order.
 * deserialize reads elements in whatever order the decoder yields them, keeps them in locals and
 * records each one in a bit mask. It then hands the locals and the mask to ApiProject's
 * mask-taking constructor. serialize always writes the required elements and leaves out an
 * optional one when it holds its default. Both directions, and childSerializers, take the
 * serializers of purpose, status and dock from ApiProject.$childSerializers, so each is built once
 * and shared.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

/**
 * Serializer for ApiProject with 12 elements. Element indices, descriptor order, childSerializers
 * order and the seenMask bits must all stay aligned.
 */
public final class ApiProjectSerializerImpl implements GeneratedSerializer {
    /**
     * INSTANCE is declared above the static block, and Java runs static initializers in textual
     * order. So INSTANCE is already set when the block passes it to the descriptor; moving it
     * below the block would hand the descriptor null.
     */
    public static final ApiProjectSerializerImpl INSTANCE = new ApiProjectSerializerImpl();
    private static final SerialDescriptor descriptor;

    /**
     * The descriptor built with INSTANCE takes its element descriptors from this array, so entry i
     * must be the serializer of element i. The nullable wrappers sit at description (2),
     * bookmark_url (6) and client_company (10), the same elements that deserialize reads with
     * decodeNullableSerializableElement.
     */
    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Indices 3, 4 and 7 use ApiProject's lazily created serializers, the same ones deserialize
        // and serialize use.
        Lazy[] lazyValueArr = ApiProject.$childSerializers;
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyValueArr[3].getValue(), (KSerializer) lazyValueArr[4].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyValueArr[7].getValue(), BooleanSerializer.INSTANCE, PeopleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CompanyRefSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    static {
        // The second argument of addElement marks an element optional. id, name, status, app_url
        // and people are required.
        PluginGeneratedSerialDescriptor thisDescriptor = new PluginGeneratedSerialDescriptor("com.evberio.shared.library.origin.models.Project", INSTANCE, 12);
        // Each addElement call takes the next index, so this call order fixes the element numbers
        // used by decode, encode and the mask: id is 0, app_url is 5 and client_company is 10.
        thisDescriptor.addElement("id", false);
        thisDescriptor.addElement("name", false);
        thisDescriptor.addElement("description", true);
        thisDescriptor.addElement("purpose", true);
        thisDescriptor.addElement("status", false);
        thisDescriptor.addElement("app_url", false);
        thisDescriptor.addElement("bookmark_url", true);
        thisDescriptor.addElement("dock", true);
        thisDescriptor.addElement("bookmarked", true);
        thisDescriptor.addElement("people", false);
        thisDescriptor.addElement("client_company", true);
        thisDescriptor.addElement("clients_enabled", true);
        descriptor = thisDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = ApiProject.$childSerializers;
        // Each local starts at a placeholder (0, false or null), which is passed on only if its
        // element never arrives.
        long id = 0L;
        CompanyRef clientCompany = null;
        boolean decoding = true;
        String bookmarkUrl = null;
        People people = null;
        List dock = null;
        // Bit i is set once element i has been read. Example: reading only id, name, status,
        // app_url and people gives 1 + 2 + 16 + 32 + 512 = 563.
        int seenMask = 0;
        String name = null;
        String description = null;
        Audience purpose = null;
        LinkCompanion status = null;
        String appUrl = null;
        boolean bookmarked = false;
        boolean clientsEnabled = false;
        // The decoder reports elements in input order, not index order, so the loop runs until the
        // end marker and each case sets only its own bit. A key met twice sets the same bit again,
        // and for the long, string and boolean elements the later value overwrites the earlier
        // one.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the decoder has no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // id is a primitive long read directly; if it never arrives, 0 is passed on
                    // with bit 0 clear.
                    id = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed back in, so a repeated key is decoded
                    // with the earlier value as the old value.
                    description = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                    seenMask |= 4;
                    break;
                case 3:
                    purpose = compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), purpose);
                    seenMask |= 8;
                    break;
                case 4:
                    status = compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), status);
                    seenMask |= 16;
                    break;
                case 5:
                    appUrl = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    bookmarkUrl = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, bookmarkUrl);
                    seenMask |= 64;
                    break;
                case 7:
                    dock = compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyValueArr[7].getValue(), dock);
                    seenMask |= 128;
                    break;
                case 8:
                    // Example: input with the five required elements plus "bookmarked": true ends
                    // with a mask of 563 + 256 = 819.
                    bookmarked = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    people = compositeDecoder.decodeSerializableElement(serialDescriptor, 9, PeopleSerializer.INSTANCE, people);
                    seenMask |= 512;
                    break;
                case 10:
                    clientCompany = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, CompanyRefSerializer.INSTANCE, clientCompany);
                    seenMask |= 1024;
                    break;
                case 11:
                    clientsEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    break;
                default:
                    // Any index outside 0..11 goes to throwUnknownIndex.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure; it comes only after the loop has taken
        // every element.
        compositeDecoder.endStructure(serialDescriptor);
        // Fields never read keep their local starting values; the mask is passed along so ApiProject
        // can tell which were present.
        return new ApiProject(seenMask, id, name, description, purpose, status, appUrl, bookmarkUrl, dock, bookmarked, people, clientCompany, clientsEnabled);
    }

    @Override // unnamed.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final void serialize(Encoder encoder, Object value) {
        // The value must be an ApiProject; anything else fails this cast with ClassCastException.
        ApiProject project = (ApiProject) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyValueArr = ApiProject.$childSerializers;
        long id = project.id;
        CompanyRef clientCompany = project.clientCompany;
        // The "bookmarked" element (8) is written from the field pinned.
        boolean bookmarked = project.pinned;
        List dock = project.dock;
        String bookmarkUrl = project.bookmarkUrl;
        Audience purpose = project.purpose;
        String description = project.description;
        // id and name are required, so they are written with no default check.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, project.name);
        // Optional elements are written only when the encoder asks for defaults or the value
        // differs from its default. The defaults are: description null, purpose Audience.Project,
        // bookmarkUrl null, dock empty list, bookmarked false, clientCompany null, clientsEnabled false. Required
        // elements are always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || description != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
        }
        // purpose is an enum, so the != identity test is the same as comparing values. When
        // defaults are not requested, a project whose purpose is Audience.Project writes no
        // element 3.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || purpose != Audience.Project) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), purpose);
        }
        // status (4), app_url (5) and people (9, below) are required and are always written.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), project.status);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, project.appUrl);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || bookmarkUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, bookmarkUrl);
        }
        // dock is compared by equality, so any empty list is left out, not just one particular
        // instance.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(dock, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyValueArr[7].getValue(), dock);
        }
        // Example: when defaults are not requested, a false bookmarked writes nothing and a true
        // one writes element 8 as true.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || bookmarked) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 8, bookmarked);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 9, PeopleSerializer.INSTANCE, project.people);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || clientCompany != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, CompanyRefSerializer.INSTANCE, clientCompany);
        }
        // clientsEnabled is read straight from the project rather than from a local, and gets the
        // same test as bookmarked.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || project.clientsEnabled) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 11, project.clientsEnabled);
        }
        // Closes the structure after the last element, index 11.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
