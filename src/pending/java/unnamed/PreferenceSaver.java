package unnamed;

import android.content.SharedPreferences;

import java.util.List;

/**
 * Kind 0 stores the auth response, kind 1 a nullable identity, any other kind the account list.
 */
public final class PreferenceSaver extends PreferenceProperty {
   public final SettingsStore store;
   public final byte kind;

   public PreferenceSaver(Object initialValue, SettingsStore store, byte kind) {
      super(initialValue);
      this.kind = kind;
      this.store = store;
   }

   // Writes the new value to shared preferences as JSON under the key for this kind.
   @Override
   public final void afterChange(Continuation2 property, Object oldValue, Object newValue) {
      switch (this.kind) {
         case 0: {
            // Each change opens its own editor and writes the full JSON string under a fixed key.
            SharedPreferences.Editor editor = this.store.preferences().edit();
            String json = this.store.json().encode((mr4)AuthResponse.Companion.serializer(), newValue);
            ((StoreEditor)editor).putString("authentication", json);
            ((StoreEditor)editor).apply();
            return;
         }
         case 1: {
            SharedPreferences.Editor editor = this.store.preferences().edit();
            // A null identity is allowed and goes through the nullable serializer.
            String json = this.store.json().encode((mr4)SerializerUtils.nullable(IdentityValue.Companion.serializer()), newValue);
            ((StoreEditor)editor).putString("identity", json);
            ((StoreEditor)editor).apply();
            return;
         }
         default: {
            List newList = (List)newValue;
            List oldList = (List)oldValue;
            SharedPreferences.Editor editor = this.store.preferences().edit();
            // The whole new list is encoded each time, replacing the stored JSON.
            String json = this.store.json().encode(new p10(Account.Companion.serializer(), (byte)0), newList);
            ((StoreEditor)editor).putString("accounts", json);
            ((StoreEditor)editor).apply();
            return;
         }
      }
   }
}
