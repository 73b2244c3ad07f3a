/*
 * Static helpers over the platform MessagingStyle.Message API: one builds a message from text, a
 * timestamp and a Person, the other merges a Bundle into that message's extras.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Bundle;

public abstract class MessagingStyleHelper2 {

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static void addExtras(Notification.MessagingStyle.Message message, Bundle bundle) {
        // putAll overwrites any extras key that the bundle also contains.
        message.getExtras().putAll(bundle);
    }
}
