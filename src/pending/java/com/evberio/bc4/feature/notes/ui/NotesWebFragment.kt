package com.evberio.bc4.feature.notes.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.evberio.bc4.feature.notes.R
import com.evberio.bc4.feature.web.ui.WebFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import unnamed.ComposableLambda
import unnamed.CompositionStrategies
import unnamed.DeferredProvider
import unnamed.EventHandler
import unnamed.FlowCollectorScope
import unnamed.LazyFactory
import unnamed.LazyMode
import unnamed.LazyValue
import unnamed.ScopedViewModelLoader
import unnamed.TabsContent
import unnamed.TabsViewModel

@HotwireDestinationDeepLink(uri = "hotwire://fragment/notes")
class NotesWebFragment : WebFragment() {
    val tabsViewModelLazy: LazyValue

    init {
        // The tabs view model is resolved on first access, not at construction. collectFlows is
        // the first shown read.
        val ownerProducer = DeferredProvider(this, 16.toByte())
        tabsViewModelLazy = LazyFactory.lazy(LazyMode.NONE, ScopedViewModelLoader(this, ownerProducer, 2.toByte()))
    }

    override fun collectFlows(collector: FlowCollectorScope) {
        collector.collect((tabsViewModelLazy.value as TabsViewModel).tabs, EventHandler(29.toByte(), null, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.notes_web_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must contain tabs_compose_view. Without it, or without a view, no tabs
        // content is set and no error is raised.
        val rootView = this.view
        if (rootView != null) {
            val composeView = rootView.findViewById<ComposeView>(R.id.tabs_compose_view)
            if (composeView != null) {
                // The strategy is set before setContent so it governs the composition created
                // there.
                composeView.setViewCompositionStrategy(CompositionStrategies.lifecycleBound)
                val tabsContent = TabsContent(this, 0.toByte())
                composeView.setContent(ComposableLambda(927617236, true, tabsContent))
            }
        }
    }

    override fun refresh(isNewDestination: Boolean) {}
}
