package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.List;

public final class FocusStateViewModel extends CloseableViewModel {
    public final ErrorHandler events;
    public final ChannelEventFlow eventSink;
    public List filters;
    public List items;
    public final ConnectivityMonitor agentActionQueue;
    public final UriFileCacheResolver iconResolver;
    public final MutableStateFlow uiState;
    public List selected = CollectionUtils.emptyList();
    public String title = null;
    public String subtitle = null;
    public HighlightInfo icon = null;

    public FocusStateViewModel(ConnectivityMonitor connectivityMonitor, UriFileCacheResolver iconResolver) {
        this.agentActionQueue = connectivityMonitor;
        this.iconResolver = iconResolver;
        List defaultItems = SharedConstants.defaultItems;
        DefaultFocusMode mode = DefaultFocusMode.INSTANCE;
        DefaultFocusTarget target = DefaultFocusTarget.INSTANCE;
        DefaultLayoutMode layoutMode = DefaultLayoutMode.INSTANCE;
        this.uiState = Sentinels.wrap(new ViewState2(defaultItems, false, false, false, false, layoutMode, mode, target, null, null));
        ErrorHandler channel = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        this.events = channel;
        this.eventSink = new ChannelEventFlow(channel, false);
        this.items = CollectionUtils.emptyList();
        this.filters = CollectionUtils.emptyList();
    }

    public final void updateAttributes(FocusedAttributes attributes) {
        LogLevel2 logLevel = LogLevel2.D;
        ErrorLogger errorLogger = LogHolder.logger;
        if (errorLogger.isEnabled()) {
            errorLogger.log(logLevel, LogTagUtils.tagOf(this), "onAttributesUpdated(), data: " + attributes, null);
        }
        LinkInfo link = attributes.link;
        // With no link, title is cleared instead of keeping its old value.
        this.title = link != null ? link.title : null;
        this.icon = attributes.highlight;
        this.subtitle = attributes.headingTag;
        MutableStateFlow mutableStateFlow = this.uiState;
        // Retry loop that recomputes from the latest state and compareAndSets, so concurrent
        // updates are not lost. The body can run more than once and must only build values.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ViewState2 viewState2 = (ViewState2) value;
            List<TypeFormatSpec> list = (List) viewState2.items;
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
            for (TypeFormatSpec typeFormatSpec : list) {
                String label = typeFormatSpec.getLabel();
                // Items without a label, or whose label has no entry in attributes, keep their
                // current format.
                if (label != null) {
                    AttributeState state = (AttributeState) attributes.attributes.get(label);
                    if (state != null) {
                        // Disabled takes priority: an item is shown Disabled even when it is also
                        // selected.
                        typeFormatSpec = typeFormatSpec.withFormat(!state.enabled ? ItemStatus.Disabled : state.selected ? ItemStatus.Selected : ItemStatus.Normal);
                    }
                }
                arrayList.add(typeFormatSpec);
            }
            // Mask 1022 sets every bit but bit 0, so only items is replaced and all other fields
            // keep their old values.
            ViewState2 updated = ViewState2.copy(viewState2, arrayList, false, false, false, false, null, null, null, null, null, 1022);
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    public final void removeFocus() {
        LogLevel2 logLevel = LogLevel2.D;
        ErrorLogger errorLogger = LogHolder.logger;
        if (errorLogger.isEnabled()) {
            errorLogger.log(logLevel, LogTagUtils.tagOf(this), "onRemoveFocus()", null);
        }
        MutableStateFlow mutableStateFlow = this.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 829 (binary 1100111101) leaves bits 1, 6 and 7 clear. Only the second flag, the
            // mode and the target reset, and the rest stay.
            if (mutableStateFlow.compareAndSet(value, ViewState2.copy((ViewState2) value, null, false, false, false, false, null, DefaultFocusMode.INSTANCE, DefaultFocusTarget.INSTANCE, null, null, 829))) {
                return;
            }
        }
    }

    @Override
    public final void onCleared() {
        // Closes the event channel so nothing more is delivered after the model is cleared.
        this.events.close(null);
    }
}
