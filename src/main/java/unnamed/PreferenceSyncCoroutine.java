/*
 * Suspend block that writes one boolean flag into a DataStore MutablePreferences as a JSON-encoded
 * string, with the key chosen by its mode byte. invoke receives the preferences as receiver,
 * create copies settings, enabled and mode into a fresh instance bound to that receiver, and
 * invokeSuspend then performs the single write and ends with Unit without suspending. Modes 0 to 6
 * each pick their own key and any other mode falls to the web-view debugging key, so the order
 * create then invokeSuspend is what makes the receiver available.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.BooleanSerializer;

public final class PreferenceSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the key in invokeSuspend; values 0 to 6 have their own keys and every other value,
     * including the 7 that create assigns in its default branch, uses the default key.
     */
    public final byte mode;
    /**
     * Supplies the Json instance that encodes enabled before it is stored.
     */
    public final PreferenceSettings settings;
    /**
     * The value to store; BooleanSerializer encodes it, so true is written as the text true rather
     * than as a boolean preference.
     */
    public final Boolean enabled;
    /**
     * Holds the MutablePreferences receiver. It is set only by create, on the new instance it returns.
     */
    public Object data;
    /**
     * Arity 2 is passed to SuspendLambda because the block takes the preferences receiver plus its
     * continuation.
     */
    public PreferenceSyncCoroutine(PreferenceSettings settings, Boolean enabled, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch copies the captured state into a new instance with the same mode and binds
        // value as its receiver; the shared fields are reused, not cloned.
        switch (this.mode) {
            case 0:
                PreferenceSyncCoroutine coroutine = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 0);
                coroutine.data = value;
                return coroutine;
            case 1:
                PreferenceSyncCoroutine coroutine2 = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 1);
                coroutine2.data = value;
                return coroutine2;
            case 2:
                PreferenceSyncCoroutine coroutine3 = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 2);
                coroutine3.data = value;
                return coroutine3;
            case 3:
                PreferenceSyncCoroutine coroutine4 = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 3);
                coroutine4.data = value;
                return coroutine4;
            case 4:
                PreferenceSyncCoroutine coroutine5 = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 4);
                coroutine5.data = value;
                return coroutine5;
            case 5:
                PreferenceSyncCoroutine coroutine6 = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 5);
                coroutine6.data = value;
                return coroutine6;
            case 6:
                PreferenceSyncCoroutine coroutine7 = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 6);
                coroutine7.data = value;
                return coroutine7;
            default:
                // Any mode outside 0 to 6 is normalised to 7 here, which invokeSuspend sends to
                // its default key as well.
                PreferenceSyncCoroutine coroutine8 = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 7);
                coroutine8.data = value;
                return coroutine8;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // All branches are identical: bind a fresh instance to scope, which must be a MutablePreferences,
        // then run it at once.
        switch (this.mode) {
            case 0:
                return ((PreferenceSyncCoroutine) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PreferenceSyncCoroutine) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PreferenceSyncCoroutine) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PreferenceSyncCoroutine) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PreferenceSyncCoroutine) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PreferenceSyncCoroutine) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PreferenceSyncCoroutine) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreferenceSyncCoroutine) create((MutablePreferences) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // Rethrows if the block was resumed with a failure; invoke passes Unit, so on the
                // normal path this does nothing.
                ResultKt.throwOnFailure(result);
                // data is filled only by create, so invokeSuspend is meant to be reached through
                // invoke or create.
                MutablePreferences $this$sync = (MutablePreferences) this.data;
                Preferences.Key preferenceKey = PreferencesKeys.stringKey("dev_tools_enabled");
                // The encoded text is stored as a string preference, so readers must decode it
                // with the same Json and serializer.
                String string = this.settings.getJson().encodeToString(BooleanSerializer.INSTANCE, this.enabled);
                // getClass serves as a null check on the receiver before the write.
                $this$sync.getClass();
                // Replaces any value already stored under this key.
                $this$sync.set(preferenceKey, string);
                // Returns Unit directly, so the block finishes on its first run and never
                // suspends.
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                MutablePreferences $this$sync2 = (MutablePreferences) this.data;
                Preferences.Key preferenceKey2 = PreferencesKeys.stringKey("dev_tool_highlight_web_views");
                String string2 = this.settings.getJson().encodeToString(BooleanSerializer.INSTANCE, this.enabled);
                $this$sync2.getClass();
                $this$sync2.set(preferenceKey2, string2);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                MutablePreferences $this$sync3 = (MutablePreferences) this.data;
                Preferences.Key preferenceKey3 = PreferencesKeys.stringKey("dev_tool_http_headers_logging");
                String string3 = this.settings.getJson().encodeToString(BooleanSerializer.INSTANCE, this.enabled);
                $this$sync3.getClass();
                $this$sync3.set(preferenceKey3, string3);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                MutablePreferences $this$sync4 = (MutablePreferences) this.data;
                Preferences.Key preferenceKey4 = PreferencesKeys.stringKey("dev_tool_leak_canary");
                String string4 = this.settings.getJson().encodeToString(BooleanSerializer.INSTANCE, this.enabled);
                $this$sync4.getClass();
                $this$sync4.set(preferenceKey4, string4);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                MutablePreferences $this$sync5 = (MutablePreferences) this.data;
                Preferences.Key preferenceKey5 = PreferencesKeys.stringKey("dev_tool_local_path_configuration");
                String string5 = this.settings.getJson().encodeToString(BooleanSerializer.INSTANCE, this.enabled);
                $this$sync5.getClass();
                $this$sync5.set(preferenceKey5, string5);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                MutablePreferences $this$sync6 = (MutablePreferences) this.data;
                // Modes 5 and 6 store UI-state keys rather than dev_tool ones, with the same JSON
                // encoding.
                Preferences.Key preferenceKey6 = PreferencesKeys.stringKey("collapsed");
                String string6 = this.settings.getJson().encodeToString(BooleanSerializer.INSTANCE, this.enabled);
                $this$sync6.getClass();
                $this$sync6.set(preferenceKey6, string6);
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                MutablePreferences $this$sync7 = (MutablePreferences) this.data;
                Preferences.Key preferenceKey7 = PreferencesKeys.stringKey("show_completed_lists");
                String string7 = this.settings.getJson().encodeToString(BooleanSerializer.INSTANCE, this.enabled);
                $this$sync7.getClass();
                $this$sync7.set(preferenceKey7, string7);
                return Unit.INSTANCE;
            // Reached for mode 7 and for any other value outside 0 to 6.
            default:
                ResultKt.throwOnFailure(result);
                MutablePreferences $this$sync8 = (MutablePreferences) this.data;
                Preferences.Key preferenceKey8 = PreferencesKeys.stringKey("dev_tool_web_view_debugging");
                String string8 = this.settings.getJson().encodeToString(BooleanSerializer.INSTANCE, this.enabled);
                $this$sync8.getClass();
                $this$sync8.set(preferenceKey8, string8);
                return Unit.INSTANCE;
        }
    }
}
