/*
 * Thin static wrapper that attaches a MIME type and content URI to a messaging-style notification
 * message and returns that message.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;

public abstract class MessagingStyleHelper {

	public static Notification.MessagingStyle.Message setMessageData(Notification.MessagingStyle.Message message, String type, Uri uri) {
		return message.setData(type, uri);
	}
}
