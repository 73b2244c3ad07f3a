/*
 * Glance action callback that builds an account's calendar URL with the injected UrlBuilder and
 * opens it, passing the account id as openUrl's third argument.
 */
package com.evberio.bc4.feature.widgets.ui

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.UrlBuilder
import unnamed.openUrl

class GoToMyScheduleAction : ActionCallback, KoinComponent {
    companion object {
        @JvmField
        val accountIdKey = ActionParameters.Key<Long>("agenda_widget_account_id")
    }

    @JvmField
    val api: Lazy<UrlBuilder> = inject()

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val accountId = parameters[accountIdKey] ?: return

        // For account 42 the path is "/42/calendar?people=me"; toInt keeps only the low 32 bits of
        // larger ids.
        openUrl(context, api.value.toAbsoluteUrl("/$accountId/calendar?people=me"), accountId.toInt())
    }
}
