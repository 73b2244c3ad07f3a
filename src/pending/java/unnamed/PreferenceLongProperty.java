package unnamed;

import kotlin.reflect.KProperty;
import android.content.SharedPreferences;

public final class PreferenceLongProperty extends PreferenceProperty {
   public final EncryptedPrefsStore store;
   public final String key;

   public PreferenceLongProperty(Long initialValue, EncryptedPrefsStore store, String key) {
      super(initialValue);
      this.store = store;
      this.key = key;
   }

   /**
    * Stores the new value under key; apply() saves asynchronously and reports no write failure.
    */
   @Override
   public final void setValue(KProperty property, Object oldValue, Object newValue) {
      // newValue must be a Number; null or another type throws.
      long value = ((Number)newValue).longValue();
      SharedPreferences.Editor editor = this.store.getPrefs().edit();
      editor.putLong(this.key, value);
      editor.apply();
   }
}
