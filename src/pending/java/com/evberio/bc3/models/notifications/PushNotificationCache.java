/*
 * Keeps a list of push notifications that Gson reads and writes under the "notifications" key,
 * grows it one notification at a time, and counts how many distinct recordings the list covers.
 */
package com.evberio.bc3.models.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PushNotificationCache {

    @SerializedName("notifications")
    private List<PushNotification> notifications = CollectionsKt.emptyList();

    public final void addNotification(final PushNotification pushNotification) {
        Intrinsics.checkNotNullParameter(pushNotification, "notification");
        // Notifications without a recording id are dropped, so each entry added through this
        // method carries one.
        if ((pushNotification.getRecordingId() == null)) {
            return;
        }
        // Builds a new list rather than adding in place, since the initial empty list does not
        // accept additions.
        this.notifications = CollectionsKt.plus(this.notifications, CollectionsKt.listOf(pushNotification));
    }

    public final List<PushNotification> getNotifications() {
        return this.notifications;
    }

    /**
     * Counts distinct recording ids, e.g. ids 7, 7 and 9 give 2.
     */
    public final int getUniqueRecordingCount() {
        final Iterable<PushNotification> notifications = this.notifications;
        final HashSet<Object> seenRecordingIds = new HashSet<>();
        final ArrayList<PushNotification> uniqueNotifications = new ArrayList<>();
        // Keeps the first notification of each recording id
        for (final PushNotification notification : notifications) {
            // HashSet accepts null, so null ids let in by setNotifications count together as one
            // more distinct value.
            if ((seenRecordingIds.add(notification.getRecordingId()))) {
                uniqueNotifications.add(notification);
            }
        }
        return uniqueNotifications.size();
    }

    public final void setNotifications(final List<PushNotification> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.notifications = list;
    }
}
