/*
 * A Tink KeyParser that turns a serialized protobuf key into a Tink Key object. Which parser it
 * uses is fixed by the byte given at construction. parseKey hands the serialization and the
 * secret-key access token unchanged to one static parser from Tink's protobuf serialization
 * classes, and returns that parser's result. Any GeneralSecurityException those parsers raise
 * passes through unchanged. The parsers cover AEAD, deterministic AEAD, MAC, PRF, signature,
 * hybrid and JWT keys. Where a scheme has both key halves, it uses one case for the private key
 * and the next case for the public key.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.subtle.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.daead.subtle.AesSivProtoSerialization;
import com.google.crypto.tink.hybrid.subtle.EciesProtoSerialization;
import com.google.crypto.tink.hybrid.subtle.HpkeProtoSerialization;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.jwt.subtle.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtHmacProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtMlDsaProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.mac.subtle.HmacProtoSerialization;
import com.google.crypto.tink.prf.subtle.HkdfPrfProtoSerialization;
import com.google.crypto.tink.prf.subtle.HmacPrfProtoSerialization;
import com.google.crypto.tink.signature.subtle.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.subtle.RsaSsaPssProtoSerialization;

import java.security.GeneralSecurityException;

public final class ProtoKeyParser implements ProtoBasedConfigurationBuilder.KeyParser {
    /**
     * This selector never changes, so each parser instance handles exactly one key format for its
     * whole life.
     */
    public final byte keyType;

    /**
     * The caller must pick a byte matching the key type that this parser is registered for. A
     * mismatched byte sends the serialization to the wrong parser.
     */
    public ProtoKeyParser(byte keyType) {
        this.keyType = keyType;
    }

    @Override
    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (keyType) {
            // Cases 0 to 4 select AEAD key parsers that each have a single parseKey method.
            case 0:
                return AesEaxProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 1:
                return ChaCha20Poly1305ProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 2:
                return XChaCha20Poly1305ProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 3:
                return XAesGcmProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 4:
                return AesGcmSivProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            // Case 5 is the MAC parser and case 6 is the HMAC-based PRF parser; the other PRF
            // parser sits under default.
            case 5:
                return HmacProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 6:
                return HmacPrfProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            // Cases 7 to 12 are three signature schemes. For each one, the lower case parses the
            // private key and the next case parses the public key.
            case 7:
                return EcdsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 8:
                return EcdsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            case 9:
                return RsaSsaPkcs1ProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 10:
                return RsaSsaPkcs1ProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            case 11:
                return RsaSsaPssProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 12:
                return RsaSsaPssProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            // Cases 13 and 14 are two more AEAD parsers, kept apart from the AEAD group in cases 0
            // to 4.
            case 13:
                return AesCtrHmacAeadProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 14:
                return AesGcmProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            // Case 15 is the deterministic AEAD parser, the only one of that kind here.
            case 15:
                return AesSivProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            // Cases 16 to 19 are two hybrid encryption schemes, each as a private-then-public
            // pair.
            case 16:
                return EciesProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 17:
                return EciesProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            case 18:
                return HpkeProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 19:
                return HpkeProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            // Cases 20 to 28 are JWT key parsers: three private/public pairs, then a single HMAC
            // parser at 26, then the ECDSA pair at 27 and 28.
            case 20:
                return JwtRsaSsaPkcs1ProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 21:
                return JwtRsaSsaPkcs1ProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            case 22:
                return JwtRsaSsaPssProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 23:
                return JwtRsaSsaPssProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            case 24:
                return JwtMlDsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 25:
                return JwtMlDsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            case 26:
                return JwtHmacProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 27:
                return JwtEcdsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 28:
                return JwtEcdsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            // Every byte outside 0 to 28, including negative values, lands here and is parsed as
            // an HKDF PRF key.
            default:
                return HkdfPrfProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
        }
    }
}
