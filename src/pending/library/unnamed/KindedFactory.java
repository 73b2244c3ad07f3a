/*
 * One class implements many single-method callback interfaces from Tink, ExoPlayer, Material
 * Components and the data transport library. The kind byte set at construction picks the branch in
 * the four switching methods: constructPrimitive, fromBundle, parseKey and serializeKey. Every
 * other callback ignores kind and always calls one fixed function. The kind ranges differ per
 * method, and each switch ends in a default branch, so an unlisted kind selects the default target
 * rather than failing in the switch. The four static helpers always throw.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.crypto.tink.Key;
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
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.MacConfig2026;
import com.google.crypto.tink.mac.internal.LegacyFullMac;
import com.google.crypto.tink.mac.subtle.HmacChunkedMac;
import com.google.crypto.tink.mac.subtle.HmacMac;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.security.GeneralSecurityException;
import java.util.List;

public final class KindedFactory
        implements PrimitiveConstructor.PrimitiveConstructionFunction,
                ShapeAppearanceModel.CornerSizeUnaryOperator,
                Bundleable.Creator,
                ChunkExtractor.Factory,
                ProgressiveMediaExtractor.Factory,
                Transformer,
                ParametersSerializer.ParametersSerializationFunction,
                ParametersParser.ParametersParsingFunction,
                KeySerializer.KeySerializationFunction,
                KeyParser.KeyParsingFunction,
                Id3Decoder.FramePredicate {
    // Selects which implementation the switching methods delegate to.
    public final byte kind;

    /**
     * The value is fixed for the instance's lifetime, so one object always takes the same branch
     * in every switching method.
     */
    public KindedFactory(byte b) {
        this.kind = b;
    }

    /**
     * Always throws UnsupportedOperationException and never returns normally.
     */
    public static void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwNullSubfield(int i, Object obj) {
        // For i = 3 and obj "x", the message reads "Source subfield 3 is present but null: x".
        String message = "Source subfield " + i + " is present but null: " + obj;
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalState(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // Ignores kind; the corner size is passed straight to MaskableFrameLayout.a.
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Any input that is not a MessagingClientEventExtension fails the cast with
        // ClassCastException; otherwise its byte encoding is returned.
        return ((MessagingClientEventExtension) obj).toByteArray();
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Kinds 1 and 2 build HMAC primitives, one-shot and chunked, and kinds 3 and 4 build the
        // AES-CMAC pair; any other kind wraps a LegacyProtoKey. The key must match the type cast
        // in the chosen branch, or ClassCastException is thrown, for example an AesCmacKey with
        // kind 1.
        switch (this.kind) {
            case 1:
                return HmacMac.create((HmacKey) key);
            case 2:
                return HmacChunkedMac.create((HmacKey) key);
            case 3:
                return MacConfig2026.createAesCmac((AesCmacKey) key);
            case 4:
                return MacConfig2026.createChunkedAesCmac((AesCmacKey) key);
            default:
                return LegacyFullMac.create((LegacyProtoKey) key);
        }
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Ignores kind and returns a new adapter on each call, bound to the given PlayerId.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(
            int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // All six arguments go unchanged to MediaParserChunkExtractor.a, and kind is not
        // consulted.
        return MediaParserChunkExtractor.a(
                i, format, z, list, trackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // The five ints are forwarded as they stand to Mp3Extractor.b, whose result is the
        // predicate's answer.
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 9 to 17 each pick one MediaItem part or StreamKey; kind 15, for instance, rebuilds
        // a StreamKey. Every other kind, including values below 9, falls through to MediaMetadata.
        switch (this.kind) {
            case 9:
                return MediaItem.a(bundle);
            case 10:
                return MediaItem.AdsConfiguration.a(bundle);
            case 11:
                return MediaItem.ClippingConfiguration.a(bundle);
            case 12:
                return MediaItem.DrmConfiguration.a(bundle);
            case 13:
                return MediaItem.LiveConfiguration.a(bundle);
            case 14:
                return MediaItem.LocalConfiguration.a(bundle);
            case 15:
                return StreamKey.fromBundle(bundle);
            case 16:
                return MediaItem.RequestMetadata.a(bundle);
            case 17:
                return MediaItem.SubtitleConfiguration.a(bundle);
            default:
                return MediaMetadata.a(bundle);
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        // Only kind 26 parses a public ML-DSA key, and every other kind parses a private one. This
        // differs from the 25 that serializeKey uses, so an instance with kind 25 serializes
        // public keys but parses private ones.
        switch (this.kind) {
            case 26:
                return MlDsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            default:
                return MlDsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization)
            throws GeneralSecurityException {
        // Parameter parsing has no kind switch and always uses the ML-DSA parser.
        return MlDsaProtoSerialization.parseParameters(protoParametersSerialization);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        // Kind 25 serializes an MlDsaPublicKey; any other kind casts to MlDsaPrivateKey, so a
        // public key reaching that branch throws ClassCastException.
        switch (this.kind) {
            case 25:
                return MlDsaProtoSerialization.serializePublicKey((MlDsaPublicKey) key, secretKeyAccess);
            default:
                return MlDsaProtoSerialization.serializePrivateKey((MlDsaPrivateKey) key, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final ProtoParametersSerialization serializeParameters(Parameters parameters)
            throws GeneralSecurityException {
        // A Parameters object that is not MlDsaParameters fails the cast.
        return MlDsaProtoSerialization.serializeParameters((MlDsaParameters) parameters);
    }
}
