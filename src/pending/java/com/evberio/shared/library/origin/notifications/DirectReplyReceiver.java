package com.evberio.shared.library.origin.notifications;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import unnamed.BackgroundActionCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import unnamed.DependencyComponent;
import unnamed.IntentExtras;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.PushNotification;
import unnamed.ScopeProvider;
import unnamed.ThreadSafetyMode;
import unnamed.ThrowHelper;

/**
 * A [BroadcastReceiver] that handles direct reply from notification.
 */
public final class DirectReplyReceiver extends BroadcastReceiver implements DependencyComponent {
  /**
   * Built on first use with synchronized initialization, so concurrent first reads share one
   * scope.
   */
  public final LazyValue scope;

  public DirectReplyReceiver() {
    super();
    scope = LazyFactory.lazy(ThreadSafetyMode.SYNCHRONIZED, new ScopeProvider(this, (byte) 10));
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Null when the intent carries no remote input results; the broadcast is then ignored.
    BaseBundle bundle = RemoteInput.getResultsFromIntent(intent);

    if (bundle != null) {
      String replyText = bundle.getString("notification_direct_reply_text_key");

      Object pn;
      // API 34 and later use the typed lookup; older releases read untyped and drop a value of
      // another type.
      if (Build.VERSION.SDK_INT >= 34) {
        pn = IntentExtras.getParcelableExtra(intent, "notification_last_reply", PushNotification.class);
      } else {
        pn = intent.getParcelableExtra("notification_last_reply");
        if (!PushNotification.class.isInstance(pn)) {
          pn = null;
        }
      }

      // A reply without its notification extra is treated as an error, not silently ignored.
      if (pn == null) {
        ThrowHelper.throwIllegalArgument("Required value was null.");
        return;
      } else {
        PushNotification notification = (PushNotification) pn;
        // Null or empty replies send nothing; otherwise the work runs on the scope and onReceive
        // returns at once.
        if (replyText != null && replyText.length() != 0) {
          CoroutineScope backgroundScope = (CoroutineScope) scope.getValue();

          CoroutineLauncher.launch(backgroundScope, null, null, new BackgroundActionCoroutine(backgroundScope, notification, replyText, context, null), 3);
          return;
        }
      }
    }
  }
}
