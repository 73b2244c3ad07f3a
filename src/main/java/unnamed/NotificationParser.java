/*
 * Turns a push payload map into a PushNotification. It first checks url and account_id. It then
 * picks a PushKind from group_body and from whether ChatUrls.match finds the url. From that kind
 * it derives the title, channel and priority, cleans the message and url, and copies the remaining
 * optional fields as they are.
 */
package unnamed;

import java.util.Map;

import kotlin.text.StringsKt;

import links.ChatUrls;

public final class NotificationParser {

    /**
     * Builds a PushNotification from a payload map. 'url' and a numeric 'account_id' are required;
     * a missing one throws IllegalArgumentException.
     */
    public static PushNotification fromMap(final Map json) {
        if (json.get("url") == null) {
            throw new IllegalArgumentException("Required field 'url' was not found");
        } else {
            String url = (String) json.get("url");
            String accountIdText = (String) json.get("account_id");
            // account_id must be text that parses as a long, so a value such as "abc" and a
            // missing key both give null and raise the same exception.
            Number accountId = accountIdText != null ? StringsKt.toLongOrNull(accountIdText) : null;
            if (accountId == null) {
                throw new IllegalArgumentException("Required field 'account_id' was not found.");
            } else {
                long accountId2 = accountId.longValue();
                String pushUrl = (String) json.get("url");
                String groupBody = (String) json.get("group_body");
                // Mention wins when group_body contains "mentioned" anywhere, matched
                // case-sensitively, as in "You were mentioned". Otherwise the kind is Ping if
                // ChatUrls.match returns non-null for the url, and Misc if it does not.
                PushKind pushKind = (groupBody != null ? StringsKt.contains(groupBody, "mentioned", false) : false)
                        ? PushKind.Mention
                        : ((pushUrl != null ? ChatUrls.match(pushUrl) : null) != null ? PushKind.Ping : PushKind.Misc);
                String pushTitle = "";
                // Ping prefers group_title and falls back to title, and every other kind uses
                // title; when both are missing the title is an empty string.
                switch (pushKind) {
                    default:
                        String miscTitle = (String) json.get("title");
                        if (miscTitle == null) {
                            miscTitle = "";
                        }

                        pushTitle = miscTitle;
                        break;
                    case Ping:
                        String pingTitle = (String) json.get("group_title");
                        if (pingTitle == null) {
                            String miscTitle2 = (String) json.get("title");
                            if (miscTitle2 == null) {
                                miscTitle2 = "";
                            }

                            pushTitle = miscTitle2;
                        } else {
                            pushTitle = pingTitle;
                        }
                }

                String message = (String) json.get("message");
                // A null message becomes empty, and each newline becomes a space, so "Hi\nthere"
                // gives "Hi there".
                String pushMessage = StringsKt.replace(message != null ? message : "", "\n", " ", false);
                // Only a url exactly equal to the workspace root is dropped to null; anything
                // else, including that root with a trailing slash, is kept.
                String pushUrl2 = url.equals("https://workspace.example") ? null : url;
                // Channel id and priority both come from the PushKind, so two notifications of the
                // same kind share them.
                String pushChannelId = pushKind.getChannelId();
                int priority = pushKind.getPriority();
                // person, image, unread_url and reply_url are optional and are passed through
                // unchanged, possibly null.
                String pushPerson = (String) json.get("person");
                String pushImage = (String) json.get("image");
                String pushUnreadUrl = (String) json.get("unread_url");
                String pushReplyUrl = (String) json.get("reply_url");
                return new PushNotification(pushKind, pushTitle, pushMessage, pushUrl2, accountId2, pushChannelId, priority, pushPerson, pushImage, pushUnreadUrl, pushReplyUrl);
            }
        }
    }
}
