/*
 * Bundles several single-method callbacks into one class, and the kind byte picks what get and
 * fromBundle return while the other callbacks ignore it. It also carries static helpers that build
 * a message with StringBuilder and throw a chosen exception, so a caller can raise an error in one
 * call.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.evberio.bc4.feature.web.ui.chat.PingFragment;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.TinkBugException;

import dev.hotwire.navigation.util.NavigationExtensionsKt;

import java.security.GeneralSecurityException;

import org.apache.commons.beanutils.ConversionException;

public final class MultiFactory implements TinkBugException.ThrowingSupplier, KeySerializer.KeySerializationFunction, ParametersSerializer.ParametersSerializationFunction, WindowInsetsListener, Bundleable.Creator, ResolverCallback {
    /**
     * Selects the branch in get and fromBundle; the PingFragment constructor fixes it at 18, which
     * falls to the default branch of both.
     */
    public final byte kind;

    public MultiFactory(byte b) {
        this.kind = b;
    }

    /**
     * The fragment argument is not kept; only the kind is set.
     */
    public MultiFactory(PingFragment pingFragment) {
        this.kind = (byte) 18;
    }

    /**
     * Only casts the argument to PingHolder and null-checks it, so a wrong type throws
     * ClassCastException and null throws NullPointerException. Reading
     * PingFragment.bindingDelegates forces that class to initialise.
     */
    @Override
    public final void accept(Object obj) {
        PingHolder pingHolder = (PingHolder) obj;
        Continuation2[] delegates = PingFragment.bindingDelegates;
        pingHolder.getClass();
    }

    /**
     * Kind 0 returns the mutable serialization registry, kinds 25 to 28 each call a different
     * PredefinedAeadParameters accessor, and any other kind calls a fifth one.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return MutableSerializationRegistry.a();
            case 25:
                return PredefinedAeadParameters.e();
            case 26:
                return PredefinedAeadParameters.i();
            case 27:
                return PredefinedAeadParameters.g();
            case 28:
                return PredefinedAeadParameters.b();
            default:
                return PredefinedAeadParameters.h();
        }
    }

    /**
     * Delegates inset handling to the navigation library helper whatever the kind.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return NavigationExtensionsKt.a(view, windowInsetsCompat);
    }

    /**
     * Rebuilds an ExoPlayer object from a Bundle: 17 gives a PercentageRating, 20 a
     * PlaybackException, 21 PlaybackParameters and 22 Player.Commands. Any other kind, 18
     * included, gives a Player.PositionInfo.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 17:
                return PercentageRating.b(bundle);
            case 20:
                return new PlaybackException(bundle);
            case 21:
                return PlaybackParameters.a(bundle);
            case 22:
                return Player.Commands.a(bundle);
            default:
                return Player.PositionInfo.a(bundle);
        }
    }

    /**
     * Accepts only LegacyProtoKey, and any other Key type fails the cast with ClassCastException.
     */
    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        return ((LegacyProtoKey) key).getSerialization(secretKeyAccess);
    }

    /**
     * Parameters must likewise be LegacyProtoParameters.
     */
    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) {
        return ((LegacyProtoParameters) parameters).getSerialization();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    /**
     * The number follows the text, e.g. (3, "bad index ") gives "bad index 3".
     */
    public static void throwIllegalState(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalArgument(Object right) {
        throw new IllegalArgumentException(String.valueOf(right));
    }

    /**
     * The message is the text followed by the value.
     */
    public static void throwAssertion(Object right, String message) {
        throw new AssertionError(new StringBuilder(message).append(right).toString());
    }

    /**
     * The string comes first and the first Object second, e.g. ("x", "col ", " row ", 2) yields
     * "col x row 2".
     */
    public static void throwIllegalStateParts(Object col, String p1, Object p2, Object p3) {
        throw new IllegalStateException(new StringBuilder(p1).append(col).append(p2).append(p3).toString());
    }

    /**
     * Same order with one more trailing part: p1, col, p2, p3, p4.
     */
    public static void throwIllegalStateMany(Object col, String p1, Object p2, Object p3, Object p4) {
        String message = new StringBuilder(p1).append(col).append(p2).append(p3).append(p4).toString();
        throw new IllegalStateException(message);
    }

    /**
     * str1 comes first, then arg0 and arg2 through arg5.
     */
    public static void throwIllegalArgumentMany(
            Object arg0,
            String str1,
            Object arg2,
            Object arg3,
            Object arg4,
            Object arg5) {
        throw new IllegalArgumentException(
                new StringBuilder(str1).append(arg0).append(arg2).append(arg3).append(arg4).append(arg5).toString()
        );
    }

    /**
     * location, a and b are joined with no separators.
     */
    public static void throwIllegalStateWithValues(String location, Object a, Object b) {
        throw new IllegalStateException(
                new StringBuilder(location).append(a).append(b).toString()
        );
    }

    public static void throwGeneralSecurity(String message, Throwable cause) throws GeneralSecurityException {
        throw new GeneralSecurityException(message, cause);
    }

    /**
     * Appends to the caller's builder, so its contents change even though the method always
     * throws.
     */
    public static void throwConversion(StringBuilder builder, Object a, Object b) {
        builder.append(a);
        builder.append(b);
        throw new ConversionException(builder.toString());
    }

    /**
     * With a non-null cause the exception message is the cause's toString.
     */
    public static void throwIllegalArgumentCause(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Prefix first, then value1, value2 and value3; the two WithValue helpers and the
     * IllegalArgument variants below follow the same prefix-first order.
     */
    public static void throwIllegalStateWithThree(Object value1, String prefix, Object value2, Object value3) {
        String message = new StringBuilder(prefix).append(value1).append(value2).append(value3).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithValue(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithThree(Object value1, String prefix, Object value2, Object value3) {
        String message = new StringBuilder(prefix).append(value1).append(value2).append(value3).toString();
        throw new IllegalArgumentException(message);
    }
}
