// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.activities

import androidx.appcompat.app.AppCompatActivity
import dev.hotwire.navigation.navigator.Navigator
import dev.hotwire.navigation.navigator.NavigatorConfiguration

/**
 * An activity with one navigator per configuration. When the content view is set, a
 * NavigatorHost is added to each configuration's container view that has none yet.
 */
abstract class HotwireActivity : AppCompatActivity() {
    /** Named getNavigatorDelegate() in Java, beside AppCompatActivity.getDelegate(). */
    @get:JvmName("getNavigatorDelegate")
    val delegate: HotwireActivityDelegate = HotwireActivityDelegate(this)

    abstract fun navigatorConfigurations(): List<NavigatorConfiguration>

    /** Called once a navigator's host is created and its start destination is set. */
    open fun onNavigatorReady(navigator: Navigator) {}

    override fun onContentChanged() {
        super.onContentChanged()
        delegate.setupNavigatorHosts()
    }
}
