/*
 * Takes a reply typed into a notification, reads its text from the RemoteInput results and the
 * PushNotification stored under "notification_last_reply", then launches a
 * BackgroundActionCoroutine with both and the context on the application-wide coroutine scope.
 * That scope is resolved from Koin lazily, only when the first non-empty reply is launched.
 */
package com.evberio.shared.library.origin.notifications;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import unnamed.ApplicationScope;
import unnamed.BackgroundActionCoroutine;
import unnamed.PushNotification;

/**
 * A [BroadcastReceiver] that handles direct reply from notification.
 */
public final class DirectReplyReceiver extends BroadcastReceiver implements KoinComponent {
  /**
   * The application's coroutine scope, looked up on first use with synchronized initialization,
   * so concurrent first reads share one scope.
   */
  public final Lazy scope;

  public DirectReplyReceiver() {
    super();
    // Fetches ApplicationScope from Koin's root scope by class, with no qualifier or parameters,
    // and keeps only its inner coroutine scope.
    scope = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ((ApplicationScope) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ApplicationScope.class), null, null)).getScope());
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // A null result means the intent carries no RemoteInput data, so the broadcast is ignored
    // without reading the notification extra.
    BaseBundle bundle = RemoteInput.getResultsFromIntent(intent);

    if (bundle != null) {
      String replyText = bundle.getString("notification_direct_reply_text_key");

      Object pn;
      // API 34 and later use the typed lookup; older releases fetch untyped and turn anything that
      // is not a PushNotification into null, so a wrong type fails like a missing extra.
      if (Build.VERSION.SDK_INT >= 34) {
        pn = intent.getParcelableExtra("notification_last_reply", PushNotification.class);
      } else {
        pn = intent.getParcelableExtra("notification_last_reply");
        if (!PushNotification.class.isInstance(pn)) {
          pn = null;
        }
      }

      // This check runs before the text check, so a missing notification throws even when the
      // reply text is empty.
      if (pn == null) {
        throw new IllegalArgumentException("Required value was null.");
      } else {
        PushNotification notification = (PushNotification) pn;
        // Null or empty text launches nothing; otherwise onReceive returns right after launch
        // while the coroutine does the work.
        if (replyText != null && replyText.length() != 0) {
          BuildersKt.launch((CoroutineScope) scope.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundActionCoroutine(notification, replyText, context));
          return;
        }
      }
    }
  }

  @Override
  public Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
