/*
 * Handles messages sent to a Hotwire bridge component. It matches the message's event name against
 * the BridgeEvent constants. For case 1 it decodes the JSON data as a DialogPayload and opens a
 * ProfileDialogController on the delegate's destination, loading the payload's url. Unmatched
 * events are logged as warnings when the logger is enabled, and any other matched event goes to
 * ThrowHelper.throwUnsupported. Decoding uses the converter set in Hotwire's config, which must be
 * the KotlinX converter or a BridgeComponentJsonTypeConverter.
 */
package unnamed;

import dev.hotwire.core.bridge.BridgeComponent;
import dev.hotwire.core.bridge.BridgeComponentJsonConverter;
import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter;
import dev.hotwire.core.bridge.BridgeDelegate;
import dev.hotwire.core.bridge.KotlinXJsonConverter;
import dev.hotwire.core.bridge.Message;
import dev.hotwire.core.config.Hotwire;
import dev.hotwire.navigation.destinations.HotwireDestination;

public final class DestinationBridgeComponent extends BridgeComponent {
  public final BridgeDelegate delegate;
  
  public DestinationBridgeComponent(String name, BridgeDelegate delegate) {
    super(name, delegate);
    this.delegate = delegate;
  }
  
  @Override
  public void onReceive(Message message) {
    // getClass() acts as an explicit null check, so a null message fails here with
    // NullPointerException before any lookup.
    message.getClass();
    var event = BridgeEvent.values();
    
    var event_ = (BridgeEvent) null;
    
    // A linear scan in which the first constant whose eventName equals the message's event wins,
    // so a repeated name resolves to the earlier-declared constant.
    for (var event2 : event) {
      var event2_ = (BridgeEvent) event2;
      
      if (ComposeUtils.equalsNullSafe((Object) event2_.eventName(), (Object) message.getEvent())) {
        event_ = (BridgeEvent) event2;
        break;
      }
    }
    int i;

    if (event_ == null) {
      i = -1; // No matching event
    } else {
      // The switch map turns the ordinal into a case number; -1 marks no match and is handled by
      // the warning branch.
      i = BridgeEventSwitchMap.$SwitchMap$unnamed$BridgeEvent[event_.ordinal()];
    }
    
    switch (i) {
      case -1: {
        var priority = LogLevel2.WARN;
        var log_holder = LogHolder.logger;
        // With logging disabled the branch stops before building the message string.
        if (!log_holder.isEnabled()) break;
        var tag = LogTagUtils.tagOf(DestinationBridgeComponent.this);
        var message_ = "Unknown event for message: " + message;
        ErrorLogger err;
        Throwable th = null;
        err = log_holder;
        
        (err).log(priority, (String) tag, (String) message_, (Throwable) th);
        break;
      }
      case 1: {
        BridgeComponentJsonConverter.Companion companion = BridgeComponentJsonConverter.Companion;
        String jsonData = message.getJsonData();
        BridgeComponentJsonConverter json_converter = Hotwire.INSTANCE.getConfig().getJsonConverter();
        // Without a configured converter there is nothing to decode with, so the case reports the
        // problem and stops.
        if (json_converter == null) {
          String str = "A Hotwire.config.jsonConverter must be set to encode or decode json";
          ThrowHelper.throwIllegalArgument(str);
          break;
        }
        
        DialogPayload cm_data = null;
        if (json_converter instanceof KotlinXJsonConverter) {
          var kotlinx_converter = ((KotlinXJsonConverter) json_converter);
          
          // The serializer is wrapped as nullable, so a JSON null decodes to null. A parse failure
          // goes to logException and leaves cm_data null.
          try {
            var json_format = kotlinx_converter.getJson();
            json_format.getClass();
            var deserialized_data = (Object) json_format.decodeFromString(
              (ValueDeserializer) SerializerUtils.nullable(DialogPayload.Companion.serializer()),
              jsonData);
            
            cm_data = (DialogPayload) deserialized_data;
          }
          catch (Exception unknown_error) {
            kotlinx_converter.logException(unknown_error);
          }
        } else if (json_converter instanceof BridgeComponentJsonTypeConverter) {
          var type_converter = (BridgeComponentJsonTypeConverter) json_converter;
          
          var e = (Object) type_converter.toObject(jsonData, (Class) DialogPayload.class);
          cm_data = (DialogPayload) e;
        } else {
          ThrowHelper.throwIllegalState("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.");
        }
        
        // A null payload, from a JSON null or a failed decode, opens no dialog.
        if (cm_data != null) {
          var dialog_controller = new ProfileDialogController(
            (HotwireDestination) this.delegate.getDestination(), true);
          
          dialog_controller.showLoading(cm_data.url);
        }
        
        break;
      }
      default: {
        ThrowHelper.throwUnsupported();
        break;
      }
    }
  }
}
