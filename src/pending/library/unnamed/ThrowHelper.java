/*
 * Groups static helpers that always throw, together with one instance type whose kind selects its
 * behavior. Each helper builds a message and throws, and is declared void, so callers follow it
 * with an unreachable return. Instances serve many callback interfaces at once. The Tink methods
 * parse, serialize and build primitives for XChaCha20Poly1305 keys and parameters. b reads package
 * details or the application label, c creates an object chosen by kind, and the insets listener
 * ignores its input.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.FrameMetricsAggregator;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ThrowHelper implements PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, WindowInsetsListener, io.sentry.g2, io.sentry.util.g, io.sentry.j4, io.sentry.android.core.util.a {
   /**
    * Read only by b and c; every other instance method behaves the same for all kinds.
    */
   public final byte kind;

   public ThrowHelper(byte kind) {
      this.kind = kind;
   }

   public static void throwAssertion() {
      throw new AssertionError();
   }

   /**
    * Appends to the caller's builder, changing it, so a builder holding "Index: " with 5 yields
    * "Index: 5".
    */
   public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
      builder.append(index);
      String message = builder.toString();
      throw new IndexOutOfBoundsException(message);
   }

   public static void throwIoException(Object value, String message) {
      try {
         // The IOException is caught at once and rethrown through sneakyThrow, so callers need not
         // declare a checked exception.
         throw new IOException((new StringBuilder(message)).append(value).toString());
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void throwIllegalArgumentValue(String message, double value) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(value).toString());
   }

   /**
    * The parts are joined with no separators: "bad ", "x" and 7 give "bad x7".
    */
   public static void throwNumberFormat(String message, Object first, Object second) {
      String text = (new StringBuilder(message)).append(first).append(second).toString();
      throw new NumberFormatException(text);
   }

   public static void throwIllegalArgumentCause(String message, Throwable cause) {
      throw new IllegalArgumentException(message, cause);
   }

   /**
    * String.format uses the default locale; a format that does not match args throws a formatting
    * exception instead.
    */
   public static void throwFormattedIllegalArgument(String format, Object[] args) {
      String message = String.format(format, args);
      throw new IllegalArgumentException(message);
   }

   public static void throwRuntime(Throwable cause) {
      throw new RuntimeException(cause);
   }

   /**
    * Throws NoWhenBranchException, not UnsupportedOperationException.
    */
   public static void throwUnsupported() {
      throw new NoWhenBranchException();
   }

   public static void throwIllegalArgumentObject(Object value, String message) {
      throw new IllegalArgumentException((new StringBuilder(message)).append(value).toString());
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void throwIllegalStateEmpty() {
      throw new IllegalStateException();
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   /**
    * Does nothing with its argument.
    */
   @Override
   public final void a(io.sentry.k7 value) {
   }

   @Override
   public final Object b(Context context) {
      // Every branch catches any Throwable and returns null, so a failed lookup never reaches the
      // caller.
      switch (this.kind) {
         // Kind 27 fetches this app's own PackageInfo with flags from FrameworkCalls, while kind
         // 28 uses flags 0.
         case (byte)27:
            try {
               return context.getPackageManager().getPackageInfo(context.getPackageName(), FrameworkCalls.defaultPackageInfoFlags());
            } catch (Throwable e) {
               return null;
            }
         case (byte)28:
            try {
               return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Throwable e) {
               return null;
            }
         default:
            // Any other kind resolves the app label, trying the label resource, then the
            // non-localized label, then the PackageManager.
            try {
               ApplicationInfo applicationInfo = context.getApplicationInfo();
               int labelRes = applicationInfo.labelRes;
               // A labelRes of 0 means no label resource is set, so the next source is tried.
               if (labelRes != 0) {
                  return context.getString(labelRes);
               } else {
                  CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
                  if (nonLocalizedLabel != null) {
                     return nonLocalizedLabel.toString();
                  } else {
                     PackageManager packageManager = context.getPackageManager();
                     return packageManager.getApplicationLabel(applicationInfo).toString();
                  }
               }
            } catch (Throwable e) {
               return null;
            }
      }
   }

   @Override
   public final Object c() {
      // Kinds 19 and 20 make the same call; kind 23 creates an io.sentry.c5, and any other kind
      // creates a FrameMetricsAggregator.
      switch (this.kind) {
         case (byte)19:
            return io.sentry.y6.empty();
         case (byte)20:
            return io.sentry.y6.empty();
         case (byte)23:
            return new io.sentry.c5();
         default:
            return new FrameMetricsAggregator();
      }
   }

   /**
    * The cast throws ClassCastException for any key that is not an XChaCha20Poly1305Key.
    */
   @Override
   public final Object constructPrimitive(Key key) {
      return XChaCha20Poly1305KeyManager.b((XChaCha20Poly1305Key)key);
   }

   /**
    * Always returns null.
    */
   @Override
   public final Object d() {
      return null;
   }

   /**
    * Ignores both arguments and returns the shared ROOT value.
    */
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      return WindowInsetsCompat.ROOT;
   }

   /**
    * The parse methods and the serialize methods below all delegate to
    * XChaCha20Poly1305ProtoSerialization, which handles the format checks.
    */
   @Override
   public final Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
      return XChaCha20Poly1305ProtoSerialization.parseKey(serialization, access);
   }

   @Override
   public final Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
      return XChaCha20Poly1305ProtoSerialization.parseParameters(serialization);
   }

   /**
    * Both serializers cast their input first, so a different key or parameter type fails with
    * ClassCastException.
    */
   @Override
   public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
      return XChaCha20Poly1305ProtoSerialization.serializeKey((XChaCha20Poly1305Key)key, access);
   }

   @Override
   public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
      return XChaCha20Poly1305ProtoSerialization.serializeParameters((XChaCha20Poly1305Parameters)parameters);
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
