/*
 * Defines the app's eleven Android notification channels and registers them with the system. The
 * constructor builds every channel once with a fixed id, display name and importance, using
 * channel for sound and vibration or silentChannel for neither, and init then passes each one to
 * createNotificationChannel. Companion.init is the entry point: it builds a fresh instance and
 * registers only when DeviceHelper.isOreoOrLater returns true, since the NotificationChannel class
 * exists only from Android 8.0 on. The NewApi suppression depends on that guard, so nothing here
 * should be reached on older versions by another path.
 */
package com.evberio.bc3.models.notifications;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.content.Context;
import android.provider.Settings;

import com.evberio.bc3.helpers.DeviceHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NewApi"})
public final class AppNotificationChannels {

    public static final Companion Companion = new Companion();
    // The system keys each channel by its id string, so changing an id makes a new channel and
    // leaves the old one with its user settings.
    public static final String CAMPFIRE_ID = "channel_campfires";
    public static final String CHECKINS_ID = "channel_checkins";
    public static final String COMMENTS_ID = "channel_comments";
    public static final String EVENTS_ID = "channel_events";
    public static final String FILE_UPLOADS_ID = "channel_file_uploads";
    public static final String MENTIONS_ID = "channel_mentions";
    public static final String MESSAGES_ID = "channel_messages";
    public static final String MISC_ID = "channel_misc";
    public static final String PINGS_ID = "channel_pings";
    public static final String TODOS_ID = "channel_todos";
    public static final String VAULT_ID = "channel_vault";

    private final NotificationChannel campfires;
    private final NotificationChannel checkins;
    private final NotificationChannel comments;
    private final NotificationChannel events;
    private final NotificationChannel fileUploads;
    private final NotificationChannel mentions;
    private final NotificationChannel messages;
    private final NotificationChannel misc;
    private final NotificationChannel pings;
    private final NotificationChannel todos;
    private final NotificationChannel vault;

    // Audible channel with the default notification sound and vibration pattern {0, 300}, meaning
    // no delay and then 300 ms of vibration.
    private final NotificationChannel channel(String id, String name, int importance) {
        NotificationChannel ch = new NotificationChannel(id, name, importance);
        ch.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, null);
        ch.enableVibration(true);
        ch.setVibrationPattern(new long[]{0, 300});
        return ch;
    }

    // Channel with sound and vibration off; only file uploads use it.
    private final NotificationChannel silentChannel(String id, String name, int importance) {
        NotificationChannel ch = new NotificationChannel(id, name, importance);
        ch.setSound(null, null);
        ch.enableVibration(false);
        return ch;
    }

    public final NotificationChannel getCampfires() {
        return this.campfires;
    }

    public final NotificationChannel getCheckins() {
        return this.checkins;
    }

    public final NotificationChannel getComments() {
        return this.comments;
    }

    public final NotificationChannel getEvents() {
        return this.events;
    }

    public final NotificationChannel getMentions() {
        return this.mentions;
    }

    public final NotificationChannel getMessages() {
        return this.messages;
    }

    public final NotificationChannel getMisc() {
        return this.misc;
    }

    public final NotificationChannel getPings() {
        return this.pings;
    }

    public final NotificationChannel getTodos() {
        return this.todos;
    }

    public final NotificationChannel getVault() {
        return this.vault;
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every channel field is listed here, so a new channel must be added both in the
        // constructor and in this list to be registered.
        for (NotificationChannel ch : CollectionsKt.listOf(new NotificationChannel[]{this.campfires, this.checkins, this.comments, this.events, this.fileUploads, this.mentions, this.messages, this.misc, this.pings, this.todos, this.vault})) {
            // Creating a channel whose id is already registered keeps the user's changes to that
            // channel, so running init on each start does not reset them.
            org.jetbrains.anko.j.d(context).createNotificationChannel(ch);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Does nothing below Oreo, so callers can invoke it on any device without their own
         * version check.
         */
        public final void init(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (DeviceHelper.isOreoOrLater()) {
                new AppNotificationChannels().init(context);
            }
        }
    }

    public AppNotificationChannels() {
        // Importance 3 and 4 equal NotificationManager.IMPORTANCE_DEFAULT and IMPORTANCE_HIGH;
        // mentions, misc and pings use the higher level.
        this.campfires = channel(CAMPFIRE_ID, "Started chatting", 3);
        this.checkins = channel(CHECKINS_ID, "Check-ins", 3);
        this.comments = channel(COMMENTS_ID, "Comments", 3);
        this.events = channel(EVENTS_ID, "Events", 3);
        this.fileUploads = silentChannel(FILE_UPLOADS_ID, "File Uploads", 3);
        this.mentions = channel(MENTIONS_ID, "Mentions", 4);
        this.messages = channel(MESSAGES_ID, "Messages", 3);
        this.misc = channel(MISC_ID, "Miscellaneous", 4);
        this.pings = channel(PINGS_ID, "Pings", 4);
        this.todos = channel(TODOS_ID, "To-dos", 3);
        this.vault = channel(VAULT_ID, "Docs and Files", 3);
    }
}
