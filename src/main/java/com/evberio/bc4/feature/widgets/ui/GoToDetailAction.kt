/*
 * Glance action callback that opens the URL stored under urlKey, passing the URL's hash code as
 * openUrl's third argument.
 */
package com.evberio.bc4.feature.widgets.ui

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import unnamed.openUrl

class GoToDetailAction : ActionCallback {
    companion object {
        @JvmField
        val urlKey = ActionParameters.Key<String>("agenda_widget_item_url")
    }

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        // When the URL parameter is missing, nothing is opened.
        val url = parameters[urlKey] ?: return
        openUrl(context, url, url.hashCode())
    }
}
