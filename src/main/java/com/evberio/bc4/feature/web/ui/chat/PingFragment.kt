package com.evberio.bc4.feature.web.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evberio.bc4.feature.web.R
import com.evberio.bc4.feature.web.ui.WebFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink

/**
 * A ping (a private chat): the chat page with the native chat bar under it. The page's
 * chat bridge component binds the bar (R.id.chat_bar_include) to the page's chat.
 */
@HotwireDestinationDeepLink(uri = "hotwire://fragment/ping")
class PingFragment : WebFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.ping_fragment, container, false)
}
