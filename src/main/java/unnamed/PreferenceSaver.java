/*
 * Saves a delegated property to shared preferences each time it changes. The kind byte chooses
 * what is stored: 0 stores an auth response under "authentication", 1 stores a nullable identity
 * under "identity", and any other value stores a list of accounts under "accounts". Each value is
 * written as JSON produced by the store's Json instance, and the same store also supplies the
 * preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import com.evberio.bc4.library.auth.model.AuthResponse;
import com.evberio.bc4.library.auth.model.Identity;

import java.util.List;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PreferenceSaver extends ObservableProperty<Object> {
   public final SettingsStore store;
   public final byte kind;

   public PreferenceSaver(Object initialValue, SettingsStore store, byte kind) {
      super(initialValue);
      this.kind = kind;
      this.store = store;
   }

   // Writes the new value to shared preferences as JSON under the key for this kind.
   @Override
   public final void afterChange(KProperty property, Object oldValue, Object newValue) {
      // Kind 2, like any other value above 1, takes the account-list branch.
      switch (this.kind) {
         case 0: {
            // The preferences are fetched again on every change instead of being kept here.
            SharedPreferences.Editor editor = this.store.openOrResetPrefs().edit();
            // The serializer is cast to an untyped strategy because newValue is held as Object.
            String json = this.store.getJson().encodeToString((SerializationStrategy)AuthResponse.Companion.serializer(), newValue);
            editor.putString("authentication", json);
            // apply writes in the background, so the value may not be on disk yet when this
            // returns.
            editor.apply();
            return;
         }
         case 1: {
            SharedPreferences.Editor editor = this.store.openOrResetPrefs().edit();
            // Wrapping the serializer as nullable lets a null identity be encoded as the JSON null
            // literal.
            String json = this.store.getJson().encodeToString((SerializationStrategy)BuiltinSerializersKt.getNullable(Identity.Companion.serializer()), newValue);
            editor.putString("identity", json);
            editor.apply();
            return;
         }
         default: {
            List newList = (List)newValue;
            List oldList = (List)oldValue;
            SharedPreferences.Editor editor = this.store.openOrResetPrefs().edit();
            // Each change writes the whole new list and replaces whatever was stored under the
            // key.
            String json = this.store.getJson().encodeToString(BuiltinSerializersKt.ListSerializer(Account.Companion.serializer()), newList);
            editor.putString("accounts", json);
            editor.apply();
            return;
         }
      }
   }
}
