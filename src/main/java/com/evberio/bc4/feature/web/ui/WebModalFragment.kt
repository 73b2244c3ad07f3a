/*
 * Modal web destination that keeps all of WebFragment's behaviour under its own deep link.
 */
package com.evberio.bc4.feature.web.ui

import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink

@HotwireDestinationDeepLink(uri = "hotwire://fragment/web/modal")
open class WebModalFragment : WebFragment()
