/*
 * Connects a web form on the page to the fragment's native toolbar through one shared toolbar
 * model. onReceive turns each incoming bridge message into a model change: it matches the
 * message's event name to a ConnectionEvent, maps that constant through ConnectionEventSwitchMaps
 * to a case number, and then sets or clears the form detail, the loading flag or the enabled flag.
 * onViewCreated works in the opposite direction, listening for toolbar taps and replying on the
 * stored connect message. Both directions go through getModel, so they act on the same model
 * instance.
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
import kotlin.Unit;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The "form" component: the page's submit and cancel buttons go into the native toolbar; a tap is
 * sent back to the page as "submit" or "cancel".
 */
public final class HotwireBridgeComponent extends BridgeComponent implements BridgeComponentFragmentLifecycle {
    /**
     * Kept so onViewCreated can reach the destination fragment again each time the view is
     * created.
     */
    public final BridgeDelegate delegate;
    public final Lazy<ChecklistViewModel> model$delegate;

    public HotwireBridgeComponent(String name, BridgeDelegate bridgeDelegate) {
        super(name, bridgeDelegate);
        this.delegate = bridgeDelegate;
        // The cast requires the delegate's destination to be a HotwireDestination; any other
        // destination fails with ClassCastException at construction.
        Fragment fragment = ((HotwireDestination)bridgeDelegate.getDestination()).getFragment();
        // The model is the fragment's toolbar model, fetched on the first getModel call, not here.
        this.model$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> WebViewModels.toolbar(fragment));
    }

    /**
     * The first call creates the model; LazyThreadSafetyMode.NONE means no locking, so concurrent
     * first calls from several threads are not guarded.
     */
    public final ChecklistViewModel getModel() {
        return this.model$delegate.getValue();
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onReceive(Message message) {
        ConnectionEvent event;
        // Fails fast with NullPointerException on a null message.
        message.getClass();
        // Linear search for the first constant whose value equals the event name; with no match
        // the loop leaves event null.
        ConnectionEvent[] events = ConnectionEvent.values();
        int count = events.length;
        int index = 0;
        while(true) {
            if(index >= count) {
                event = null;
                break;
            }
            event = events[index];
            if(event.getValue().equals(message.getEvent())) {
                break;
            }
            ++index;
        }
        // A null event maps to -1; otherwise the constant's ordinal indexes the switch map, and
        // any value other than 1 to 6 reaches the default branch and throws.
        switch((event == null ? -1 : ConnectionEventSwitchMaps.$SwitchMap$unnamed$ConnectionEvent[event.ordinal()])) {
            case -1: {
                LogLevel2 level = LogLevel2.W;
                ErrorLogger logger = LogHolder.logger;
                // Unknown events are only logged, and only when the logger is loggable; the
                // message is otherwise dropped.
                if(logger.isLoggable()) {
                    logger.log(level, LogTagUtils.logTag(this), "Unknown event for message: " + message, null);
                }
                return;
            }
            case 1: {
                String jsonData = message.getJsonData();
                BridgeComponentJsonConverter converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
                if(converter == null) {
                    throw new IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json");
                }
                FormComponentConnectData payload = null;
                // With the KotlinX converter a decode failure is caught and logged, leaving
                // payload null so the model stays unchanged.
                if(converter instanceof KotlinXJsonConverter) {
                    try {
                        kotlinx.serialization.json.Json format = ((KotlinXJsonConverter)converter).getJson();
                        format.getClass();
                        payload = format.decodeFromString(BuiltinSerializersKt.getNullable(FormComponentConnectData.Companion.serializer()), jsonData);
                    }
                    catch(Exception exception) {
                        ((KotlinXJsonConverter)converter).logException(exception);
                    }
                }
                else if(converter instanceof BridgeComponentJsonTypeConverter) {
                    // With a type converter, exceptions from toObject are not caught here and
                    // propagate out of onReceive.
                    payload = ((BridgeComponentJsonTypeConverter)converter).toObject(jsonData, FormComponentConnectData.class);
                }
                else {
                    throw new IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
                }
                if(payload != null) {
                    // The submit title always becomes the first item; the second item is null when
                    // the payload has no cancel button.
                    this.getModel().setDetail(new DetailState(new DetailItem(payload.submitButton.title, true), (payload.cancelButton == null ? null : new DetailItem(payload.cancelButton.title, true))));
                }
                return;
            }
            case 2: {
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
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void onViewCreated() {
        // Collection runs in the view's lifecycle scope, not the fragment's, and is started anew
        // each time the view is created. A tap on a form button is sent back on the connect
        // message as "submit" or "cancel".
        Fragment fragment = ((HotwireDestination)this.delegate.getDestination()).getFragment();
        WebViewModels.onToolbarEvents(fragment, this.getModel(), event -> {
            Message connect = receivedMessageFor(ConnectionEvent.Connect.getValue());
            if (connect != null) {
                // Events are compared by identity with the singletons; any other toolbar event is
                // ignored, and so is every tap before a connect message has been received.
                if (event == ToolbarEvent.FormSubmit.INSTANCE) {
                    replyWith(connect.replacing("submit", connect.getJsonData()));
                } else if (event == ToolbarEvent.FormCancel.INSTANCE) {
                    replyWith(connect.replacing("cancel", connect.getJsonData()));
                }
            }
            return Unit.INSTANCE;
        });
    }
}
