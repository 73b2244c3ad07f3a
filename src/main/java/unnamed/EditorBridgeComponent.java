/*
 * Receives web editor messages over the Hotwire bridge, resolves each event name to an EditorEvent
 * and routes it to a handler that decodes the JSON payload and updates the shared
 * FocusStateViewModel. Each handler here that writes uiState directly does so in a read, copy and
 * compareAndSet loop, so a concurrent writer makes it retry from the newest state instead of being
 * overwritten. Connect stores the message that later outgoing commands reply to, and Disconnect
 * clears it and drops focus, so commands only reach the page between the two. The view model is
 * resolved lazily from the destination's fragment, and onViewCreated hands the component to
 * WebViewModels.startEditorActions.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import dev.hotwire.core.bridge.BridgeComponent;
import dev.hotwire.core.bridge.BridgeComponentFragmentLifecycle;
import dev.hotwire.core.bridge.BridgeComponentJsonConverter;
import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter;
import dev.hotwire.core.bridge.BridgeDelegate;
import dev.hotwire.core.bridge.KotlinXJsonConverter;
import dev.hotwire.core.bridge.Message;
import dev.hotwire.core.config.Hotwire;
import dev.hotwire.navigation.destinations.HotwireDestination;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridge component for the web editor (lexxy). It turns incoming editor events into
 * FocusStateViewModel state and sends outgoing commands as replies to the last Connect message.
 */
public final class EditorBridgeComponent extends BridgeComponent implements BridgeComponentFragmentLifecycle {
    public final BridgeDelegate delegate;
    /**
     * The stored Connect message, or null before Connect and after Disconnect; reply uses it as
     * the template for every outgoing command.
     */
    public Message currentMessage;

    public final Lazy<FocusStateViewModel> viewModel$delegate;

    public EditorBridgeComponent(String name, BridgeDelegate delegate) {
        super(name, delegate);
        this.delegate = delegate;
        // The destination must be a HotwireDestination or this cast throws; its fragment is
        // captured now so the view model can be looked up later.
        Fragment fragment = ((HotwireDestination) delegate.getDestination()).getFragment();
        // LazyThreadSafetyMode.NONE adds no locking, so the view model is created on the first
        // getViewModel call, on whichever thread makes it.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> WebViewModels.editor(fragment));
    }

    @Override
    public final void onReceive(Message message) {
        EditorEvent eventType = null;
        // Linear search: the message's event string is compared with each EditorEvent's value and
        // the first equal one is taken, so matching is exact and case-sensitive.
        for (EditorEvent candidate : EditorEvent.values()) {
            if (candidate.getValue().equals(message.getEvent())) {
                eventType = candidate;
                break;
            }
        }

        // An unknown event gets a warning, logged only when the logger is enabled, and is then
        // dropped with no reply.
        if (eventType == null) {
            ErrorLogger logger = LogHolder.logger;
            if (logger.isLoggable()) {
                logger.log(LogLevel2.W, LogTagUtils.logTag(this), "Unknown event for message: " + message, null);
            }
            return;
        }

        // None of the handlers reply to the page; replies only go out through the public command
        // methods below.
        switch (eventType) {
            case Connect:
                onConnect(message);
                break;
            case Disconnect:
                onDisconnect();
                break;
            case Focus:
                onSetFocus(message);
                break;
            case Blur:
                onRemoveFocus();
                break;
            case AttributesChange:
                onAttributesUpdated(message);
                break;
            case EditorInitialized:
                onEditorInitialized(message);
                break;
            case VoiceRecordingStateChange:
                onVoiceRecordingStateChanged(message);
                break;
            default:
                // The code language picker has no native counterpart; the page keeps its own.
                break;
        }
    }

    public final FocusStateViewModel getViewModel() {
        return viewModel$delegate.getValue();
    }

    /**
     * Debug lines are tagged with the view model's log tag, unlike the unknown-event warning,
     * which uses this component's tag.
     */
    private void debug(String text) {
        ErrorLogger logger = LogHolder.logger;
        if (logger.isLoggable()) {
            logger.log(LogLevel2.D, LogTagUtils.logTag(getViewModel()), text, null);
        }
    }

    private void onConnect(Message message) {
        currentMessage = message;
        debug("onConnect()");
    }

    private void onDisconnect() {
        currentMessage = null;
        // Losing the connection also clears focus, so the view model's focus is dropped together
        // with the reply channel.
        getViewModel().removeFocus();
        debug("onDisconnect()");
    }

    /**
     * Decodes the message's JSON with the converter in the global Hotwire config. With
     * KotlinXJsonConverter the serializer is made nullable, so a JSON null decodes to null, and
     * any decoding exception is logged and also turned into null; callers treat null as nothing to
     * apply. A BridgeComponentJsonTypeConverter decodes to the given class; no converter throws
     * IllegalArgumentException, and any other converter type throws IllegalStateException.
     */
    private static <T> T decode(Message message, KSerializer<T> serializer, Class<T> type) {
        String jsonData = message.getJsonData();
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            throw new IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json");
        }
        if (converter instanceof KotlinXJsonConverter) {
            KotlinXJsonConverter kotlinXConverter = (KotlinXJsonConverter) converter;
            try {
                return kotlinXConverter.getJson().decodeFromString(BuiltinSerializersKt.getNullable(serializer), jsonData);
            } catch (Exception e) {
                kotlinXConverter.logException(e);
                return null;
            }
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            return ((BridgeComponentJsonTypeConverter) converter).toObject(jsonData, type);
        }
        throw new IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
    }

    /**
     * Uses the same converter choice and the same two exceptions as decode, but with the plain
     * serializer and no catch, so encoding failures reach the caller of the command method.
     */
    private static <T> String encode(T payload, KSerializer<T> serializer, Class<T> type) {
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            throw new IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json");
        }
        if (converter instanceof KotlinXJsonConverter) {
            return ((KotlinXJsonConverter) converter).getJson().encodeToString(serializer, payload);
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            return ((BridgeComponentJsonTypeConverter) converter).toJson(payload, type);
        }
        throw new IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
    }

    private void onSetFocus(Message message) {
        LexxyStateMessageData data = decode(message, LexxyStateMessageData.Companion.serializer(), LexxyStateMessageData.class);
        FocusStateViewModel viewModel = getViewModel();
        debug("onSetFocus()");
        EditorUiState value;
        // Copies the current state with focused set to true and every other field kept; if uiState
        // changed since the read, compareAndSet fails and the copy is rebuilt from the new value.
        do {
            value = viewModel.uiState.getValue();
        } while (!viewModel.uiState.compareAndSet(value, value.copy(value.getToolbarItems(), true, value.getSoftKeyboardVisible(), value.getHardwareKeyboardAvailable(), value.getLinkDialogVisible(), value.getHighlightPickerVisible())));
        // Focus is set even when the payload fails to decode; only the attribute update is
        // skipped.
        if (data != null) {
            viewModel.updateAttributes(data);
        }
    }

    private void onRemoveFocus() {
        getViewModel().removeFocus();
    }

    private void onAttributesUpdated(Message message) {
        LexxyStateMessageData data = decode(message, LexxyStateMessageData.Companion.serializer(), LexxyStateMessageData.class);
        if (data != null) {
            getViewModel().updateAttributes(data);
        }
    }

    private void onEditorInitialized(Message message) {
        EditorInitializedMessage data = decode(message, EditorInitializedMessage.Companion.serializer(), EditorInitializedMessage.class);
        // An undecodable payload returns before any change or debug line.
        if (data == null) return;
        FocusStateViewModel viewModel = getViewModel();
        debug("onEditorInitialized()");
        LexxyHighlightColorsData highlightColors = data.getHighlightColors();
        // Colour lists are replaced only when the payload carries highlight colours; otherwise the
        // previous lists stay. Each surviving background entry is wrapped in a ThemeBackground.
        if (highlightColors != null) {
            viewModel.textColors = colorEntries(highlightColors.colors);
            ArrayList backgroundColors = new ArrayList<>();
            for (LexxyHighlightColorEntry entry : colorEntries(highlightColors.backgroundColors)) {
                backgroundColors.add(new ThemeBackground(entry));
            }
            viewModel.backgroundColors = backgroundColors;
        }
        // Filtering only removes items, so a later initialization without the flags does not bring
        // hidden items back.
        EditorUiState value;
        List items;
        // Both filters run again on the current toolbar list on every attempt, so a retry never
        // reuses a stale list. For example, [A, an OptionalToolbarItem, a VoiceRecordingItem] with
        // both flags set becomes [A]; with neither flag set, the same list object goes into the
        // copy.
        do {
            value = viewModel.uiState.getValue();
            items = value.getToolbarItems();
            if (data.getHideOptionalItems()) {
                ArrayList filtered = new ArrayList<>();
                for (Object item : items) {
                    if (!(item instanceof OptionalToolbarItem)) filtered.add(item);
                }
                items = filtered;
            }
            if (data.getHideVoiceRecording()) {
                ArrayList filtered = new ArrayList<>();
                for (Object item : items) {
                    if (!(item instanceof VoiceRecordingItem)) filtered.add(item);
                }
                items = filtered;
            }
        } while (!viewModel.uiState.compareAndSet(value, value.copy(items, value.getFocused(), value.getSoftKeyboardVisible(), value.getHardwareKeyboardAvailable(), value.getLinkDialogVisible(), value.getHighlightPickerVisible())));
    }

    /** The entries whose value parses as a colour; the others are dropped without a log. */
    private static List<LexxyHighlightColorEntry> colorEntries(List entries) {
        ArrayList<LexxyHighlightColorEntry> colors = new ArrayList<>();
        for (Object entry : entries) {
            // Each entry must be a LexxyHighlightColorEntry or the cast throws; kept entries stay
            // in their input order.
            LexxyHighlightColorEntry color = (LexxyHighlightColorEntry) entry;
            if (ColorParser.parseRgbaColor(color.value) != ColorValues.UNSPECIFIED) {
                colors.add(color);
            }
        }
        return colors;
    }

    /**
     * Every VoiceRecordingItem is replaced with one carrying the new state. List size and order
     * are kept.
     */
    private void onVoiceRecordingStateChanged(Message message) {
        VoiceRecordingStateChangeData data = decode(message, VoiceRecordingStateChangeData.Companion.serializer(), VoiceRecordingStateChangeData.class);
        if (data == null) return;
        FocusStateViewModel viewModel = getViewModel();
        debug("onVoiceRecordingStateChanged(), state: " + data.state);
        EditorUiState value;
        ArrayList items;
        // The list is rebuilt inside the loop so a retry starts from the newest toolbar. Each
        // replacement keeps the old item's format, and items of other types are added unchanged.
        do {
            value = viewModel.uiState.getValue();
            items = new ArrayList<>();
            for (Object item : value.getToolbarItems()) {
                if (item instanceof VoiceRecordingItem) {
                    item = new VoiceRecordingItem(data.state, ((VoiceRecordingItem) item).getFormat());
                }
                items.add(item);
            }
        } while (!viewModel.uiState.compareAndSet(value, value.copy(items, value.getFocused(), value.getSoftKeyboardVisible(), value.getHardwareKeyboardAvailable(), value.getLinkDialogVisible(), value.getHighlightPickerVisible())));
    }

    /**
     * Builds the reply from the Connect message with its event and data replaced, then sends it
     * with replyWith; without a stored message the command is silently dropped.
     */
    private void reply(String event, String jsonData) {
        Message message = currentMessage;
        if (message == null) return;
        replyWith(message.replacing(event, jsonData));
    }

    /**
     * Outgoing commands reply through currentMessage with the event name replaced and the data set
     * to the encoded payload. They do nothing before Connect or after Disconnect.
     */
    public final void setHighlightColor(String highlightColor, boolean isBackground) {
        reply("set-highlight-color", encode(new SetHighlightColorMessage(highlightColor, isBackground), SetHighlightColorMessage.Companion.serializer(), SetHighlightColorMessage.class));
    }

    public final void createLink(String url) {
        reply("create-link", encode(new CreateLinkMessage(url), CreateLinkMessage.Companion.serializer(), CreateLinkMessage.class));
    }

    public final void removeLink() {
        // The data is the literal JSON text null, sent without going through encode;
        // toggleVoiceRecording does the same.
        reply("remove-link", "null");
    }

    public final void invokeAction(String action) {
        // The serializer is cast through the raw KSerializer type so it fits encode's type
        // parameter.
        reply("invoke-action", encode(new InvokeActionData(1, action), (KSerializer<InvokeActionData>) (KSerializer) InvokeActionDataSerializer.INSTANCE, InvokeActionData.class));
    }

    public final void toggleVoiceRecording() {
        reply("toggle-voice-recording", "null");
    }

    @Override
    public final void onViewCreated() {
        // Each time the fragment's view is created, this component is handed to
        // WebViewModels.startEditorActions.
        WebViewModels.startEditorActions(this);
    }

    /**
     * Nothing is released here, so currentMessage and the view model state remain after the view
     * is destroyed, until Disconnect.
     */
    @Override
    public final void onDestroyView() {
    }
}
