/*
 * Builds lookup tables that turn ConnectionEvent and SubmitAction ordinals into fixed case numbers
 * starting at 1. A switch over either enum can then branch on stable integers whatever the ordinal
 * order is. Both arrays are filled once, in the static initializer.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ConnectionEventSwitchMaps {
   public static final int[] $SwitchMap$unnamed$ConnectionEvent;
   public static final int[] $SwitchMap$unnamed$SubmitAction;

   static {
      int[] eventMap = new int[ConnectionEvent.values().length];
      // Each assignment is guarded, so a constant missing at run time leaves its slot at 0 rather
      // than failing class initialization. A slot at 0 matches no numbered case.
      try {
         eventMap[ConnectionEvent.Connect.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         eventMap[ConnectionEvent.Disconnect.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         eventMap[ConnectionEvent.SubmitStart.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         eventMap[ConnectionEvent.SubmitEnd.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         eventMap[ConnectionEvent.SubmitEnabled.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         eventMap[ConnectionEvent.SubmitDisabled.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$ConnectionEvent = eventMap;
      int[] actionMap = new int[SubmitAction.values().length];
      try {
         actionMap[SubmitAction.Submit.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         actionMap[SubmitAction.Cancel.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$unnamed$SubmitAction = actionMap;
   }
}
