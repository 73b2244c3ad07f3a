package com.evberio.bc4.feature.widgets.ui

import android.content.Context
import unnamed.ActionCallback
import unnamed.ComponentInitializer
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.LogTagUtils
import unnamed.NamedKey
import unnamed.ParameterMap
import unnamed.ProfileHandler
import unnamed.UrlBuilder

class GoToOverdueAction : ActionCallback, ProfileHandler {
    companion object {
        @JvmField
        val overdueAccountIdKey = NamedKey("agenda_widget_overdue_account_id")
    }

    @JvmField
    val api: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, ComponentInitializer(this, 21.toByte()))

    override fun execute(context: Context, t: ParameterMap) {
        // Without a Long account id the action does nothing.
        val accountId = t.parameters[overdueAccountIdKey] as Long? ?: return

        // The account id, truncated to Int, is the third argument, as in the schedule action; ids
        // outside Int range wrap around.
        LogTagUtils.openUrl(context, (api.value as UrlBuilder).toAbsoluteUrl("/$accountId/my/assignments/due?scope=overdue"), accountId.toInt())
    }
}
