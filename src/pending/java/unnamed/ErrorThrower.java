/*
 * Groups static helpers that build a message and throw one specific exception type together with
 * many small single-method interface implementations. Each instance carries a variant byte:
 * dispatchTransition, get and onApplyWindowInsets switch on it, while the other interface methods
 * ignore it and delegate to a fixed target such as Tink's X-AES-GCM serialization. The static
 * helpers are declared void yet always throw, so a caller still needs its own return or throw
 * after the call wherever the compiler expects one.
 */
package unnamed;

import android.database.SQLException;
import android.os.Bundle;
import android.view.View;

import com.evberio.shared.library.origin.feature.videoplayer.VideoPlayerFragment;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.database.DatabaseIOException;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.base.VerifyException;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class ErrorThrower implements Converter, WindowInsetsListener, Bundleable.Creator, ValueProvider, ContentReceiver, TransitionCallback, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction<ProtoParametersSerialization>, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction<ProtoKeySerialization>, TinkBugException.ThrowingSupplier {
    public final byte variant;

    /**
     * The fragment argument is not kept; only the variant byte is stored.
     */
    public ErrorThrower(VideoPlayerFragment videoPlayerFragment, byte b) {
        this.variant = b;
    }

    public ErrorThrower(byte b) {
        this.variant = b;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Builds the message prefix, then the character, then "' with value ", its code, " at index ",
     * the index, " in '", the input and a closing quote; capacity only sizes the builder. With
     * prefix "Bad char '", character 65, index 2 and input "xyA", the message reads Bad char 'A'
     * with value 65 at index 2 in 'xyA'.
     */
    public static void throwInvalidCharacter(int capacity, Object prefix, Object input, int character, int index) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(prefix);
        sb.append((char) character);
        sb.append("' with value ");
        sb.append(character);
        sb.append(" at index ");
        sb.append(index);
        sb.append(" in '");
        sb.append(input);
        sb.append("'");
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Wraps the Android SQLException in ExoPlayer's DatabaseIOException, keeping it as the cause.
     */
    public static void throwDatabaseIOException(SQLException sQLException) throws DatabaseIOException {
        throw new DatabaseIOException(sQLException);
    }

    /**
     * The message text comes first and the value is appended after it, so throwIllegalState(3,
     * "bad: ") throws with the text "bad: 3".
     */
    public static void throwIllegalState(Object value, String message) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Concatenates message, first, second and third in that order, with no separators.
     */
    public static void throwIllegalArgument(Object first, String message, Object second, Object third) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwGeneralSecurity(String str) throws GeneralSecurityException {
        throw new GeneralSecurityException(str);
    }

    public static void throwIllegalArgumentWithValues(String message, Object first, Object second) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Only message and value form the text; cause is attached as the exception's cause.
     */
    public static void throwRuntime(String message, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
    }

    /**
     * Uses the buffer's current contents as the exception message.
     */
    public static void throwIndexOutOfBounds(StringBuffer stringBuffer) {
        String stringBuffer2 = stringBuffer.toString();
        throw new IndexOutOfBoundsException(stringBuffer2);
    }

    /**
     * Appends onto the caller's builder, so that builder is left modified when the exception
     * propagates.
     */
    public static void throwIllegalArgumentFrom(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }

    /**
     * Message first with the value appended, the same layout as throwIllegalState.
     */
    public static void throwUnsupported(Object value, String message) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new UnsupportedOperationException(sb.toString());
    }

    public static void throwVerify(String str) {
        throw new VerifyException(str);
    }

    /**
     * Maps a list of ValueEntry to a new list of their values in the same order, and a null input
     * gives null. The new list's initial capacity comes from collectionSizeOrDefault, with 10 as
     * the fallback.
     */
    @Override
    public final Object apply(Object obj) {
        Object obj2;
        List<ValueEntry> list = (List) obj;
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionsHelper.collectionSizeOrDefault(list, 10));
            for (ValueEntry entry : list) {
                arrayList.add(entry.getValue());
            }
            obj2 = arrayList;
        } else {
            obj2 = null;
        }
        return obj2;
    }

    /**
     * Pairs the given source with DefaultValues.DEFAULT.
     */
    @Override
    public final ProviderResult convert(ObjectSource objectSource) {
        return new ProviderResult(objectSource, DefaultValues.DEFAULT);
    }

    /**
     * Variant 0 forwards to onTransitionStart and 1 to onTransitionEnd, both passing the boolean.
     * Variant 2 cancels and 3 pauses, neither taking the boolean, and any other variant resumes.
     */
    @Override
    public final void dispatchTransition(TransitionListener transitionListener, Transition transition, boolean z) {
        switch (this.variant) {
            case 0:
                transitionListener.onTransitionStart(transition, z);
                return;
            case 1:
                transitionListener.onTransitionEnd(transition, z);
                return;
            case 2:
                transitionListener.onTransitionCancel(transition);
                return;
            case 3:
                transitionListener.onTransitionPause(transition);
                return;
            default:
                transitionListener.onTransitionResume(transition);
                return;
        }
    }

    /**
     * The cast means any key other than an XAesGcmKey fails with ClassCastException before
     * XAesGcm.create runs.
     */
    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        return XAesGcm.create((XAesGcmKey) key);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return VideoSize.a(bundle);
    }

    /**
     * Variant 28 returns XChaCha20Poly1305KeyManager.a(); every other variant returns c().
     */
    @Override
    public final Object get() {
        switch (this.variant) {
            case 28:
                return XChaCha20Poly1305KeyManager.a();
            default:
                return XChaCha20Poly1305KeyManager.c();
        }
    }

    /**
     * Reads the insets for type mask 647 and overwrites three padding sides from them while
     * keeping the fourth. Variant 17 keeps the view's current bottom padding; any other variant
     * keeps its current top padding. The insets object is returned as received.
     */
    @Override
    public final InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insetsWrapper) {
        switch (this.variant) {
            case 17:
                InsetValues insets = insetsWrapper.impl.getInsets(647);
                view.setPadding(insets.left, insets.top, insets.right, view.getPaddingBottom());
                return insetsWrapper;
            default:
                InsetValues insets2 = insetsWrapper.impl.getInsets(647);
                view.setPadding(insets2.left, view.getPaddingTop(), insets2.right, insets2.bottom);
                return insetsWrapper;
        }
    }

    /**
     * Returns the content untouched, so nothing is taken from it here.
     */
    @Override
    public final ContentInfoWrapper onReceiveContent(ContentInfoWrapper contentInfoWrapper) {
        return contentInfoWrapper;
    }

    /**
     * This method and the three below delegate to XAesGcmProtoSerialization; the two serialize
     * methods cast first, so other key or parameter types raise ClassCastException.
     */
    @Override
    public final Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        return XAesGcmProtoSerialization.parseKey(serialization, access);
    }

    @Override
    public final Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        return XAesGcmProtoSerialization.parseParameters(serialization);
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        return XAesGcmProtoSerialization.serializeKey((XAesGcmKey) key, access);
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        return XAesGcmProtoSerialization.serializeParameters((XAesGcmParameters) parameters);
    }
}
