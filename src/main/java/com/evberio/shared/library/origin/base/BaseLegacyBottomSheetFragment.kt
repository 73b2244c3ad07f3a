/*
 * Bottom sheet base class that inflates a subclass-supplied layout and runs a fixed call order:
 * onContentReady, then the toolbar title and subtitle from pathProperties, then onSheetReady, then
 * onBeforeShow and onAfterShow each time the view lifecycle reaches STARTED. The view hooks are
 * final, so subclasses can customize only through these open callbacks and layoutRes.
 */
package com.evberio.shared.library.origin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.evberio.shared.library.origin.R
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dev.hotwire.navigation.fragments.HotwireBottomSheetFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.HotwireDestinationDefaults
import unnamed.LegacyScreen
import unnamed.UrlBuilder

@LegacyScreen
abstract class BaseLegacyBottomSheetFragment : HotwireBottomSheetFragment(), HotwireDestinationDefaults {
    val api: UrlBuilder by inject()

    open fun onBeforeShow(scope: ViewLifecycleScope) {}

    open fun onAfterShow(scope: ViewLifecycleScope) {}

    /**
     * The title and subtitle appear only if this layout has a Toolbar with id R.id.toolbar.
     */
    abstract val layoutRes: Int

    /**
     * Called after the toolbar title and subtitle are applied.
     */
    open fun onSheetReady() {}

    /**
     * Called when the view is created, before the toolbar title and subtitle are applied.
     */
    open fun onContentReady() {}

    /**
     * Final: subclasses supply only layoutRes. attachToRoot is false because the fragment
     * attaches the returned view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getLayoutInflater().inflate(layoutRes, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentReady()
        // Each value is converted with toString; a missing key or a layout without that toolbar
        // leaves the toolbar unchanged.
        pathProperties["title"]?.toString()?.let { title ->
            fragment.view?.findViewById<Toolbar>(R.id.toolbar)?.let {
                it.title = title
            }
        }
        pathProperties["subtitle"]?.toString()?.let { subtitle ->
            fragment.view?.findViewById<Toolbar>(R.id.toolbar)?.let {
                it.subtitle = subtitle
            }
        }
        onSheetReady()
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts on every return to STARTED and is cancelled below it, so both
            // show hooks run again, each time with a new ViewLifecycleScope.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val scope = ViewLifecycleScope(this)
                onBeforeShow(scope)
                onAfterShow(scope)
            }
        }
    }
}
