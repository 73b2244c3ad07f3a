/*
 * Implements several single-method callback interfaces from Tink and ExoPlayer in one class,
 * choosing each method's behavior by the byte given at construction. Each Tink method's switch
 * maps particular arg values to ECDSA, ECIES or Ed25519 handling and sends every other value to an
 * Ed25519 default. An instance therefore means something only through the method whose switch
 * lists its arg value. The ExoPlayer methods ignore arg.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaSignKeyManager;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridDecrypt;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;

import java.security.GeneralSecurityException;

public final class CryptoFunctionDispatcher implements KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction, Bundleable.Creator,
        ListenerSet.Event {

    /**
     * The same value drives every switch below, and the serialize case for each kind is one less
     * than its parse case (11/12, 0/1, 13/14, 15/16, 23/24).
     */
    public final byte arg;

    public CryptoFunctionDispatcher(byte i) {
        arg = i;
    }

    /**
     * 12 parses ECIES parameters; any other value parses Ed25519 parameters.
     */
    @Override
    public Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization)
            throws GeneralSecurityException {
        switch (arg) {
            case 12:
                return EciesProtoSerialization.parseParameters(protoParametersSerialization);
            default:
                return Ed25519ProtoSerialization.parseParameters(protoParametersSerialization);
        }
    }

    /**
     * 11 serializes ECIES parameters; otherwise the cast to Ed25519Parameters throws
     * ClassCastException for any other parameters type.
     */
    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters)
            throws GeneralSecurityException {
        switch (arg) {
            case 11:
                return EciesProtoSerialization.serializeParameters((EciesParameters) parameters);
            default:
                return Ed25519ProtoSerialization.serializeParameters(
                        (Ed25519Parameters) parameters);
        }
    }

    /**
     * 1 parses an ECDSA private key, 14 and 16 an ECIES public and private key, 24 an Ed25519
     * public key, and anything else an Ed25519 private key.
     */
    @Override
    public Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        switch (arg) {
            case 1:
                return EcdsaProtoSerialization.parsePrivateKey(protoKeySerialization,
                        secretKeyAccess);
            case 14:
                return EciesProtoSerialization.parsePublicKey(protoKeySerialization,
                        secretKeyAccess);
            case 16:
                return EciesProtoSerialization.parsePrivateKey(protoKeySerialization,
                        secretKeyAccess);
            case 24:
                return Ed25519ProtoSerialization.parsePublicKey(protoKeySerialization,
                        secretKeyAccess);
            default:
                return Ed25519ProtoSerialization.parsePrivateKey(protoKeySerialization,
                        secretKeyAccess);
        }
    }

    /**
     * 0 serializes an ECDSA private key, 13 and 15 an ECIES public and private key, 23 an Ed25519
     * public key, and anything else an Ed25519 private key; a key of the wrong class fails its
     * cast.
     */
    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        switch (arg) {
            case 0:
                return EcdsaProtoSerialization.serializePrivateKey((EcdsaPrivateKey) key,
                        secretKeyAccess);
            case 13:
                return EciesProtoSerialization.serializePublicKey((EciesPublicKey) key,
                        secretKeyAccess);
            case 15:
                return EciesProtoSerialization.serializePrivateKey((EciesPrivateKey) key,
                        secretKeyAccess);
            case 23:
                return Ed25519ProtoSerialization.serializePublicKey((Ed25519PublicKey) key,
                        secretKeyAccess);
            default:
                return Ed25519ProtoSerialization.serializePrivateKey((Ed25519PrivateKey) key,
                        secretKeyAccess);
        }
    }

    /**
     * 8 builds an ECIES decrypter from a private key, 9 an encrypter from a public key, 19 an
     * Ed25519 signer, and anything else an Ed25519 verifier.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (arg) {
            case 8:
                return EciesAeadHkdfHybridDecrypt.create((EciesPrivateKey) key);
            case 9:
                return EciesAeadHkdfHybridEncrypt.create((EciesPublicKey) key);
            case 19:
                return Ed25519Sign.create((Ed25519PrivateKey) key);
            default:
                return Ed25519Verify.create((Ed25519PublicKey) key);
        }
    }

    /**
     * Returns whatever the static method named in the matching case returns; unlisted values use
     * the last Ed25519PrivateKeyManager call.
     */
    @Override
    public Object get() {
        switch (arg) {
            case 2:
                return EcdsaSignKeyManager.b();
            case 3:
                return EcdsaSignKeyManager.a();
            case 4:
                return EciesAeadHkdfPrivateKeyManager.b();
            case 5:
                return EciesAeadHkdfPrivateKeyManager.a();
            case 6:
                return EciesAeadHkdfPrivateKeyManager.c();
            case 7:
                return EciesAeadHkdfPrivateKeyManager.d();
            case 10:
                return EciesParameters.a();
            case 17:
                return Ed25519PrivateKeyManager.a();
            default:
                return Ed25519PrivateKeyManager.b();
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Ignores arg and always rebuilds through ExoPlaybackException's static factory.
        return ExoPlaybackException.a(bundle);
    }

    /**
     * Never returns normally. The message is str followed by obj's string form, for example ("bad
     * key: ", 7, e) gives "bad key: 7", and th becomes the cause.
     */
    public static void throwSecurityException(String str, Object obj, Throwable th) {
        throw new SecurityException(str + obj, th);
    }

    /**
     * The event target must be a Player.Listener, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }
}
