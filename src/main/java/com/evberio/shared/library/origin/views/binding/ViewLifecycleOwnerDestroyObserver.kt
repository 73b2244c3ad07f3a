/*
 * A lifecycle observer that invokes its callback when the observed owner is destroyed.
 */
package com.evberio.shared.library.origin.views.binding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ViewLifecycleOwnerDestroyObserver(
    private val callback: () -> Unit,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        callback.invoke()
    }
}
