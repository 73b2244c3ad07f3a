/*
 * Bundles many single-method callbacks from ExoPlayer, Tink, Firebase and local interfaces into
 * one class whose only state is a byte id set at construction. Methods with a switch use id to
 * choose between delegates and fall to the default branch for any unlisted value. The remaining
 * methods forward straight to one library helper and ignore id. The static helpers only raise
 * exceptions.
 */
package unnamed;

import android.os.Bundle;

import com.evberio.bc4.feature.web.ui.chat.CampfireFragment;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.CompositeMlDsaParameters;
import com.google.crypto.tink.signature.CompositeMlDsaPublicKey;
import com.google.crypto.tink.signature.internal.CompositeMlDsaProtoSerialization;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.security.GeneralSecurityException;
import java.util.List;

import org.apache.commons.beanutils.ConversionException;

public final class MultiDispatcher implements ChunkExtractor.Factory, CacheKeyFactory, o9, j01, TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, v91, Bundleable.Creator, wn2, ComponentRegistrarProcessor {
   /**
    * The parse and serialize methods check different values (11, 12, 13, 14), so one instance
    * picks ChaCha20Poly1305 in at most one of them. With id 13, for example, serializeKey takes
    * the ChaCha20Poly1305 branch, while parseKey, parseParameters and serializeParameters take the
    * CompositeMlDsa ones.
    */
   public final byte id;

   public MultiDispatcher(Object owner, byte id) {
      this.id = id;
   }

   public MultiDispatcher(byte id) {
      this.id = id;
   }

   /**
    * This helper and the next four static helpers always throw, so their void return is never
    * reached.
    */
   public static void throwAssertionError(Object detail) {
      throw new AssertionError(detail);
   }

   /**
    * message.toString() runs first, so a null message raises NullPointerException instead of
    * ConversionException.
    */
   public static void throwConversionException(Object message, Throwable cause) {
      throw new ConversionException(message.toString(), cause);
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * The tail is appended to the caller's builder before the throw, so the builder stays changed.
    */
   public static void appendAndThrowIllegalArgument(StringBuilder builder, Object tail) {
      builder.append(tail);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalArgument(Object message) {
      throw new IllegalArgumentException(message.toString());
   }

   /**
    * Only the cast to n9 and the getClass() call have any effect: a wrong type throws
    * ClassCastException and a null result throws NullPointerException.
    */
   @Override
   public final void a(Object result) {
      n9 activityResult = (n9)result;
      lr4[] delegates = CampfireFragment.bindingDelegates;
      activityResult.getClass();
   }

   @Override
   public final String buildCacheKey(DataSpec spec) {
      return CacheKeyFactory.b(spec);
   }

   @Override
   public final double c(double value) {
      double magnitude;
      switch (this.id) {
         // This case is the inverse of case 20. Its threshold 0.0031308 equals 0.04045 ×
         // 0.0773994, the exponent 0.41667 is 1/2.4, and the subtract-then-divide step undoes case
         // 20's scale and offset.
         case 19:
            if (value < 0.0D) {
               magnitude = -value;
            } else {
               magnitude = value;
            }

            if (magnitude >= 0.0031308049535603718D) {
               magnitude = (Math.pow(magnitude, 0.4166666666666667D) - 0.05213270142180095D) / 0.9478672985781991D;
            } else {
               magnitude /= 0.07739938080495357D;
            }

            // copySign restores the input's sign, so here and in case 20 the curve is odd: c(-x)
            // equals -c(x).
            return Math.copySign(magnitude, value);
         case 20:
            if (value < 0.0D) {
               magnitude = -value;
            } else {
               magnitude = value;
            }

            // Worked values: 0.01 is below 0.04045 and gives 0.01 × 0.0774 ≈ 0.000774; 0.5 gives
            // pow(0.5261, 2.4) ≈ 0.214, and -0.5 gives -0.214.
            if (magnitude >= 0.04045D) {
               magnitude = Math.pow(0.9478672985781991D * magnitude + 0.05213270142180095D, 2.4D);
            } else {
               magnitude *= 0.07739938080495357D;
            }

            return Math.copySign(magnitude, value);
         case 21:
            // Cases 21 and 22 pass mg1.c, while case 23 and the default pass mg1.d, each to a
            // different mg1 method; any id outside 19–23 reaches the default.
            float[] table = mg1.a;
            return mg1.b(mg1.c, value);
         case 22:
            table = mg1.a;
            return mg1.a(mg1.c, value);
         case 23:
            table = mg1.a;
            return mg1.d(mg1.d, value);
         default:
            table = mg1.a;
            return mg1.c(mg1.d, value);
      }
   }

   @Override
   public final void cancel() {
   }

   /**
    * The cast is unconditional, so a Key that is not a ChaCha20Poly1305Key throws
    * ClassCastException for every id.
    */
   @Override
   public final Object constructPrimitive(Key key) {
      return ChaCha20Poly1305KeyManager.a((ChaCha20Poly1305Key)key);
   }

   @Override
   public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
      return BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId);
   }

   @Override
   public final Bundleable fromBundle(Bundle bundle) {
      return ColorInfo.a(bundle);
   }

   /**
    * id 8 selects ChaCha20Poly1305KeyManager.c(); every other id selects .b().
    */
   @Override
   public final Object get() {
      switch (this.id) {
         case 8:
            return ChaCha20Poly1305KeyManager.c();
         default:
            return ChaCha20Poly1305KeyManager.b();
      }
   }

   /**
    * id 14 parses a ChaCha20Poly1305 key, other ids read a CompositeMlDsa public key, and a
    * GeneralSecurityException from either branch propagates.
    */
   @Override
   public final Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
      switch (this.id) {
         case 14:
            return ChaCha20Poly1305ProtoSerialization.parseKey(serialization, access);
         default:
            return CompositeMlDsaProtoSerialization.parsePublicKey(serialization, access);
      }
   }

   @Override
   public final Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
      switch (this.id) {
         case 12:
            return ChaCha20Poly1305ProtoSerialization.parseParameters(serialization);
         default:
            return CompositeMlDsaProtoSerialization.parseParameters(serialization);
      }
   }

   @Override
   public final List processRegistrar(ComponentRegistrar registrar) {
      return registrar.getComponents();
   }

   /**
    * Both branches cast the key, so it must match the type of the branch that id selects or a
    * ClassCastException follows; the same holds for serializeParameters.
    */
   @Override
   public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
      switch (this.id) {
         case 13:
            return ChaCha20Poly1305ProtoSerialization.serializeKey((ChaCha20Poly1305Key)key, access);
         default:
            return CompositeMlDsaProtoSerialization.serializePublicKey((CompositeMlDsaPublicKey)key, access);
      }
   }

   @Override
   public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
      switch (this.id) {
         case 11:
            return ChaCha20Poly1305ProtoSerialization.serializeParameters((ChaCha20Poly1305Parameters)parameters);
         default:
            return CompositeMlDsaProtoSerialization.serializeParameters((CompositeMlDsaParameters)parameters);
      }
   }
}
