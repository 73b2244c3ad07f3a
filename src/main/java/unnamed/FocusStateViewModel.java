package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The editor toolbar's view model: the toolbar state the editor reports through its bridge
 * component, and the toolbar actions going back to it (events, read as eventSink).
 */
public final class FocusStateViewModel extends ViewModel {
    public final Channel<EditorToolbarAction> events;
    public final Flow<EditorToolbarAction> eventSink;
    public final ConnectivityMonitor connectivityMonitor;
    public final UriFileCacheResolver iconResolver;
    public final MutableStateFlow<EditorUiState> uiState;
    /** The highlight colours the editor offers, set when it is initialized. */
    public List textColors = CollectionsKt.emptyList();
    public List backgroundColors = CollectionsKt.emptyList();
    public String linkUrl = null;
    public String headingTag = null;
    public LexxyHighlightInfo highlight = null;

    public FocusStateViewModel(ConnectivityMonitor connectivityMonitor, UriFileCacheResolver iconResolver) {
        this.connectivityMonitor = connectivityMonitor;
        this.iconResolver = iconResolver;
        this.uiState = StateFlowKt.MutableStateFlow(new EditorUiState(LexxyToolbar.defaultItems, false, false, false, false, false));
        Channel<EditorToolbarAction> channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        this.events = channel;
        this.eventSink = FlowKt.receiveAsFlow(channel);
    }

    public final void updateAttributes(LexxyStateMessageData attributes) {
        LogLevel2 logLevel = LogLevel2.D;
        ErrorLogger errorLogger = LogHolder.logger;
        if (errorLogger.isLoggable()) {
            errorLogger.log(logLevel, LogTagUtils.logTag(this), "onAttributesUpdated(), data: " + attributes, null);
        }
        LexxyLinkInfo link = attributes.link;
        // With no link, linkUrl is cleared instead of keeping its old value.
        this.linkUrl = link != null ? link.value : null;
        this.highlight = attributes.highlight;
        this.headingTag = attributes.headingTag;
        MutableStateFlow<EditorUiState> mutableStateFlow = this.uiState;
        // Retry loop that recomputes from the latest state and compareAndSets, so concurrent
        // updates are not lost. The body can run more than once and must only build values.
        while (true) {
            EditorUiState value = mutableStateFlow.getValue();
            List<TypeFormatSpec> list = value.getToolbarItems();
            ArrayList<TypeFormatSpec> arrayList = new ArrayList<>(list.size());
            Map<String, AttributeState> states = attributes.attributes;
            for (TypeFormatSpec typeFormatSpec : list) {
                String label = typeFormatSpec.getLabel();
                // Items without a label, or whose label has no entry in attributes, keep their
                // current format.
                if (label != null) {
                    AttributeState state = states.get(label);
                    if (state != null) {
                        // Disabled takes priority: an item is shown Disabled even when it is also
                        // selected.
                        typeFormatSpec = typeFormatSpec.withFormat(!state.getEnabled() ? ItemStatus.Disabled : state.getSelected() ? ItemStatus.Selected : ItemStatus.Normal);
                    }
                }
                arrayList.add(typeFormatSpec);
            }
            // Only the items are replaced; all other fields keep their old values.
            EditorUiState updated = value.copy(arrayList, value.getFocused(), value.getSoftKeyboardVisible(), value.getHardwareKeyboardAvailable(), value.getLinkDialogVisible(), value.getHighlightPickerVisible());
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    public final void removeFocus() {
        LogLevel2 logLevel = LogLevel2.D;
        ErrorLogger errorLogger = LogHolder.logger;
        if (errorLogger.isLoggable()) {
            errorLogger.log(logLevel, LogTagUtils.logTag(this), "onRemoveFocus()", null);
        }
        MutableStateFlow<EditorUiState> mutableStateFlow = this.uiState;
        while (true) {
            EditorUiState value = mutableStateFlow.getValue();
            // The focus and the open link and highlight pickers reset; the rest stays.
            EditorUiState updated = value.copy(value.getToolbarItems(), false, value.getSoftKeyboardVisible(), value.getHardwareKeyboardAvailable(), false, false);
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    /** Opens the link dialog (link) or the highlight picker (highlight) over the toolbar, or closes both. */
    public final void showPicker(boolean linkDialog, boolean highlightPicker) {
        MutableStateFlow<EditorUiState> mutableStateFlow = this.uiState;
        while (true) {
            EditorUiState value = mutableStateFlow.getValue();
            EditorUiState updated = value.copy(value.getToolbarItems(), value.getFocused(), value.getSoftKeyboardVisible(), value.getHardwareKeyboardAvailable(), linkDialog, highlightPicker);
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    /** A toolbar action, handed to the editor's bridge component. */
    public final void send(EditorToolbarAction action) {
        EditorUiStateKt.post(this.events, action);
    }

    @Override
    public final void onCleared() {
        // Closes the event channel so nothing more is delivered after the model is cleared.
        this.events.close(null);
    }
}
