package unnamed;

import androidx.compose.foundation.text.selection.SelectionMode;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Bridge component for the web editor. It turns incoming editor events into FocusStateViewModel
 * state and sends outgoing commands as replies to the last Connect message.
 */
public final class EditorBridgeComponent extends BridgeComponent implements BridgeComponentFragmentLifecycle {
    public final BridgeDelegate delegate;
    /**
     * Set by Connect and cleared by Disconnect. Every outgoing command returns without sending
     * while this is null.
     */
    public Message currentMessage;

    public final LazyValue viewModel$delegate;

    public EditorBridgeComponent(String name, BridgeDelegate delegate) {
        super(name, delegate);
        this.delegate = delegate;
        // The delegate's destination must be a HotwireDestination, or this cast throws during
        // construction. The fragment is captured once, here.
        Fragment fragment = ((HotwireDestination) delegate.getDestination()).getFragment();
        FragmentFunction ownerProducer = new FragmentFunction(fragment, (byte) 5);
        // The view model is resolved on the first getViewModel call, not in the constructor.
        viewModel$delegate = LazyFactory.lazy(LazyMode.NONE, new ViewModelProducer(fragment, ownerProducer, (byte) 12));
    }

    @Override
    public final void onReceive(Message message) {
        // Resolve the incoming event name to a known editor event
        EditorEvent eventType = null;
        // The event name is matched by linear scan over EditorEvent values. If no value matches,
        // eventType stays null.
        for (EditorEvent candidate : EditorEvent.values()) {
            if (KotlinChecks.areEqual(candidate.getValue(), message.getEvent())) {
                eventType = candidate;
                break;
            }
        }

        // An unknown event gets a warning, logged only when the sink is enabled, and is then
        // dropped with no reply.
        if (eventType == null) {
            LogSink logger = AppLog.sink;
            if (logger.isEnabled()) {
                logger.log(LogLevelType.WARN, LogUtil.tagOf(this), "Unknown event for message: " + message, null);
            }
            return;
        }

        switch (eventType) {
            case Connect:
                onConnect(message);
                break;

            case Disconnect:
                onDisconnect();
                break;

            case SetFocus:
                onSetFocus(message);
                break;

            case RemoveFocus:
                onRemoveFocus();
                break;

            case AttributesUpdated:
                onAttributesUpdated(message);
                break;

            case ContentState:
                onContentChanged(message);
                break;

            case EditorInitialized:
                onEditorInitialized(message);
                break;

            case VoiceRecordingStateChanged:
                onVoiceRecordingStateChanged(message);
                break;

            // Reached only if EditorEvent has a constant not handled above. It throws instead of
            // ignoring the event.
            default:
                ThrowHelpers.throwNoWhenBranchMatched();
        }
    }

    public final FocusStateViewModel getViewModel() {
        return (FocusStateViewModel) viewModel$delegate.getValue();
    }

    private final void onConnect(Message message) {
        // Kept so that later commands can reply through it with message.replacing.
        currentMessage = message;
        FocusStateViewModel viewModel = getViewModel();
        LogSink logger = AppLog.sink;
        if (logger.isEnabled()) {
            logger.log(LogLevelType.DEBUG, LogUtil.tagOf(viewModel), "onConnect()", null);
        }
    }

    private final void onDisconnect() {
        // Cleared first, so commands issued from here on are no-ops.
        currentMessage = null;
        getViewModel().removeFocus();
        FocusStateViewModel viewModel = getViewModel();
        LogSink logger = AppLog.sink;
        if (logger.isEnabled()) {
            logger.log(LogLevelType.DEBUG, LogUtil.tagOf(viewModel), "onDisconnect()", null);
        }
        viewModel.sessionHandle = null;
        viewModel.sessionContext = null;
        viewModel.sessionData = null;
        // Reset the UI state, retrying until the compare-and-set succeeds
        MutableStateStore uiState = viewModel.uiState;
        Object value;
        // Compare-and-set loop. If another writer changes the state between the read and the set,
        // the loop rereads and rebuilds, so no concurrent update is lost. In the copy mask, a set
        // bit keeps the current field and a clear bit takes the given argument. Here 525 sets bits
        // 0, 2, 3 and 9, so those fields keep their values. Fields 1 and 4 become false, 5 to 7
        // reset to their defaults, and 8 becomes null.
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, EditorUiState.copy$default((EditorUiState) value, null, false, false, false, false, ToolbarDefaults.DEFAULT, SelectionMode.DEFAULT, FilterMode.DEFAULT, null, null, 525)));
    }

    /**
     * Decodes the payload with the configured converter. A missing converter throws
     * IllegalArgument, and an unsupported converter type throws IllegalState. KotlinX decode
     * errors are logged and treated as null, and a null payload ignores the message.
     */
    private final void onSetFocus(Message message) {
        String jsonData = message.getJsonData();
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        Object decoded;
        if (converter instanceof KotlinXJsonConverter) {
            KotlinXJsonConverter kotlinXConverter = (KotlinXJsonConverter) converter;
            try {
                decoded = kotlinXConverter.getJson().decodeFromString(SerializerUtils.nullable(LexxyStateMessageData.Companion.serializer()), jsonData);
            } catch (Exception e) {
                kotlinXConverter.logException(e);
                decoded = null;
            }
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            decoded = ((BridgeComponentJsonTypeConverter) converter).toObject(jsonData, LexxyStateMessageData.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        LexxyStateMessageData data = (LexxyStateMessageData) decoded;
        if (data == null) return;

        FocusStateViewModel viewModel = getViewModel();
        LogSink logger = AppLog.sink;
        if (logger.isEnabled()) {
            logger.log(LogLevelType.DEBUG, LogUtil.tagOf(viewModel), "onSetFocus()", null);
        }
        MutableStateStore uiState = viewModel.uiState;
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, EditorUiState.copy$default((EditorUiState) value, null, true, false, false, false, null, null, null, null, null, 1021)));
        // Attributes are applied after the focus flag is set.
        getViewModel().updateAttributes(data);
    }

    private final void onRemoveFocus() {
        getViewModel().removeFocus();
    }

    /**
     * Same decoding rules as onSetFocus, but the focus flag is left untouched.
     */
    private final void onAttributesUpdated(Message message) {
        String jsonData = message.getJsonData();
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        Object decoded = null;
        if (converter instanceof KotlinXJsonConverter) {
            KotlinXJsonConverter kotlinXConverter = (KotlinXJsonConverter) converter;
            try {
                decoded = kotlinXConverter.getJson().decodeFromString(SerializerUtils.nullable(LexxyStateMessageData.Companion.serializer()), jsonData);
            } catch (Exception e) {
                kotlinXConverter.logException(e);
            }
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            decoded = ((BridgeComponentJsonTypeConverter) converter).toObject(jsonData, LexxyStateMessageData.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        LexxyStateMessageData data = (LexxyStateMessageData) decoded;
        if (data == null) return;
        getViewModel().updateAttributes(data);
    }

    /**
     * The decoded content state replaces field 8 only; mask 767 has every bit set except bit 8. An
     * undecodable or null payload leaves the state unchanged.
     */
    private final void onContentChanged(Message message) {
        String jsonData = message.getJsonData();
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        Object decoded = null;
        if (converter instanceof KotlinXJsonConverter) {
            KotlinXJsonConverter kotlinXConverter = (KotlinXJsonConverter) converter;
            try {
                decoded = kotlinXConverter.getJson().decodeFromString(SerializerUtils.nullable(ContentStateMessage.Companion.serializer()), jsonData);
            } catch (Exception e) {
                kotlinXConverter.logException(e);
            }
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            decoded = ((BridgeComponentJsonTypeConverter) converter).toObject(jsonData, ContentStateMessage.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        ContentStateMessage data = (ContentStateMessage) decoded;
        if (data == null) return;
        FocusStateViewModel viewModel = getViewModel();
        MutableStateStore uiState = viewModel.uiState;
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, EditorUiState.copy$default((EditorUiState) value, null, false, false, false, false, null, null, null, data, null, 767)));
    }

    private final void onEditorInitialized(Message message) {
        String jsonData = message.getJsonData();
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        Object decoded;
        if (converter instanceof KotlinXJsonConverter) {
            KotlinXJsonConverter kotlinXConverter = (KotlinXJsonConverter) converter;
            try {
                decoded = kotlinXConverter.getJson().decodeFromString(SerializerUtils.nullable(EditorInitializedMessage.Companion.serializer()), jsonData);
            } catch (Exception e) {
                kotlinXConverter.logException(e);
                decoded = null;
            }
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            decoded = ((BridgeComponentJsonTypeConverter) converter).toObject(jsonData, EditorInitializedMessage.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        EditorInitializedMessage data = (EditorInitializedMessage) decoded;
        if (data == null) return;

        FocusStateViewModel viewModel = getViewModel();
        LogSink logger = AppLog.sink;
        if (logger.isEnabled()) {
            logger.log(LogLevelType.DEBUG, LogUtil.tagOf(viewModel), "onEditorInitialized()", null);
        }
        // With no highlightColors in the message, the color lists from an earlier initialization
        // stay as they were.
        HighlightColors highlightColors = data.highlightColors;
        if (highlightColors != null) {
            // Keep only colors whose value parses to a specified color
            ArrayList<ColorEntry> validColors = new ArrayList<>();
            for (ColorEntry entry : highlightColors.colors) {
                // Entries whose value parses to UNSPECIFIED are dropped without a log. The
                // remaining entries keep their order.
                if (!ColorValues.sameColor(ColorParser.parse(entry.value), ColorConstants.UNSPECIFIED)) {
                    validColors.add(entry);
                }
            }
            // Each option is wrapped in its own state holder so it can change independently.
            ArrayList textColors = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(validColors, 10));
            for (ColorEntry entry : validColors) {
                textColors.add(StateFactory.stateOf(new TextColorOption(entry.name, entry.value)));
            }
            viewModel.textColors = textColors;

            ArrayList<ColorEntry> validBackgroundColors = new ArrayList<>();
            for (ColorEntry entry : highlightColors.backgroundColors) {
                if (!ColorValues.sameColor(ColorParser.parse(entry.value), ColorConstants.UNSPECIFIED)) {
                    validBackgroundColors.add(entry);
                }
            }
            ArrayList backgroundColors = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(validBackgroundColors, 10));
            for (ColorEntry entry : validBackgroundColors) {
                backgroundColors.add(StateFactory.stateOf(new BackgroundColorOption(entry.name, entry.value)));
            }
            viewModel.backgroundColors = backgroundColors;
        }
        // Assigned even when data.options is null, which replaces any earlier options.
        viewModel.editorOptions = data.options;

        MutableStateStore uiState = viewModel.uiState;
        Object value;
        EditorUiState state;
        List items;
        // Filtering runs inside the loop, so each retry filters the latest toolbarItems. Both
        // filters can apply in sequence. Because they only remove items, a later initialization
        // without the flags does not bring hidden items back. Mask 1022 replaces only the toolbar
        // items.
        do {
            value = uiState.getValue();
            state = (EditorUiState) value;
            items = state.toolbarItems;
            if (data.hideOptionalItems) {
                ArrayList filtered = new ArrayList<>();
                for (Object item : items) {
                    if (!(item instanceof OptionalToolbarItem)) {
                        filtered.add(item);
                    }
                }
                items = filtered;
            }
            if (data.hideVoiceRecording) {
                ArrayList filtered = new ArrayList<>();
                for (Object item : items) {
                    if (!(item instanceof VoiceRecordingItem)) {
                        filtered.add(item);
                    }
                }
                items = filtered;
            }
        } while (!uiState.compareAndSet(value, EditorUiState.copy$default(state, items, false, false, false, false, null, null, null, null, null, 1022)));
    }

    /**
     * Every VoiceRecordingItem is replaced with one carrying the new state. List size and order
     * are kept. If hideVoiceRecording removed the item, the list comes out with the same contents.
     */
    private final void onVoiceRecordingStateChanged(Message message) {
        String jsonData = message.getJsonData();
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        Object decoded;
        if (converter instanceof KotlinXJsonConverter) {
            KotlinXJsonConverter kotlinXConverter = (KotlinXJsonConverter) converter;
            try {
                decoded = kotlinXConverter.getJson().decodeFromString(SerializerUtils.nullable(VoiceRecordingMessage.Companion.serializer()), jsonData);
            } catch (Exception e) {
                kotlinXConverter.logException(e);
                decoded = null;
            }
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            decoded = ((BridgeComponentJsonTypeConverter) converter).toObject(jsonData, VoiceRecordingMessage.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        VoiceRecordingMessage data = (VoiceRecordingMessage) decoded;
        if (data == null) return;

        FocusStateViewModel viewModel = getViewModel();
        VoiceRecordingState recordingState = data.state;
        LogSink logger = AppLog.sink;
        if (logger.isEnabled()) {
            logger.log(LogLevelType.DEBUG, LogUtil.tagOf(viewModel), "onVoiceRecordingStateChanged(), state: " + recordingState, null);
        }
        MutableStateStore uiState = viewModel.uiState;
        Object value;
        EditorUiState state;
        ArrayList items;
        do {
            value = uiState.getValue();
            state = (EditorUiState) value;
            List currentItems = state.toolbarItems;
            items = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(currentItems, 10));
            // Replace the voice recording item with one carrying the new state
            for (Object item : currentItems) {
                if (item instanceof VoiceRecordingItem) {
                    item = new VoiceRecordingItem(recordingState);
                }
                items.add(item);
            }
        } while (!uiState.compareAndSet(value, EditorUiState.copy$default(state, items, false, false, false, false, null, null, null, null, null, 1022)));
    }

    /**
     * Outgoing commands reply through currentMessage with the event name replaced and the data set
     * to the encoded payload. They do nothing before Connect or after Disconnect. A missing or
     * unsupported converter throws, as in decoding.
     */
    public final void setHighlightColor(String highlightColor, boolean isBackground) {
        Message message = currentMessage;
        if (message == null) return;
        String name = BridgeEventName.SetHighlightColor.getValue();
        SetHighlightColorMessage payload = new SetHighlightColorMessage(highlightColor, isBackground);
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        String jsonString;
        if (converter instanceof KotlinXJsonConverter) {
            jsonString = ((KotlinXJsonConverter) converter).getJson().encodeToString(SetHighlightColorMessage.Companion.serializer(), payload);
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            jsonString = ((BridgeComponentJsonTypeConverter) converter).toJson(payload, SetHighlightColorMessage.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        replyWith(message.replacing(name, jsonString));
    }

    public final void createLink(String url) {
        Message message = currentMessage;
        if (message == null) return;
        String name = BridgeEventName.CreateLink.getValue();
        CreateLinkMessage payload = new CreateLinkMessage(url);
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        String jsonString;
        if (converter instanceof KotlinXJsonConverter) {
            jsonString = ((KotlinXJsonConverter) converter).getJson().encodeToString(CreateLinkMessage.Companion.serializer(), payload);
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            jsonString = ((BridgeComponentJsonTypeConverter) converter).toJson(payload, CreateLinkMessage.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        replyWith(message.replacing(name, jsonString));
    }

    public final void removeLink() {
        Message message = currentMessage;
        if (message == null) return;
        String name = BridgeEventName.RemoveLink.getValue();
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        String jsonString;
        if (converter instanceof KotlinXJsonConverter) {
            // No payload: a null value is encoded through a nullable serializer.
            jsonString = ((KotlinXJsonConverter) converter).getJson().encodeToString(SerializerUtils.nullable(VoidSerializer.INSTANCE), null);
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            jsonString = ((BridgeComponentJsonTypeConverter) converter).toJson(null, Void.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        replyWith(message.replacing(name, jsonString));
    }

    public final void invokeAction(String action) {
        Message message = currentMessage;
        if (message == null) return;
        String name = BridgeEventName.InvokeAction.getValue();
        InvokeActionMessage payload = new InvokeActionMessage(action);
        BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        if (converter == null) {
            ThrowHelpers.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
            return;
        }
        String jsonString;
        if (converter instanceof KotlinXJsonConverter) {
            jsonString = ((KotlinXJsonConverter) converter).getJson().encodeToString(InvokeActionMessage.Companion.serializer(), payload);
        } else if (converter instanceof BridgeComponentJsonTypeConverter) {
            jsonString = ((BridgeComponentJsonTypeConverter) converter).toJson(payload, InvokeActionMessage.class);
        } else {
            ThrowHelpers.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
            return;
        }
        replyWith(message.replacing(name, jsonString));
    }

    @Override
    public final void onViewCreated() {
        // Runs in the view lifecycle's scope, so the job is cancelled when the fragment's view is
        // destroyed.
        CoroutineLaunch.launch$default(
                LifecycleScopes.getLifecycleScope(((HotwireDestination) delegate.getDestination()).getFragment().getViewLifecycleOwner()),
                null, null, new DestinationLifecycleJob(this, null, (byte) 1), 3);
    }

    @Override
    public final void onDestroyView() {
    }

}
