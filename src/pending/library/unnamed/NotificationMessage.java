/*
 * Message record for messaging-style notifications, holding text, a timestamp, an optional sender,
 * an optional data MIME type and URI, and extras. fromBundleArray rebuilds a list of these from
 * stored bundles, and toFrameworkMessage turns one into the platform's MessagingStyle message.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NotificationMessage {
    public String dataMimeType;
    public Uri dataUri;
    /**
     * Each message owns its own extras bundle; loaded extras are copied into it rather than
     * replacing it.
     */
    public final Bundle extras = new Bundle();
    public final PersonCompat sender;
    public final CharSequence text;
    public final long timestamp;

    public NotificationMessage(CharSequence text, long timestamp, PersonCompat sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }

    public static ArrayList fromBundleArray(Parcelable[] bundles) {
        PersonCompat person;
        // Non-bundle entries and bundles that don't parse are skipped, so the list can be shorter
        // than the input.
        ArrayList arrayList = new ArrayList(bundles.length);
        for (int i = 0; i < bundles.length; i++) {
            Parcelable parcelable = bundles[i];
            if (parcelable instanceof Bundle) {
                Bundle bundle = (Bundle) parcelable;
                NotificationMessage message = null;
                try {
                    // A bundle needs both text and time to become a message.
                    if (bundle.containsKey("text") && bundle.containsKey("time")) {
                        // Sender sources are tried in order: a person bundle, a platform Person,
                        // then a plain sender name. If none is present, the sender is null.
                        if (bundle.containsKey("person")) {
                            person = PersonCompat.fromBundle(bundle.getBundle("person"));
                        } else if (bundle.containsKey("sender_person")) {
                            person = PersonConverter.fromAndroidPerson((Person) bundle.getParcelable("sender_person"));
                        } else if (bundle.containsKey("sender")) {
                            // A name-only sender becomes a person with just a title, and every
                            // other field empty or false.
                            CharSequence sender = bundle.getCharSequence("sender");
                            person = new PersonCompat();
                            person.title = sender;
                            person.icon = null;
                            person.uri = null;
                            person.key = null;
                            person.isBot = false;
                            person.isImportant = false;
                        } else {
                            person = null;
                        }
                        NotificationMessage parsed = new NotificationMessage(bundle.getCharSequence("text"), bundle.getLong("time"), person);
                        // Data is copied only when both type and uri are present.
                        if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                            String type = bundle.getString("type");
                            Uri uri = (Uri) bundle.getParcelable("uri");
                            parsed.dataMimeType = type;
                            parsed.dataUri = uri;
                        }
                        if (bundle.containsKey("extras")) {
                            parsed.extras.putAll(bundle.getBundle("extras"));
                        }
                        message = parsed;
                    }
                } catch (ClassCastException e) {
                }
                // A ClassCastException from a wrongly typed value drops just this bundle.
                if (message != null) {
                    arrayList.add(message);
                }
            }
        }
        return arrayList;
    }

    public final Notification.MessagingStyle.Message toFrameworkMessage() {
        Person frameworkPerson;
        PersonCompat personCompat = this.sender;
        // A null sender gives a message with no person.
        if (personCompat == null) {
            frameworkPerson = null;
        } else {
            frameworkPerson = PersonConverter.toAndroidPerson(personCompat);
        }
        Notification.MessagingStyle.Message createMessage = MessagingStyleHelper2.createMessage(this.text, this.timestamp, frameworkPerson);
        String str = this.dataMimeType;
        // The data URI is set only alongside a non-null MIME type.
        if (str != null) {
            MessagingStyleHelper.setMessageData(createMessage, str, this.dataUri);
        }
        MessagingStyleHelper2.addExtras(createMessage, this.extras);
        return createMessage;
    }
}
