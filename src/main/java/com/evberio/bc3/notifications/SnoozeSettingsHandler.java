/*
 * Shared one-argument Kotlin callback that NotificationSnoozeReceiver passes to
 * ApiRequests.enqueueWithHandler; invoke hands the NotificationsSettings to handleSettings and
 * returns Unit.
 */
package com.evberio.bc3.notifications;

import com.evberio.bc3.models.settings.NotificationsSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SnoozeSettingsHandler extends Lambda<Unit> implements Function1<NotificationsSettings, Unit> {
    public static final SnoozeSettingsHandler instance = new SnoozeSettingsHandler();

    public final void handleSettings(NotificationsSettings it) {
        // Fails with an exception when given null; no field of the settings is read.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    SnoozeSettingsHandler() {
        // Arity 1 passed to Lambda matches Function1.
        super(1);
    }

    @Override
    public Unit invoke(NotificationsSettings settings) {
        handleSettings(settings);
        return Unit.INSTANCE;
    }
}
