/*
 * Builds a table from EditorEvent ordinals to fixed case numbers 1 to 8, used by switch statements
 * over EditorEvent.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class EventTypeMapping {
   /**
    * Maps each EditorEvent ordinal to a case number from 1 to 8. Unset slots stay 0, which
    * matches no case.
    */
   public static final int[] $SwitchMap$unnamed$EditorEvent;

   static {
      // Sized by the enum's constant count at run time, so every ordinal indexes in range.
      int[] map = new int[EditorEvent.values().length];
      // Each write has its own try, so a constant missing at run time raises NoSuchFieldError for
      // that slot only and the rest are still filled.
      try {
         map[EditorEvent.Connect.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEvent.Disconnect.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEvent.Focus.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEvent.Blur.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEvent.AttributesChange.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEvent.ShowCodeLanguagePicker.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEvent.EditorInitialized.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         map[EditorEvent.VoiceRecordingStateChange.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$EditorEvent = map;
   }
}
