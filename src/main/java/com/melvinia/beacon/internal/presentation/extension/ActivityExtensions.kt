/*
 * Unwraps a Context layer by layer until an Activity turns up, and throws if none does.
 */
package com.melvinia.beacon.internal.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.requireActivity(): Activity {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    // Reached once the chain ends at a context that is not a wrapper, without passing an Activity.
    throw IllegalStateException("Context is not an Activity: $this")
}
