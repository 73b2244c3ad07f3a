/*
 * Converts SignupError to and from a six-element kotlinx.serialization structure: four list
 * fields, a nullable error string and allErrors. The descriptor is built once in the static
 * initializer, and its element order fixes the indices that childSerializers, deserialize and
 * serialize all share. List serializers come from SignupError.lazySerializers at the same index as
 * their element, while the error string uses the nullable built-in String serializer. Decoding
 * records which elements appeared in a bit mask handed to SignupError, and encoding leaves out
 * elements that hold their default value unless the format asks for defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class SignupErrorSerializer implements GeneratedSerializer {
    /**
     * The static initializer passes INSTANCE to the descriptor it builds, so both exist before any
     * method is called.
     */
    public static final SignupErrorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SignupErrorSerializer signupErrorSerializer = new SignupErrorSerializer();
        INSTANCE = signupErrorSerializer;
        // The third argument, 6, is the element count and must match the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.evberio.bc4.feature.signup.model.SignupError", signupErrorSerializer, 6);
        // Passing true marks each element optional, so input that lacks that key still decodes.
        pluginGeneratedSerialDescriptor.addElement("first_name", true);
        pluginGeneratedSerialDescriptor.addElement("email_address", true);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("password", true);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("allErrors", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 4 of lazySerializers is not read here; the returned array must list serializers in
        // element index order.
        Lazy[] lazyValueArr = SignupError.lazySerializers;
        KSerializer kSerializer = (KSerializer) lazyValueArr[0].getValue();
        KSerializer kSerializer2 = (KSerializer) lazyValueArr[1].getValue();
        KSerializer kSerializer3 = (KSerializer) lazyValueArr[2].getValue();
        KSerializer kSerializer4 = (KSerializer) lazyValueArr[3].getValue();
        KSerializer kSerializer5 = (KSerializer) lazyValueArr[5].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
            kSerializer,
            kSerializer2,
            kSerializer3,
            kSerializer4,
            BuiltinSerializersKt.getNullable(stringSerializer),
            kSerializer5
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor structureDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(structureDescriptor);
        Lazy[] lazyValueArr = SignupError.lazySerializers;
        List firstName = null;
        List emailAddress = null;
        List username = null;
        List password = null;
        String error = null;
        List allErrors = null;
        // Bit n is set when element n is read; for example, first_name and error present give 1 |
        // 16 = 17.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            int index = reader.decodeElementIndex(structureDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each element's serializer is fetched from lazySerializers at its own index,
                    // matching childSerializers.
                    firstName = reader.decodeSerializableElement(structureDescriptor, 0, (KSerializer) lazyValueArr[0].getValue(), firstName);
                    seen |= 1;
                    break;
                case 1:
                    emailAddress = reader.decodeSerializableElement(structureDescriptor, 1, (KSerializer) lazyValueArr[1].getValue(), emailAddress);
                    seen |= 2;
                    break;
                case 2:
                    username =
                            reader.decodeSerializableElement(structureDescriptor, 2, (KSerializer) lazyValueArr[2].getValue(), username);
                    seen |= 4;
                    break;
                case 3:
                    password =
                            reader.decodeSerializableElement(structureDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), password);
                    seen |= 8;
                    break;
                case 4:
                    // error is read with the nullable variant, so an explicit null in the input is
                    // accepted.
                    error =
                                    reader.decodeNullableSerializableElement(structureDescriptor, 4, StringSerializer.INSTANCE, error);
                    seen |= 16;
                    break;
                case 5:
                    allErrors =
                            reader.decodeSerializableElement(structureDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), allErrors);
                    seen |= 32;
                    break;
                // Any index outside -1 to 5 throws UnknownFieldException.
                default:
                        throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after -1 has been seen, and before the object is built.
        reader.endStructure(structureDescriptor);
        // Absent elements are passed as null, with seen telling which of the six arrived.
        return new SignupError(seen, firstName, emailAddress, username, password, error, allErrors);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SignupError signupError = (SignupError) obj;
        // A null obj passes the cast, then getClass throws NullPointerException here before
        // anything is written.
        signupError.getClass();
        List allErrors = signupError.allErrors;
        String error = signupError.error;
        List password = signupError.password;
        List username = signupError.username;
        List emailAddress = signupError.emailAddress;
        List firstName = signupError.firstName;
        SerialDescriptor structureDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(structureDescriptor);
        Lazy[] lazyValueArr = SignupError.lazySerializers;
        // A list equal to an empty list is skipped unless the format encodes defaults; firstName =
        // [] writes nothing, while firstName = ["x"] writes element 0.
        if (writer.shouldEncodeElementDefault(structureDescriptor, 0)
                || !Intrinsics.areEqual(firstName, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(
                    structureDescriptor,
                    0,
                    (KSerializer) lazyValueArr[0].getValue(),
                    firstName);
        }
        if (writer.shouldEncodeElementDefault(structureDescriptor, 1)
                || !Intrinsics.areEqual(emailAddress, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(
                    structureDescriptor,
                    1,
                    (KSerializer) lazyValueArr[1].getValue(),
                    emailAddress);
        }
        if (writer.shouldEncodeElementDefault(structureDescriptor, 2)
                || !Intrinsics.areEqual(username, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(
                    structureDescriptor,
                    2,
                    (KSerializer) lazyValueArr[2].getValue(),
                    username);
        }
        if (writer.shouldEncodeElementDefault(structureDescriptor, 3)
                || !Intrinsics.areEqual(password, CollectionsKt.emptyList())) {
            writer.encodeSerializableElement(
                    structureDescriptor,
                    3,
                    (KSerializer) lazyValueArr[3].getValue(),
                    password);
        }
        // A null error is left out unless defaults are encoded.
        if (writer.shouldEncodeElementDefault(structureDescriptor, 4) || error != null) {
            writer.encodeNullableSerializableElement(structureDescriptor, 4, StringSerializer.INSTANCE, error);
        }
        // allErrors is skipped when it equals the concatenation of the other fields' errors
        if (!writer.shouldEncodeElementDefault(structureDescriptor, 5)) {
            // Builds firstName + emailAddress + username + password + error in that order; with
            // firstName = ["a"], password = ["b"] and error = "c" this gives ["a", "b", "c"], so
            // only an allErrors with those items in that order is skipped.
            List listPlus =
                    CollectionsKt.plus(
                            (java.util.Collection) CollectionsKt.plus(
                                    (java.util.Collection) CollectionsKt.plus((java.util.Collection) firstName, (Iterable) emailAddress), (Iterable) username), (Iterable) password);
            // A non-null error adds one item to the expected list, and a null one adds none.
            List listListOf = error != null ? CollectionsKt.listOf(error) : null;
            if (listListOf == null) {
                listListOf = CollectionsKt.emptyList();
            }
            if (!Intrinsics.areEqual(allErrors, CollectionsKt.plus((java.util.Collection) listPlus, (Iterable) listListOf))) {
                writer.encodeSerializableElement(
                        structureDescriptor,
                        5,
                        (KSerializer) lazyValueArr[5].getValue(),
                        allErrors);
            }
        } else {
            // When defaults are encoded, allErrors is written without the comparison.
            writer.encodeSerializableElement(structureDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), allErrors);
        }
        writer.endStructure(structureDescriptor);
    }
}
