package com.evberio.shared.library.origin.databinding

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evberio.shared.library.origin.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * View binding of layout new_ping_fragment: the toolbar, the search field and the people list.
 */
class NewPingFragmentBinding private constructor(
    private val rootView: View,
    val toolbar: ToolbarBinding,
    val searchField: EditText,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** The toolbar of the layout; its root is the MaterialToolbar. */
    class ToolbarBinding(private val toolbar: MaterialToolbar) : ViewBinding {
        override fun getRoot(): MaterialToolbar = toolbar
    }

    companion object {
        @JvmStatic
        fun bind(view: View): NewPingFragmentBinding = NewPingFragmentBinding(
            view,
            ToolbarBinding(view.requireViewById<MaterialToolbar>(R.id.toolbar)),
            view.requireViewById<EditText>(R.id.search_field),
            view.requireViewById<RecyclerView>(R.id.recycler_view),
        )
    }
}
