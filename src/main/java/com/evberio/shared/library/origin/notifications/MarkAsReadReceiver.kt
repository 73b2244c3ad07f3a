/*
 * Handles a broadcast asking for a notification to be marked as read. It takes the notification id
 * (-1 when the extra is absent) and a possibly null action URL from the intent. It then launches
 * the work in the injected manager's coroutine scope, so onReceive returns without waiting.
 */
package com.evberio.shared.library.origin.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlinx.coroutines.launch

import unnamed.MarkAsReadManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MarkAsReadReceiver : BroadcastReceiver(), KoinComponent {
  private val markAsReadManager: MarkAsReadManager by inject()

  override fun onReceive(context: Context, intent: Intent) {
    val notificationId = intent.getIntExtra("notification_mark_as_read_id", -1)
    val actionUrl = intent.getStringExtra("notification_mark_as_read_url")
    val manager = markAsReadManager
    manager.launch {
      manager.markAsRead(actionUrl, notificationId, context)
    }
  }
}
