// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.navigation.destinations.HotwireDestination
import dev.hotwire.navigation.navigator.NavigatorHost
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** This view or the first descendant of [type], depth first. */
internal fun <T : View> View.findFirstViewOf(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            getChildAt(index).findFirstViewOf(type)?.let { return it }
        }
    }
    return null
}

/** The nearest NavigatorHost among the fragment's parents. */
internal fun Fragment.findNavigatorHost(): NavigatorHost? =
    generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is NavigatorHost } as NavigatorHost?

/**
 * Gives the toolbar a close button (modal) or a back button (not the start destination) that pops
 * the navigator, and keeps its title in step with [title].
 */
internal fun HotwireDestination.setupToolbarForNavigation(title: StateFlow<String?>?) {
    val toolbar = toolbarForNavigation() ?: return
    val host = fragment.findNavigatorHost() ?: return
    val navigator = host.navigator
    if (isModal || !navigator.isAtStartDestination()) {
        toolbar.setNavigationIcon(if (isModal) R.drawable.abc_ic_clear_material else R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigator.pop() }
    }
    if (title != null) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            title.collect { value -> if (value != null) toolbar.title = value }
        }
    }
}

internal fun defaultErrorView(context: Context, error: VisitError): View =
    TextView(context).apply {
        gravity = Gravity.CENTER
        text = error.toString()
    }
