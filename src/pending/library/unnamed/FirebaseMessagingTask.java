/*
 * Runnable that passes a FirebaseMessaging instance and a TaskCompletionSource to one of four
 * static FirebaseMessaging methods. The kind byte given at construction picks the method.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {
    public final byte kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, byte b) {
        this.kind = b;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 each select their own call. Every other value, negatives included,
        // falls through to the last one.
        switch (this.kind) {
            case 0:
                FirebaseMessaging.i(this.messaging, this.source);
                return;
            case 1:
                FirebaseMessaging.h(this.messaging, this.source);
                return;
            case 2:
                FirebaseMessaging.e(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.d(this.messaging, this.source);
                return;
        }
    }
}
