/*
 * Lists the editor events, each paired with the lower-case hyphenated string that getValue returns
 * for it.
 */
package unnamed;

public enum EditorEvent {
   Connect("connect"),
   Disconnect("disconnect"),
   Focus("focus"),
   Blur("blur"),
   AttributesChange("attributes-change"),
   ShowCodeLanguagePicker("show-code-language-picker"),
   EditorInitialized("editor-initialized"),
   VoiceRecordingStateChange("voice-recording-state-change");

   /**
    * An immutable list of the constants, built once from values() in declaration order.
    */
   private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String value;

   private EditorEvent(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
