package com.evberio.shared.library.origin.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.evberio.shared.library.origin.R
import dev.hotwire.navigation.fragments.HotwireBottomSheetFragment
import unnamed.FragmentInitializer
import unnamed.HotwireDestinationDefaults
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.LegacyScreen
import unnamed.LifecycleBlock
import unnamed.LifecycleCollectors
import unnamed.ViewLifecycleScope

/**
 * Base for bottom sheets built from a layout resource, with an optional toolbar titled from path
 * properties.
 */
@LegacyScreen
abstract class BaseLegacyBottomSheetFragment : HotwireBottomSheetFragment(), HotwireDestinationDefaults {
    @JvmField
    val api: LazyValue = LazyFactory.create(LazyMode.SYNCHRONIZED, FragmentInitializer(this, 10.toByte()))

    open fun onBeforeShow(scope: ViewLifecycleScope) {}

    open fun onAfterShow(scope: ViewLifecycleScope) {}

    abstract fun getLayoutRes(): Int

    /**
     * Called after the toolbar title and subtitle are applied.
     */
    open fun onSheetReady() {}

    /**
     * Called when the view is created, before the toolbar title and subtitle are applied.
     */
    open fun onContentReady() {}

    /**
     * Final: subclasses supply only getLayoutRes(). attachToRoot is false because the fragment
     * attaches the returned view.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getLayoutInflater().inflate(getLayoutRes(), container, false)
    }

    /**
     * Order is fixed: onContentReady, toolbar title and subtitle, onSheetReady, then lifecycle
     * collection.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onContentReady()
        // A missing property or a view without R.id.toolbar leaves the toolbar unchanged.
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
        LifecycleCollectors.collectInLifecycle(viewLifecycleOwner, LifecycleBlock(2.toByte(), null, this))
    }
}
