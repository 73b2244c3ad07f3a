/*
 * Links a web page's menu to a toolbar view model. A connect message carries item titles and
 * indexes, which become toolbar checklist records, and a disconnect message clears them. When the
 * user picks a toolbar menu item, its index is sent back as JSON in reply to connect. The view
 * model is created lazily from the destination's fragment and shared by onReceive and
 * onViewCreated. JSON goes through the globally configured Hotwire converter, which must be a
 * KotlinXJsonConverter or a BridgeComponentJsonTypeConverter.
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

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MenuBridgeComponent extends BridgeComponent implements BridgeComponentFragmentLifecycle {
    public final BridgeDelegate delegate;
    /**
     * Lazy holder for the ChecklistViewModel. It is created on the first getValue, with no
     * synchronization because the mode is NONE.
     */
    public final Lazy<ChecklistViewModel> menuItems$delegate;

    public MenuBridgeComponent(String name, BridgeDelegate delegate) {
        super(name, delegate);
        this.delegate = delegate;
        // The fragment is read once, at construction, and captured by the lazy initializer below.
        Fragment requireFragment = ((HotwireDestination) delegate.getDestination()).getFragment();
        // The view model (the fragment's toolbar model) is resolved lazily against the
        // destination's fragment.
        this.menuItems$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> WebViewModels.toolbar(requireFragment));
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onReceive(Message message) {
        // getClass() only checks that the message is not null.
        message.getClass();
        // Event 1 is connect and 2 is disconnect; -1 means an unknown event: it is only logged as
        // a warning, and only when the logger is loggable.
        int eventCode = "connect".equals(message.getEvent()) ? 1 : "disconnect".equals(message.getEvent()) ? 2 : -1;
        if (eventCode == -1) {
            LogLevel2 logSeverity = LogLevel2.W;
            ErrorLogger errorLogger = LogHolder.logger;
            if (errorLogger.isLoggable()) {
                errorLogger.log(logSeverity, LogTagUtils.logTag(this), "Unknown event for message: " + message, null);
                return;
            }
            return;
        }
        if (eventCode == 1) {
            String jsonData = message.getJsonData();
            // The converter is read again for each connect message. A null converter throws below
            // instead of being skipped.
            BridgeComponentJsonConverter supportedJsonConverter = Hotwire.INSTANCE.getConfig().getJsonConverter();
            Object decoded = null;
            if (supportedJsonConverter != null) {
                if (supportedJsonConverter instanceof KotlinXJsonConverter) {
                    KotlinXJsonConverter kotlinXJsonConverter = (KotlinXJsonConverter) supportedJsonConverter;
                    try {
                        kotlinx.serialization.json.Json json = kotlinXJsonConverter.getJson();
                        json.getClass();
                        // The serializer is wrapped as nullable, so a JSON null payload decodes to
                        // null and the current items stay unchanged.
                        decoded = json.decodeFromString(BuiltinSerializersKt.getNullable(ConnectPayload.Companion.serializer()), jsonData);
                    } catch (Exception e) {
                        // A KotlinX decode failure is only logged, so decoded stays null and the
                        // current items are kept.
                        kotlinXJsonConverter.logException(e);
                    }
                } else {
                    // Any converter that is neither KotlinX-based nor a type converter is treated
                    // as a configuration error.
                    if (!(supportedJsonConverter instanceof BridgeComponentJsonTypeConverter)) {
                        throw new IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
                    }
                    decoded = ((BridgeComponentJsonTypeConverter) supportedJsonConverter).toObject(jsonData, ConnectPayload.class);
                }
            } else {
                throw new IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json");
            }
            ConnectPayload connectPayload = (ConnectPayload) decoded;
            if (connectPayload != null) {
                Iterable<ItemData> list = connectPayload.getItems();
                ArrayList<ChecklistRecord> arrayList = new ArrayList<>();
                Iterator<ItemData> it = list.iterator();
                while (it.hasNext()) {
                    ItemData connectItem = it.next();
                    // The item's index identifies it in the reply; the items carry no detail.
                    arrayList.add(new ChecklistRecord(connectItem.index, connectItem.title, null, true, false, false));
                }
                // The whole list is replaced, not merged, so items from an earlier connect are
                // dropped.
                this.menuItems$delegate.getValue().setItems(arrayList);
                return;
            }
            return;
        }
        if (eventCode == 2) {
            // Disconnect clears every toolbar item.
            this.menuItems$delegate.getValue().setItems(CollectionsKt.emptyList());
        } else {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void onViewCreated() {
        Fragment fragment = ((HotwireDestination) this.delegate.getDestination()).getFragment();
        // Collects in the lifecycle scope of the fragment's view, not of the fragment itself. A
        // picked item is sent back on the connect message with its index.
        WebViewModels.onToolbarEvents(fragment, this.menuItems$delegate.getValue(), event -> {
            // Toolbar events other than a menu item selection are ignored.
            if (event instanceof ToolbarEvent.MenuItemSelected) {
                int index = ((ToolbarEvent.MenuItemSelected) event).getId();
                BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
                MenuSelectionData data = new MenuSelectionData(index);
                // Encodes with the same choice of converter that onReceive uses for decoding.
                String json = converter instanceof BridgeComponentJsonTypeConverter
                        ? ((BridgeComponentJsonTypeConverter) converter).toJson(data, MenuSelectionData.class)
                        : ((KotlinXJsonConverter) converter).getJson().encodeToString(MenuSelectionData.Companion.serializer(), data);
                // Answers the connect message with the selected index as the JSON payload.
                replyTo("connect", json);
            }
            return Unit.INSTANCE;
        });
    }
}
