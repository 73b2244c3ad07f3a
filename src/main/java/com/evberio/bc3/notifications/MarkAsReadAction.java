/*
 * Shared, stateless zero-argument Kotlin callback whose invoke calls performAction, which has an
 * empty body, and returns Unit; NotificationMarkAsReadReceiver passes the single instance to
 * ApiRequests.enqueue.
 */
package com.evberio.bc3.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MarkAsReadAction extends Lambda<Unit> implements Function0<Unit> {
    public static final MarkAsReadAction instance = new MarkAsReadAction();

    public final void performAction() {
    }

    MarkAsReadAction() {
        // Arity 0 passed to Lambda matches the Function0 interface.
        super(0);
    }

    @Override
    public Unit invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
