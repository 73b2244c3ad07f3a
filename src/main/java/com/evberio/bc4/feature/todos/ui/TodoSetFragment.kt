package com.evberio.bc4.feature.todos.ui

import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink

/**
 * Only created by navigation from this deep-link URI, hence the suppression.
 */
@Suppress("unused")
@HotwireDestinationDeepLink(uri = "hotwire://fragment/todos/todoset")
class TodoSetFragment : BaseTodoContainerFragment()
