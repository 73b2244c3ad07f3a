package com.evberio.bc4.feature.widgets.ui

import android.content.Context
import unnamed.ActionCallback
import unnamed.MultiRoleHandler
import unnamed.ParameterMap

class UpdateAgendaAction : ActionCallback {
    override fun execute(context: Context, t: ParameterMap) {
        // The parameters are ignored; every invocation enqueues the same agenda update.
        MultiRoleHandler.enqueueAgendaUpdate(context)
    }
}
