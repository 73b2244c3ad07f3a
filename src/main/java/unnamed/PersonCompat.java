/*
 * Mutable person record rebuilt from a Bundle. Equality and hashing prefer the key field: two
 * people with the same key are equal whatever else differs. When both keys are null, equality
 * falls back to the title text, uri and both flags.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public CharSequence title;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;

    /**
     * Reads the entries "name", "icon", "uri", "key", "isBot" and "isImportant"; missing booleans
     * read as false.
     */
    public static PersonCompat fromBundle(Bundle bundle) {
        IconCompat icon = null;
        Bundle iconBundle = bundle.getBundle("icon");
        CharSequence title = bundle.getCharSequence("name");
        // The icon is only built when an icon sub-bundle is present; otherwise it stays null.
        if (iconBundle != null) {
            icon = IconCompat.createFromBundle(iconBundle);
        }
        String uri = bundle.getString("uri");

        String key = bundle.getString("key");
        boolean isBot = bundle.getBoolean("isBot");
        boolean isImportant = bundle.getBoolean("isImportant");

        PersonCompat person = new PersonCompat();

        person.title = title;

        person.icon = icon;

        person.uri = uri;

        person.key = key;

        person.isBot = isBot;

        person.isImportant = isImportant;

        return person;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PersonCompat)) {
            return false;
        }
        PersonCompat person = (PersonCompat) obj;
        // If exactly one key is null the comparison falls through to Objects.equals on the keys
        // and returns false. Title is compared as text, so a String and another CharSequence with
        // the same characters match.
        if (this.key == null && person.key == null) {
            return Objects.equals(Objects.toString(this.title), Objects.toString(person.title)) && Objects.equals(this.uri, person.uri) && Boolean.valueOf(this.isBot).equals(person.isBot) && Boolean.valueOf(this.isImportant).equals(person.isImportant);
        }
        return Objects.equals(this.key, person.key);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: a keyed person hashes by key alone, and an unkeyed one hashes by the
        // same four values equals compares.
        if (this.key != null) {
            return this.key.hashCode();
        }
        return Objects.hash(Objects.toString(this.title), this.uri, Boolean.valueOf(this.isBot), Boolean.valueOf(this.isImportant));
    }
}
