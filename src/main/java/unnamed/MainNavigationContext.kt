package unnamed

import dev.hotwire.navigation.activities.HotwireActivityDelegate

/** What MainActivity's launch and tab intent handlers act on: its view model and its navigators. */
class MainNavigationContext(
    val viewModel: MainViewModel,
    val delegate: HotwireActivityDelegate,
)
