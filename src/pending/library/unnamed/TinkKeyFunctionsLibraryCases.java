/*
 * Id-selected callbacks that route Tink key parsing and serialization, parameter parsing and
 * serialization, and primitive construction to the HMAC, HMAC-PRF, HPKE, ECIES and legacy hybrid
 * implementations. Static helpers build a message by plain concatenation and throw it. The ids
 * read are 0 and 4 for parameter parsing; 1, 5 and 11 for key serialization; 2, 6 and 12 for key
 * parsing; 3 for parameter serialization; and 7, 8 and 17 to 21 for primitive construction. The
 * frame predicate and the wrap function ignore the id and delegate directly.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.internal.HpkeDecrypt;
import com.google.crypto.tink.hybrid.internal.HpkeEncrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridDecrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridEncrypt;
import com.google.crypto.tink.hybrid.subtle.EciesDecrypt;
import com.google.crypto.tink.hybrid.subtle.EciesEncrypt;
import com.google.crypto.tink.hybrid.subtle.HpkeProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.jwt.JwtConfig2026;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.internal.HmacProtoSerialization;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.internal.HmacPrfProtoSerialization;

import java.security.GeneralSecurityException;

/**
 * Library part of TinkKeyFunctionsLibraryCases, kept out of the build (Tink, ExoPlayer and the R8-merged throw
 * helpers are served): key, parameter and primitive callbacks. Each switch method reads only some
 * id values and sends every other value to its default branch. An id built for one method but
 * passed to another silently takes that default.
 */
public final class TinkKeyFunctionsLibraryCases
        implements ParametersParser.ParametersParsingFunction,
                KeySerializer.KeySerializationFunction,
                KeyParser.KeyParsingFunction,
                ParametersSerializer.ParametersSerializationFunction,
                PrimitiveConstructor.PrimitiveConstructionFunction,
                Id3Decoder.FramePredicate,
                ProtoBasedConfigurationBuilder.WrapFunction {
    /* Selects which of the functions this instance implements. */
    public final byte id;

    /**
     * The id is fixed at construction, so one instance always performs the same case of each
     * method.
     */
    public TinkKeyFunctionsLibraryCases(byte b) {
        id = b;
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Each case casts key to the class its factory needs, so a mismatched key throws
        // ClassCastException. Any GeneralSecurityException from the factory propagates.
        switch (this.id) {
            case 17:
                return EciesDecrypt.create((EciesPrivateKey) key);
            case 18:
                return EciesEncrypt.create((EciesPublicKey) key);
            // Cases 19 and 20 use the subtle HPKE classes, while cases 7 and 8 use the internal
            // classes of the same name.
            case 19:
                return com.google.crypto.tink.hybrid.subtle.HpkeDecrypt.create((HpkePrivateKey) key);
            case 20:
                return com.google.crypto.tink.hybrid.subtle.HpkeEncrypt.create((HpkePublicKey) key);
            case 21:
                return LegacyFullHybridDecrypt.create((LegacyProtoKey) key);
            case 7:
                return HpkeDecrypt.create((HpkePrivateKey) key);
            case 8:
                return HpkeEncrypt.create((HpkePublicKey) key);
            // Every unlisted id, such as 0 or 22, builds a legacy full hybrid encrypter from the
            // key.
            default:
                return LegacyFullHybridEncrypt.create((LegacyProtoKey) key);
        }
    }

    @Override
    public final boolean evaluate(int version, int first, int second, int third, int fourth) {
        // Passes the five ints unchanged to a static Id3Decoder method and returns its boolean.
        return Id3Decoder.a(version, first, second, third, fourth);
    }

    /**
     * Appends to the caller's builder, so that builder is left holding the full message; the
     * method never returns normally.
     */
    public static void throwDecodingAtPath(StringBuilder sb, Object obj) {
        sb.append((Object) " at path ");
        sb.append(obj);
        String message = sb.toString();
        throw new DecodingException(message);
    }

    /**
     * The message order is str, i, obj, i2 with no separators. Example: str "Index ", i 3, obj "
     * of " and i2 5 give "Index 3 of 5".
     */
    public static void throwIllegalArgument(Object obj, String str, int i, int i2) {
        String message = new StringBuilder(str).append(i).append(obj).append(i2).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    /**
     * The message is str followed by obj's string form.
     */
    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Concatenates str, obj, obj2 and obj3 with no separators before throwing.
     */
    public static void throwDecoding(Object obj, String str, Object obj2, Object obj3) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new DecodingException(message);
    }

    /**
     * AssertionError is an Error, so handlers catching Exception do not stop it.
     */
    public static void throwAssertion(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new AssertionError(message);
    }

    @Override
    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        // Id 2 parses an HMAC-PRF key, 6 an HMAC key and 12 an HPKE public key; every other id
        // parses an HPKE private key.
        switch (this.id) {
            case 2:
                return HmacPrfProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 6:
                return HmacProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 12:
                return HpkeProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            default:
                return HpkeProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override
    public final Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization)
            throws GeneralSecurityException {
        // Id 0 reads HMAC-PRF parameters, 4 reads HMAC parameters, and any other id reads HPKE
        // parameters.
        switch (this.id) {
            case 0:
                return HmacPrfProtoSerialization.parseParameters(protoParametersSerialization);
            case 4:
                return HmacProtoSerialization.parseParameters(protoParametersSerialization);
            default:
                return HpkeProtoSerialization.parseParameters(protoParametersSerialization);
        }
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        // Casts pick the key class per id, so a key of another class throws ClassCastException
        // rather than a security exception.
        switch (this.id) {
            case 1:
                return HmacPrfProtoSerialization.serializeKey((HmacPrfKey) key, access);
            case 5:
                return HmacProtoSerialization.serializeKey((HmacKey) key, access);
            case 11:
                return HpkeProtoSerialization.serializePublicKey((HpkePublicKey) key, access);
            default:
                return HpkeProtoSerialization.serializePrivateKey((HpkePrivateKey) key, access);
        }
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters)
            throws GeneralSecurityException {
        // Only id 3 serializes HMAC parameters; every other id casts to HpkeParameters.
        switch (this.id) {
            case 3:
                return HmacProtoSerialization.serializeParameters((HmacParameters) parameters);
            default:
                return HpkeProtoSerialization.serializeParameters((HpkeParameters) parameters);
        }
    }

    @Override
    public final Object wrap(KeysetHandleInterface keyset, PrimitiveWrapper.PrimitiveFactory factory) {
        // Returns whatever the JWT configuration's static helper builds from the keyset and
        // factory; the id is not consulted.
        return JwtConfig2026.c(keyset, factory);
    }
}
