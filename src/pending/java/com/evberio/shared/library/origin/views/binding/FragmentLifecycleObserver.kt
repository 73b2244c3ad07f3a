package com.evberio.shared.library.origin.views.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n_2

import callbacks.ViewLifecycleCallback

class FragmentLifecycleObserver(
    private val fragment: Fragment,
    callback: ViewLifecycleCallback,
) : DefaultLifecycleObserver {

    val observer = n_2(callback, 1)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever is not bound to any lifecycle, so the removeObserver call in onDestroy is
        // what releases the observer.
        fragment.viewLifecycleOwnerLiveData.observeForever(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
    }
}
