/*
 * Routes Tink registration callbacks for several AES-based key types through one class: it
 * implements key and parameter parsing and serialization, primitive construction and a throwing
 * supplier, and the kind byte given at construction picks which variant each call handles. Each
 * kind value has a case in the switch of at most one method, so an instance answers in one role;
 * calling any other method on it falls into that method's default branch, which handles AES-GCM in
 * get and AES-GCM-HKDF streaming in the rest.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.AesEaxProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;
import com.google.crypto.tink.subtle.AesCtrHmacStreaming;
import com.google.crypto.tink.subtle.AesEaxJce;
import com.google.crypto.tink.subtle.AesGcmHkdfStreaming;

import java.security.GeneralSecurityException;

public final class AesAeadDispatcher implements KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction {
    /**
     * Selects the branch in every method and stays fixed for the instance's life; a value with no
     * case in a method, such as 0 in get, reaches that method's default.
     */
    public final byte kind;

    public AesAeadDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Supplies the result of a static factory on one of four key managers: kinds 1 to 4 use the
     * CTR-HMAC streaming manager, 10 and 12 to 14 EAX, 19, 20, 22 and 23 GCM-HKDF streaming, and
     * 28 and all other kinds AES-GCM.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return AesCtrHmacStreamingKeyManager.d();
            case 2:
                return AesCtrHmacStreamingKeyManager.a();
            case 3:
                return AesCtrHmacStreamingKeyManager.c();
            case 4:
                return AesCtrHmacStreamingKeyManager.b();
            case 10:
                return AesEaxKeyManager.e();
            case 12:
                return AesEaxKeyManager.d();
            case 13:
                return AesEaxKeyManager.a();
            case 14:
                return AesEaxKeyManager.b();
            case 19:
                return AesGcmHkdfStreamingKeyManager.b();
            case 20:
                return AesGcmHkdfStreamingKeyManager.d();
            case 22:
                return AesGcmHkdfStreamingKeyManager.c();
            case 23:
                return AesGcmHkdfStreamingKeyManager.e();
            case 28:
                return AesGcmKeyManager.a();
            default:
                return AesGcmKeyManager.e();
        }
    }

    /**
     * Builds the primitive for a parsed key: kind 5 a CTR-HMAC streaming AEAD, 11 an EAX AEAD, any
     * other a GCM-HKDF streaming AEAD. A key of another class makes the cast throw
     * ClassCastException rather than GeneralSecurityException.
     */
    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.kind) {
            case 5:
                return AesCtrHmacStreaming.create((AesCtrHmacStreamingKey) key);
            case 11:
                return AesEaxJce.create((AesEaxKey) key);
            default:
                return AesGcmHkdfStreaming.create((AesGcmHkdfStreamingKey) key);
        }
    }

    /**
     * Turns a proto key serialization into a Key: kind 0 as an AES-CTR-HMAC AEAD key, 9 as
     * CTR-HMAC streaming, 18 as EAX, otherwise as GCM-HKDF streaming; the secret key access is
     * passed through unchanged.
     */
    @Override
    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                return AesCtrHmacAeadProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 9:
                return AesCtrHmacStreamingProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 18:
                return AesEaxProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            default:
                return AesGcmHkdfStreamingProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
        }
    }

    /**
     * Same dispatch for parameters without key material: 7 CTR-HMAC streaming, 16 EAX, otherwise
     * GCM-HKDF streaming.
     */
    @Override
    public final Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 7:
                return AesCtrHmacStreamingProtoSerialization.parseParameters(protoParametersSerialization);
            case 16:
                return AesEaxProtoSerialization.parseParameters(protoParametersSerialization);
            default:
                return AesGcmHkdfStreamingProtoSerialization.parseParameters(protoParametersSerialization);
        }
    }

    /**
     * Serializes a key back to proto form: 8 CTR-HMAC streaming, 17 EAX, otherwise GCM-HKDF
     * streaming; a key of a different class throws ClassCastException at the cast.
     */
    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 8:
                return AesCtrHmacStreamingProtoSerialization.serializeKey((AesCtrHmacStreamingKey) key, secretKeyAccess);
            case 17:
                return AesEaxProtoSerialization.serializeKey((AesEaxKey) key, secretKeyAccess);
            default:
                return AesGcmHkdfStreamingProtoSerialization.serializeKey((AesGcmHkdfStreamingKey) key, secretKeyAccess);
        }
    }

    /**
     * Serializes parameters by the same scheme: 6 CTR-HMAC streaming, 15 EAX, otherwise GCM-HKDF
     * streaming, each after a cast to that variant's parameters class.
     */
    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 6:
                return AesCtrHmacStreamingProtoSerialization.serializeParameters((AesCtrHmacStreamingParameters) parameters);
            case 15:
                return AesEaxProtoSerialization.serializeParameters((AesEaxParameters) parameters);
            default:
                return AesGcmHkdfStreamingProtoSerialization.serializeParameters((AesGcmHkdfStreamingParameters) parameters);
        }
    }
}
