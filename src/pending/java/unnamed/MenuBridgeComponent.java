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

/**
 * Receives bridge messages and pushes the items they carry into a ChecklistViewModel scoped to the
 * destination's fragment.
 */
public final class MenuBridgeComponent extends BridgeComponent implements BridgeComponentFragmentLifecycle {
    public final BridgeDelegate delegate;
    public final LazyValue menuItems$delegate;

    public MenuBridgeComponent(String name, BridgeDelegate delegate) {
        super(name, delegate);
        this.delegate = delegate;
        Fragment requireFragment = ((HotwireDestination) delegate.getDestination()).getFragment();
        // The view model is resolved lazily against the destination's fragment.
        this.menuItems$delegate = LazyFactory.create(ThreadSafetyMode.NONE, new ViewModelProducer(requireFragment, new FragmentSupplier(requireFragment, (byte) 1), (byte) 10));
    }

    /**
     * Nothing to release here; the coroutine started in onViewCreated runs in the view lifecycle's
     * scope.
     */
    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onReceive(Message message) {
        // Throws NullPointerException on a null message.
        message.getClass();
        ConnectMessageType connectMessageType = null;
        // Takes the first message type whose event name equals the message event; if none matches,
        // the type stays null and maps to -1 below.
        ConnectMessageType[] values = ConnectMessageType.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            ConnectMessageType connectMessageType2 = values[i];
            if (ComposeUtils.equalsNullSafe(connectMessageType2.getEventName(), message.getEvent())) {
                connectMessageType = connectMessageType2;
                break;
            }
            i++;
        }
        // -1 means an unknown event: it is only logged as a warning, and only when the logger is
        // loggable.
        int i2 = connectMessageType == null ? -1 : WhenMappings.messageTypeOrdinals[connectMessageType.ordinal()];
        if (i2 == -1) {
            LogSeverity logSeverity = LogSeverity.WARNING;
            ErrorLogger errorLogger = LogHolder.logger;
            if (errorLogger.isLoggable()) {
                errorLogger.log(logSeverity, LogTagUtils.tagFor(this), "Unknown event for message: " + message, null);
                return;
            }
            return;
        }
        // A Hotwire json converter must be configured. Other than KotlinXJsonConverter, it must
        // implement BridgeComponentJsonTypeConverter, or this throws.
        if (i2 == 1) {
            BridgeComponentJsonConverter.Companion companion = BridgeComponentJsonConverter.Companion;
            String jsonData = message.getJsonData();
            BridgeComponentJsonConverter supportedJsonConverter = Hotwire.INSTANCE.getConfig().getJsonConverter();
            Object obj = null;
            if (supportedJsonConverter != null) {
                if (supportedJsonConverter instanceof KotlinXJsonConverter) {
                    KotlinXJsonConverter kotlinXJsonConverter = (KotlinXJsonConverter) supportedJsonConverter;
                    try {
                        AbstractJsonFormat json = kotlinXJsonConverter.getJson();
                        json.getClass();
                        ValueSerializer serializer = ConnectPayload.Companion.serializer();
                        obj = json.decodeFromString(SerializerUtils.nullable(serializer), jsonData);
                    } catch (Exception e) {
                        // A KotlinX decode failure is only logged, so obj stays null and the
                        // current items are kept.
                        kotlinXJsonConverter.logException(e);
                    }
                } else {
                    if (!(supportedJsonConverter instanceof BridgeComponentJsonTypeConverter)) {
                        ThrowHelper.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
                        return;
                    }
                    obj = ((BridgeComponentJsonTypeConverter) supportedJsonConverter).toObject(jsonData, ConnectPayload.class);
                }
            } else {
                ThrowHelper.throwIllegalArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
                return;
            }
            // A null payload, from a failed decode or a JSON null, leaves the view model
            // untouched.
            ConnectPayload connectPayload = (ConnectPayload) obj;
            if (connectPayload != null) {
                Iterable list = connectPayload.items;
                ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ConnectItem connectItem = (ConnectItem) it.next();
                    int id = connectItem.id;
                    String title = connectItem.title;
                    ConnectItemDetail connectItemDetail = connectItem.detail;
                    // Only a side of exactly "left" gives true; any other side, or null, gives
                    // false. A missing detail gives null text.
                    arrayList.add(new ChecklistRecord(id, title, connectItemDetail != null ? connectItemDetail.text : null, connectItem.enabled, ComposeUtils.equalsNullSafe(connectItem.side, "left"), connectItem.checked));
                }
                ((ChecklistViewModel) this.menuItems$delegate.getValue()).setItems(arrayList);
                return;
            }
            return;
        }
        // Event 2 clears the list. Any other mapped value throws.
        if (i2 == 2) {
            ((ChecklistViewModel) this.menuItems$delegate.getValue()).setItems(CollectionUtils.emptyList());
        } else {
            ThrowHelper.throwUnsupported();
        }
    }

    @Override
    public final void onViewCreated() {
        LifecycleHolder viewLifecycleOwner = ((HotwireDestination) this.delegate.getDestination()).getFragment().getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // Starts ReceiveSuspendLambda in the lifecycle scope of the fragment's view, not of the
        // fragment itself.
        CoroutineLauncher.launch(ComposeUtilsKt.lifecycleScope(viewLifecycleOwner), null, null, new ReceiveSuspendLambda(this, null, (byte) 1), 3);
    }
}
