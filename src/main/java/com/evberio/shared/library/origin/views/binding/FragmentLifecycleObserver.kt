/*
 * Runs a callback each time the fragment's view lifecycle is destroyed. While the fragment exists,
 * it watches the fragment's view-lifecycle-owner LiveData and attaches a destroy observer to each
 * new owner.
 */
package com.evberio.shared.library.origin.views.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class FragmentLifecycleObserver(
    private val fragment: Fragment,
    callback: () -> Unit,
) : DefaultLifecycleObserver {

    // Each new view lifecycle owner gets a destroy observer that runs the callback.
    val observer = Observer<LifecycleOwner?> { owner ->
        owner?.lifecycle?.addObserver(ViewLifecycleOwnerDestroyObserver(callback))
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so onDestroy must remove the observer or
        // the fragment stays referenced.
        fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }
}
