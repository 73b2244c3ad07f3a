/*
 * Glance action callback that enqueues AgendaUpdateWorker and ignores its parameters and widget
 * id, so the same update is requested whichever widget was tapped.
 */
package com.evberio.bc4.feature.widgets.ui

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import com.evberio.bc4.feature.widgets.data.AgendaUpdateWorker

class UpdateAgendaAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        AgendaUpdateWorker.enqueue(context)
    }
}
