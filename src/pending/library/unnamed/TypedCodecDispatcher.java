/*
 * A single byte kind selects which library call each interface method makes, so one class serves
 * many roles. These are: Tink primitive constructor, SLH-DSA key and parameters serializer and
 * parser, streaming-AEAD wrapper, ExoPlayer bundle creator, Material text length counter and
 * Firebase Messaging connection factory. Methods that switch on kind send any unlisted kind to
 * their default branch. Methods without a switch ignore kind entirely, so one instance answers
 * every interface, whatever kind it was built with.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.material.textfield.TextInputLayout;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.SlhDsaParameters;
import com.google.crypto.tink.signature.SlhDsaPrivateKey;
import com.google.crypto.tink.signature.SlhDsaPublicKey;
import com.google.crypto.tink.signature.internal.SlhDsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.MlDsaSigner;
import com.google.crypto.tink.signature.subtle.MlDsaVerifier;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.internal.LegacyFullStreamingAead;
import com.google.crypto.tink.streamingaead.internal.WrappedStreamingAead;
import com.google.crypto.tink.streamingaead.subtle.AesCtrHmacStreamingAead;
import com.google.crypto.tink.streamingaead.subtle.AesGcmHkdfStreamingAead;
import com.google.firebase.messaging.TopicSubscriptionClient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.NoSuchElementException;

public final class TypedCodecDispatcher implements PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, Bundleable.Creator,
        ProtoBasedConfigurationBuilder.WrapFunction, TextInputLayout.LengthCounter,
        TopicSubscriptionClient.HttpConnectionFactory {
    public final byte kind;

    public TypedCodecDispatcher(byte b) {
        this.kind = b;
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        // Ignores kind and delegates to TextInputLayout.c.
        return TextInputLayout.c(editable);
    }

    @Override
    public final HttpURLConnection createConnection(URL url) {
        byte b = this.kind;
        // Kind 22 calls TopicSubscriptionClient.a, and every other kind calls
        // TopicSubscriptionClient.b.
        if (b != 22) {
            return TopicSubscriptionClient.b(url);
        }
        return TopicSubscriptionClient.a(url);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // kind picks the target class: 8 StarRating, 17 ThumbRating, 19 Timeline, 20
        // Timeline.Period, 21 Timeline.Window, 24 TrackGroup, 25 TrackGroupArray, 26
        // TrackSelectionOverride, 27 TrackSelectionParameters, 28 Tracks. Any other kind falls to
        // Tracks.Group, so for example kind 9 calls Tracks.Group.a.
        switch (this.kind) {
            case 8:
                return StarRating.b(bundle);
            case 17:
                return ThumbRating.b(bundle);
            case 19:
                return Timeline.a(bundle);
            case 20:
                return Timeline.Period.a(bundle);
            case 21:
                return Timeline.Window.a(bundle);
            case 24:
                return TrackGroup.a(bundle);
            case 25:
                return TrackGroupArray.a(bundle);
            case 26:
                return TrackSelectionOverride.a(bundle);
            case 27:
                return TrackSelectionParameters.fromBundle(bundle);
            case 28:
                return Tracks.a(bundle);
            default:
                return Tracks.Group.a(bundle);
        }
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // 0 builds an ML-DSA signer and 1 an ML-DSA verifier. 10 builds AES-GCM-HKDF and 11
        // AES-CTR-HMAC streaming AEAD, and any other kind builds the legacy full streaming AEAD.
        // The key must be of the type cast for that kind, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return MlDsaSigner.create((MlDsaPrivateKey) key);
            case 1:
                return MlDsaVerifier.create((MlDsaPublicKey) key);
            case 10:
                return AesGcmHkdfStreamingAead.create((AesGcmHkdfStreamingKey) key);
            case 11:
                return AesCtrHmacStreamingAead.create((AesCtrHmacStreamingKey) key);
            default:
                return LegacyFullStreamingAead.create((LegacyProtoKey) key);
        }
    }

    @Override
    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        // Kind 5 parses an SLH-DSA public key, and every other kind parses a private key.
        switch (this.kind) {
            case 5:
                return SlhDsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            default:
                return SlhDsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override
    public final Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization)
            throws GeneralSecurityException {
        // Ignores kind: parameters are always parsed as SLH-DSA.
        return SlhDsaProtoSerialization.parseParameters(protoParametersSerialization);
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        // Kind 4 serializes an SLH-DSA public key, and every other kind a private key. The key's
        // class must match, or the cast throws ClassCastException.
        switch (this.kind) {
            case 4:
                return SlhDsaProtoSerialization.serializePublicKey((SlhDsaPublicKey) key, secretKeyAccess);
            default:
                return SlhDsaProtoSerialization.serializePrivateKey((SlhDsaPrivateKey) key, secretKeyAccess);
        }
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters)
            throws GeneralSecurityException {
        // Ignores kind. Parameters that are not SlhDsaParameters throw ClassCastException.
        return SlhDsaProtoSerialization.serializeParameters((SlhDsaParameters) parameters);
    }

    @Override
    public final Object wrap(KeysetHandleInterface keysetHandleInterface, PrimitiveWrapper.PrimitiveFactory primitiveFactory)
            throws GeneralSecurityException {
        // Ignores kind and always wraps the keyset as a streaming AEAD.
        return WrappedStreamingAead.wrap(keysetHandleInterface, primitiveFactory);
    }

    /**
     * Always throws NoSuchElementException with the given message and never returns normally.
     */
    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }
}
