package com.evberio.bc4.feature.widgets.ui

import android.content.Context
import unnamed.ActionCallback
import unnamed.LogTagUtils
import unnamed.NamedKey
import unnamed.ParameterMap

class GoToDetailAction : ActionCallback {
    companion object {
        @JvmField
        val urlKey = NamedKey("agenda_widget_item_url")
    }

    override fun execute(context: Context, t: ParameterMap) {
        // A missing or non-String URL ends the action silently; nothing is opened.
        val url = t.parameters[urlKey] as String? ?: return
        // The URL's hash code is the third argument, so the same URL always yields the same value.
        LogTagUtils.openUrl(context, url, url.hashCode())
    }
}
