package unnamed;

import java.lang.NoSuchFieldError;

public abstract class EventTypeMapping {
   /**
    * Maps each EditorEventType ordinal to a case number from 1 to 8. Unset slots stay 0, which
    * matches no case.
    */
   public static final int[] $SwitchMap$unnamed$EditorEventType;

   static {
      int[] map = new int[EditorEventType.values().length];
      // Each store has its own try block, so a constant missing at runtime skips only that entry.
      try {
         map[EditorEventType.Connect.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEventType.Disconnect.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEventType.Focus.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEventType.Blur.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEventType.AttributesChange.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEventType.ShowCodeLanguagePicker.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEventType.EditorInitialized.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEventType.VoiceRecordingStateChange.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$EditorEventType = map;
   }
}
