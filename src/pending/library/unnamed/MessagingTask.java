/*
 * Runnable that calls one of two static FirebaseMessaging methods on the stored instance, chosen
 * by kind.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable {
    public final byte kind;
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging messaging, byte kind) {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Kind 0 runs b, and every other value runs p, so an unexpected kind never fails.
        switch (b) {
            case 0:
                FirebaseMessaging.b(firebaseMessaging);
                return;
            default:
                FirebaseMessaging.p(firebaseMessaging);
                return;
        }
    }
}
