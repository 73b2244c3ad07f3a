// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.navigator

import android.os.Bundle
import androidx.annotation.IdRes

/** One navigator: its name, the location it starts at and the id of its host's container view. */
data class NavigatorConfiguration(
    val name: String,
    val startLocation: String,
    @IdRes val navigatorHostId: Int,
)

private const val KEY_NAME = "hotwire-navigator-name"
private const val KEY_START_LOCATION = "hotwire-navigator-start-location"
private const val KEY_HOST_ID = "hotwire-navigator-host-id"

internal fun NavigatorConfiguration.toBundle(): Bundle = Bundle().apply {
    putString(KEY_NAME, name)
    putString(KEY_START_LOCATION, startLocation)
    putInt(KEY_HOST_ID, navigatorHostId)
}

internal fun Bundle.toNavigatorConfiguration(): NavigatorConfiguration? {
    val name = getString(KEY_NAME) ?: return null
    val startLocation = getString(KEY_START_LOCATION) ?: return null
    return NavigatorConfiguration(name, startLocation, getInt(KEY_HOST_ID))
}
