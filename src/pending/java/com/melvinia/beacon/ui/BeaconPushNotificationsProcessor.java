/*
 * Turns push payloads, received as string maps, into Android notifications that open
 * BeaconActivity. process checks the payload and makes sure the channel exists. It then sends
 * conversation payloads and chat payloads to their own parsers. Each parser builds a title, body
 * and launch Intent and hands them to showNotification, which posts under an id derived from the
 * conversation or chat id. Chat payloads first pass through shouldShowChatNotification, which
 * reads visibility and active-chat state from the optional preference store. Every failure becomes
 * a false return, with logging only when FeatureFlags allows it.
 */
package com.melvinia.beacon.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;

import com.melvinia.beacon.internal.domain.model.BeaconChatNotification;
import com.melvinia.beacon.internal.domain.model.BeaconConversationReplyNotification;
import com.melvinia.beacon.internal.domain.model.BeaconNotification;
import com.melvinia.beacon.model.BeaconScreens;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

import unnamed.StringFormatter;
import unnamed.LogTree;
import unnamed.NotificationBuilder;
import unnamed.FeatureFlags;
import unnamed.BeaconPreferences;
import unnamed.CollectionUtils;
import unnamed.PreferenceStore;
import unnamed.ThrowHelper;
import unnamed.StringBlankUtils;

public class BeaconPushNotificationsProcessor {
    /**
     * The same id creates the channel and builds each notification, so the two uses must stay
     * equal or notifications are posted to a channel that was never created.
     */
    private static final String CHANNEL_ID = "hs_beacon_push_notification_conversation_channel";
    private static final String CHANNEL_NAME = "Message Notifications";
    private static final String TAG = "BeaconPushProcessor";
    /**
     * This is null when built with the no-arg constructor, and then every chat notification is
     * shown. Otherwise it must be a BeaconPreferences whose backing is SharedPreferences, because
     * shouldShowChatNotification casts it that way.
     */
    private final PreferenceStore prefs;

    public BeaconPushNotificationsProcessor(PreferenceStore prefs) {
        this.prefs = prefs;
    }

    public BeaconPushNotificationsProcessor() {
        this.prefs = null;
    }

    private void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (notificationManager != null) {
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Calling this on every push
            // does not duplicate the channel, because creating a channel with an existing id
            // reuses it.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, 3));
        }
    }

    /**
     * Chooses the target screen from the notification subtype. Replies and inactivity notices
     * reopen the chat, while an ended chat opens the previous-messages screen.
     */
    private Intent getChatIntent(Context context, BeaconChatNotification beaconChatNotification) {
        if (beaconChatNotification instanceof BeaconChatNotification.ChatReply) {
            ArrayList<String> args = new ArrayList<>();
            Intent intent = new Intent(context, BeaconActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            intent.putExtra("com.melvinia.beacon.uiBeaconScreenKey", BeaconScreens.CHAT);
            if (!args.isEmpty()) {
                intent.putStringArrayListExtra("com.melvinia.beacon.uiBeaconScreenArgsKey", args);
            }
            return intent;
        }
        if (beaconChatNotification instanceof BeaconChatNotification.ChatInactivity) {
            ArrayList<String> args = new ArrayList<>();
            Intent intent = new Intent(context, BeaconActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            intent.putExtra("com.melvinia.beacon.uiBeaconScreenKey", BeaconScreens.CHAT);
            if (!args.isEmpty()) {
                intent.putStringArrayListExtra("com.melvinia.beacon.uiBeaconScreenArgsKey", args);
            }
            return intent;
        }
        if (beaconChatNotification instanceof BeaconChatNotification.ChatEnded) {
            ArrayList<String> args = new ArrayList<>();
            Intent intent = new Intent(context, BeaconActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            intent.putExtra("com.melvinia.beacon.uiBeaconScreenKey", BeaconScreens.PREVIOUS_MESSAGES);
            if (!args.isEmpty()) {
                intent.putStringArrayListExtra("com.melvinia.beacon.uiBeaconScreenArgsKey", args);
            }
            return intent;
        }
        // Any other subtype goes to ThrowHelper. If that throws, the catch in
        // processChatNotification turns it into a false result.
        ThrowHelper.throwIllegalArgument("Unknown chat notification type: " + beaconChatNotification.getClass().getName());
        return null;
    }

    /**
     * A non-empty title from the payload wins. Otherwise the action picks a string resource, and
     * any other action, null included, gets the agent-replied default.
     */
    private String getChatTitle(Context context, String title, String action) {
        if (title != null && !title.isEmpty()) {
            return title;
        }
        if ("BEACON_CHAT_INACTIVITY".equals(action)) {
            return context.getString(R.string.hs_beacon_chat_notification_inactivity_title);
        }
        if ("BEACON_CHAT_ENDED".equals(action)) {
            return context.getString(R.string.hs_beacon_chat_ended_title);
        }
        return context.getString(R.string.hs_beacon_chat_notification_agent_replied_default_title);
    }

    private String getConversationTitle(Context context, String title) {
        return (title == null || title.isEmpty()) ? context.getString(R.string.hs_beacon_conversation_notification_default_title) : title;
    }

    public static Boolean isBeaconNotification(Map<String, String> map) {
        return BeaconNotification.Companion.isBeaconNotification(map);
    }

    /**
     * Returns true both when the notification is posted and when it is deliberately suppressed, so
     * false marks only a parse or post failure.
     */
    private boolean processChatNotification(Context context, Map<String, String> map) {
        try {
            BeaconChatNotification notification = BeaconChatNotification.Companion.from(map);
            if (!shouldShowChatNotification(notification.getChatId())) {
                return true;
            }
            // The id is the absolute hash of the chat id; for example, "abc" hashes to 96354. A
            // later push for the same chat therefore replaces the earlier notification and reuses
            // its PendingIntent request code.
            showNotification(context, Math.abs(notification.getChatId().hashCode()), getChatTitle(context, notification.getTitle(), notification.getAction()), notification.getBody(), getChatIntent(context, notification));
            return true;
        } catch (Exception e) {
            String message = "Failed to parse chat notification data: " + e.getMessage();
            // Reading the flag can itself throw. That case counts as logging disabled, so the
            // failure path still returns false instead of propagating.
            boolean loggingEnabled;
            try {
                loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
            } catch (Exception flagError) {
                loggingEnabled = false;
            }
            if (loggingEnabled) {
                LogTree logTree = Timber.a;
                logTree.tag(TAG);
                logTree.warn(message);
                return false;
            }
            return false;
        }
    }

    private boolean processConversationNotification(Context context, Map<String, String> map) {
        try {
            // Conversation replies are never filtered through shouldShowChatNotification. The
            // conversation id becomes the single screen argument sent with PREVIOUS_MESSAGES.
            BeaconConversationReplyNotification notification = BeaconConversationReplyNotification.Companion.from(map);
            String title = getConversationTitle(context, notification.getTitle());
            ArrayList<String> args = CollectionUtils.arrayListOf(notification.getConversationId());
            Intent intent = new Intent(context, BeaconActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            intent.putExtra("com.melvinia.beacon.uiBeaconScreenKey", BeaconScreens.PREVIOUS_MESSAGES);
            if (!args.isEmpty()) {
                intent.putStringArrayListExtra("com.melvinia.beacon.uiBeaconScreenArgsKey", args);
            }
            // Keyed by the conversation id hash, so repeated replies to one conversation collapse
            // into a single notification.
            showNotification(context, Math.abs(notification.getConversationId().hashCode()), title, notification.getBody(), intent);
            return true;
        } catch (Exception e) {
            String message = "Failed to parse conversation notification data: " + e.getMessage();
            boolean loggingEnabled;
            try {
                loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
            } catch (Exception flagError) {
                loggingEnabled = false;
            }
            if (loggingEnabled) {
                LogTree logTree = Timber.a;
                logTree.tag(TAG);
                logTree.warn(message);
                return false;
            }
            return false;
        }
    }

    /**
     * Decides in order: no store means show, and Beacon visible means suppress. Otherwise it shows
     * only when chatId equals the stored active chat id. With no active_chat_id saved, the lookup
     * gives null, equals is false, and the notification is suppressed.
     */
    private boolean shouldShowChatNotification(String chatId) {
        if (this.prefs == null) {
            return true;
        }
        BeaconPreferences beaconPreferences = (BeaconPreferences) this.prefs;
        // A missing beacon_visible key reads as false, so visibility suppresses only after
        // something has stored true.
        if (((SharedPreferences) beaconPreferences.backing).getBoolean("beacon_visible", false)) {
            boolean loggingEnabled;
            try {
                loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
            } catch (Exception e) {
                loggingEnabled = false;
            }
            if (loggingEnabled) {
                LogTree logTree = Timber.a;
                logTree.tag(TAG);
                logTree.debug("Suppressing chat notification because Beacon is visible");
            }
            return false;
        }
        String activeChatId = ((SharedPreferences) ((BeaconPreferences) this.prefs).backing).getString("active_chat_id", null);
        if (chatId.equals(activeChatId)) {
            return true;
        }
        String message = StringFormatter.concat("Suppressing chat notification because it's not for the active chat. ChatId: ", chatId, ", ActiveChatId: ", activeChatId);
        boolean loggingEnabled;
        try {
            loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
        } catch (Exception e) {
            loggingEnabled = false;
        }
        if (loggingEnabled) {
            LogTree logTree2 = Timber.a;
            logTree2.tag(TAG);
            logTree2.debug(message);
            return false;
        }
        return false;
    }

    /**
     * The notification id is also the PendingIntent request code. With FLAG_UPDATE_CURRENT, a
     * newer push for the same id overwrites the extras of the earlier intent instead of creating
     * another.
     */
    private void showNotification(Context context, int id, String title, String body, Intent intent) {
        CharSequence text;
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, 201326592);
        // A null or blank body becomes empty text. Otherwise the body is parsed as HTML with flags
        // 0, the legacy mode, and whitespace around the styled result is trimmed.
        if (body == null || StringBlankUtils.isBlank(body)) {
            text = "";
        } else {
            Spanned spanned = Html.fromHtml(body, 0);
            text = StringBlankUtils.trim(spanned);
        }
        NotificationBuilder builder = new NotificationBuilder(context, CHANNEL_ID);
        int icon = R.drawable.hs_beacon_ic_notification;
        builder.notification.icon = icon;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(text);
        builder.setFlag(16, true);
        builder.contentIntent = pendingIntent;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        // Without a NotificationManager, nothing is posted and no error is reported.
        if (notificationManager != null) {
            notificationManager.notify(id, builder.build());
        }
    }

    /**
     * Returns true only when the conversation or chat processor reports success. Non-Beacon
     * payloads, unknown types and exceptions all end in false after an optional log.
     */
    public boolean process(Context context, Map<String, String> map) {
        if (!isBeaconNotification(map).booleanValue()) {
            boolean loggingEnabled;
            try {
                loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
            } catch (Exception e) {
                loggingEnabled = false;
            }
            if (loggingEnabled) {
                LogTree logTree = Timber.a;
                logTree.tag(TAG);
                logTree.warn("Can't process notification as it is not a Beacon Notification");
            }
        } else {
            try {
                // The channel is made before either branch posts, since from Android 8 onward a
                // notification aimed at a missing channel is not shown.
                createNotificationChannel(context);
                // Conversation is tested first, so a payload that both checks accept is handled as
                // a conversation.
                if (BeaconNotification.Companion.isConversation(map)) {
                    return processConversationNotification(context, map);
                }
                if (BeaconNotification.Companion.isChat(map)) {
                    return processChatNotification(context, map);
                }
                boolean loggingEnabled;
                try {
                    loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
                } catch (Exception flagError) {
                    loggingEnabled = false;
                }
                if (loggingEnabled) {
                    LogTree logTree2 = Timber.a;
                    logTree2.tag(TAG);
                    logTree2.warn("Unknown notification type");
                }
            } catch (Exception e) {
                // This catch sees failures from channel creation or the type checks. The two
                // processors already catch their own parsing errors and return false.
                boolean loggingEnabled;
                try {
                    loggingEnabled = FeatureFlags.INSTANCE.isEnabled();
                } catch (Exception flagError) {
                    loggingEnabled = false;
                }
                if (loggingEnabled) {
                    LogTree logTree3 = Timber.a;
                    logTree3.tag(TAG);
                    logTree3.error(e, "Failed to process Beacon push notification");
                }
            }
        }
        return false;
    }
}
