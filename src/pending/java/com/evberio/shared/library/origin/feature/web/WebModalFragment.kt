/*
 * Modal web screen: it behaves like WebFragment but inflates no toolbar menu, and shows its
 * toolbar after the base view setup.
 */
package com.evberio.shared.library.origin.feature.web

import android.os.Bundle
import android.view.View
import dev.hotwire.turbo.nav.TurboNavGraphDestination
import extensions.showToolbar

@TurboNavGraphDestination(uri = "turbo://fragment/web/modal")
class WebModalFragment : WebFragment() {

    override fun inflateMenu() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarForNavigation()?.let { showToolbar(it) }
    }
}
