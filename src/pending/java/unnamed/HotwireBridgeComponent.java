package unnamed;

import androidx.lifecycle.LifecycleOwner;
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

public final class HotwireBridgeComponent extends BridgeComponent implements BridgeComponentFragmentLifecycle {
    public final BridgeDelegate delegate;
    public final LazyValue model$delegate;

    public HotwireBridgeComponent(String name, BridgeDelegate bridgeDelegate) {
        super(name, bridgeDelegate);
        this.delegate = bridgeDelegate;
        Fragment fragment = ((HotwireDestination)bridgeDelegate.getDestination()).getFragment();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(fragment, (byte)3);
        // The model is built on the first getModel call, not here, with ThreadSafetyMode.NONE.
        this.model$delegate = LazyFactory.create(ThreadSafetyMode.NONE, new ViewModelProducer(fragment, fragmentSupplier, (byte)27));
    }

    public final ChecklistViewModel getModel() {
        return (ChecklistViewModel)this.model$delegate.getValue();
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onReceive(Message message) {
        ConnectionEvent event;
        message.getClass();
        // Linear search for the event whose value equals the message event. No match leaves event
        // null, which maps to -1.
        ConnectionEvent[] events = ConnectionEvent.values();
        int count = events.length;
        int index = 0;
        while(true) {
            if(index >= count) {
                event = null;
                break;
            }
            event = events[index];
            if(ComposeUtils.equalsNullSafe(event.getValue(), message.getEvent())) {
                break;
            }
            ++index;
        }
        switch((event == null ? -1 : WhenMappings.$EnumSwitchMapping$0[event.ordinal()])) {
            // Unknown events are only logged at level W, and only when logging is enabled. The
            // model stays unchanged.
            case -1: {
                LogLevel2 level = LogLevel2.W;
                ErrorLogger logger = LogHolder.logger;
                if(logger.isEnabled()) {
                    logger.log(level, LogTagUtils.tagOf(this), "Unknown event for message: " + message, null);
                }
                return;
            }
            case 1: {
                BridgeComponentJsonConverter.Companion companion = BridgeComponentJsonConverter.Companion;
                String jsonData = message.getJsonData();
                BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
                // Without a configured converter, the message fails through failArgument instead
                // of being decoded.
                if(converter == null) {
                    Preconditions.failArgument("A Hotwire.config.jsonConverter must be set to encode or decode json");
                    return;
                }
                DetailPayload payload = null;
                // KotlinX decode errors are logged and swallowed, leaving payload null. A JSON
                // null also decodes to null through the nullable serializer. Either way the model
                // is left as it was.
                if(converter instanceof KotlinXJsonConverter) {
                    try {
                        AbstractJsonFormat format = ((KotlinXJsonConverter)converter).getJson();
                        format.getClass();
                        payload = (DetailPayload)format.decodeFromString((DecodingStrategy)SerializerUtils.nullable(DetailPayload.Companion.serializer()), jsonData);
                    }
                    catch(Exception exception) {
                        ((KotlinXJsonConverter)converter).logException(exception);
                    }
                }
                else if(converter instanceof BridgeComponentJsonTypeConverter) {
                    // Exceptions from a type converter are not caught here and leave onReceive.
                    payload = (DetailPayload)((BridgeComponentJsonTypeConverter)converter).toObject(jsonData, DetailPayload.class);
                }
                else {
                    Preconditions.failState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
                    return;
                }
                if(payload != null) {
                    // The secondary item is optional. Both items are created with true.
                    this.getModel().setDetail(new DetailState(new DetailItem(payload.item.title, true), (payload.secondaryItem == null ? null : new DetailItem(payload.secondaryItem.title, true))));
                }
                return;
            }
            case 2: {
                // Clearing detail sets it to null rather than an empty state.
                this.getModel().setDetail(null);
                return;
            }
            case 3: {
                this.getModel().setLoading(true);
                return;
            }
            case 4: {
                this.getModel().setLoading(false);
                return;
            }
            case 5: {
                this.getModel().setDetailEnabled(true);
                return;
            }
            case 6: {
                this.getModel().setDetailEnabled(false);
                return;
            }
            default: {
                // Reached only for a mapping value outside 1 to 6.
                Preconditions.failUnreachable();
                return;
            }
        }
    }

    @Override
    public final void onViewCreated() {
        // Collection runs in the view's lifecycle scope, not the fragment's, and is started anew
        // each time the view is created.
        LifecycleOwner viewLifecycleOwner = ((HotwireDestination)this.delegate.getDestination()).getFragment().getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        CoroutineLaunchers.launchDefault(ComposeUtilsKt.lifecycleScope(viewLifecycleOwner), null, null, new ChecklistEventCollector(this, null, (byte)1), 3);
    }
}
