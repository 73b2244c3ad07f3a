/*
 * Observable long property that writes each newly assigned value into the store's plain
 * preferences under key.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.content.SharedPreferences;
import kotlin.properties.ObservableProperty;

public final class PreferenceLongProperty extends ObservableProperty<Object> {
   public final EncryptedPrefsStore store;
   public final String key;

   public PreferenceLongProperty(Long initialValue, EncryptedPrefsStore store, String key) {
      super(initialValue);
      this.store = store;
      this.key = key;
   }

   @Override
   protected final void afterChange(KProperty property, Object oldValue, Object newValue) {
      // A new value that is not a Number throws ClassCastException here, before anything is
      // written.
      long value = ((Number)newValue).longValue();
      SharedPreferences.Editor editor = this.store.plainPrefs().edit();
      editor.putLong(this.key, value);
      // apply updates the in-memory preferences at once and writes to disk in the background; the
      // initial value is never written.
      editor.apply();
   }
}
