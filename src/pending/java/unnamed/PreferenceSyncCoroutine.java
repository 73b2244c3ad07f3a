package unnamed;

import kotlin.Unit;

/**
 * One class serves eight suspend blocks chosen by mode. Each stores enabled, encoded as a JSON
 * boolean, under a fixed key. Mode 0 uses dev_tools_enabled, 1 dev_tool_highlight_web_views, 2
 * dev_tool_http_headers_logging, 3 dev_tool_leak_canary, 4 dev_tool_local_path_configuration, 5
 * collapsed, 6 show_completed_lists, and 7 dev_tool_web_view_debugging.
 */
public final class PreferenceSyncCoroutine extends SuspendBlock implements BinaryFunction {
    public final byte mode;
    public final PreferenceSettings settings;
    public final Boolean enabled;
    /**
     * Holds the SyncScope receiver. It is set only by create, on the new instance it returns.
     */
    public Object data;
    public PreferenceSyncCoroutine(PreferenceSettings settings, Boolean enabled, Continuation3 continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 continuation) {
        // Each call returns a new instance with the same mode, settings and enabled, so one block
        // can run several times without sharing data. A mode outside 0–6 becomes 7.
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
                PreferenceSyncCoroutine coroutine8 = new PreferenceSyncCoroutine(this.settings, this.enabled, continuation, (byte) 7);
                coroutine8.data = value;
                return coroutine8;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // All branches are identical: bind a fresh instance to scope, which must be a SyncScope,
        // then run it at once.
        switch (this.mode) {
            case 0:
                return ((PreferenceSyncCoroutine) create((SyncScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PreferenceSyncCoroutine) create((SyncScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PreferenceSyncCoroutine) create((SyncScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PreferenceSyncCoroutine) create((SyncScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PreferenceSyncCoroutine) create((SyncScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PreferenceSyncCoroutine) create((SyncScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PreferenceSyncCoroutine) create((SyncScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreferenceSyncCoroutine) create((SyncScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Branches differ only in the key. A new mode needs a matching case here and in create;
        // invoke needs no change.
        switch (this.mode) {
            case 0:
                // A failed resume result is rethrown before anything is written.
                ResultChecks.throwOnFailure(result);
                SyncScope $this$sync = (SyncScope) this.data;
                PreferenceKey preferenceKey = new PreferenceKey("dev_tools_enabled");
                String string = ((JsonCodec) this.settings.repository.storage.serializer).encodeToString(BoolSerializer.INSTANCE, this.enabled);
                // Null check on the receiver: an instance not produced by create throws here,
                // before store.
                $this$sync.getClass();
                $this$sync.store(preferenceKey, string);
                // Each block finishes in one step without suspending.
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(result);
                SyncScope $this$sync2 = (SyncScope) this.data;
                PreferenceKey preferenceKey2 = new PreferenceKey("dev_tool_highlight_web_views");
                String string2 = ((JsonCodec) this.settings.repository.storage.serializer).encodeToString(BoolSerializer.INSTANCE, this.enabled);
                $this$sync2.getClass();
                $this$sync2.store(preferenceKey2, string2);
                return Unit.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(result);
                SyncScope $this$sync3 = (SyncScope) this.data;
                PreferenceKey preferenceKey3 = new PreferenceKey("dev_tool_http_headers_logging");
                String string3 = ((JsonCodec) this.settings.repository.storage.serializer).encodeToString(BoolSerializer.INSTANCE, this.enabled);
                $this$sync3.getClass();
                $this$sync3.store(preferenceKey3, string3);
                return Unit.INSTANCE;
            case 3:
                ResultChecks.throwOnFailure(result);
                SyncScope $this$sync4 = (SyncScope) this.data;
                PreferenceKey preferenceKey4 = new PreferenceKey("dev_tool_leak_canary");
                String string4 = ((JsonCodec) this.settings.repository.storage.serializer).encodeToString(BoolSerializer.INSTANCE, this.enabled);
                $this$sync4.getClass();
                $this$sync4.store(preferenceKey4, string4);
                return Unit.INSTANCE;
            case 4:
                ResultChecks.throwOnFailure(result);
                SyncScope $this$sync5 = (SyncScope) this.data;
                PreferenceKey preferenceKey5 = new PreferenceKey("dev_tool_local_path_configuration");
                String string5 = ((JsonCodec) this.settings.repository.storage.serializer).encodeToString(BoolSerializer.INSTANCE, this.enabled);
                $this$sync5.getClass();
                $this$sync5.store(preferenceKey5, string5);
                return Unit.INSTANCE;
            case 5:
                ResultChecks.throwOnFailure(result);
                SyncScope $this$sync6 = (SyncScope) this.data;
                PreferenceKey preferenceKey6 = new PreferenceKey("collapsed");
                String string6 = ((JsonCodec) this.settings.repository.storage.serializer).encodeToString(BoolSerializer.INSTANCE, this.enabled);
                $this$sync6.getClass();
                $this$sync6.store(preferenceKey6, string6);
                return Unit.INSTANCE;
            case 6:
                ResultChecks.throwOnFailure(result);
                SyncScope $this$sync7 = (SyncScope) this.data;
                PreferenceKey preferenceKey7 = new PreferenceKey("show_completed_lists");
                String string7 = ((JsonCodec) this.settings.repository.storage.serializer).encodeToString(BoolSerializer.INSTANCE, this.enabled);
                $this$sync7.getClass();
                $this$sync7.store(preferenceKey7, string7);
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(result);
                SyncScope $this$sync8 = (SyncScope) this.data;
                PreferenceKey preferenceKey8 = new PreferenceKey("dev_tool_web_view_debugging");
                String string8 = ((JsonCodec) this.settings.repository.storage.serializer).encodeToString(BoolSerializer.INSTANCE, this.enabled);
                $this$sync8.getClass();
                $this$sync8.store(preferenceKey8, string8);
                return Unit.INSTANCE;
        }
    }
}
