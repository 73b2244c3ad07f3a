// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.session

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dev.hotwire.core.turbo.session.Session

/** Keeps each navigator's session (and its WebView) across activity recreation. */
class SessionViewModel : ViewModel() {
    private val sessions = hashMapOf<String, Session>()

    internal fun sessionFor(name: String, activity: Activity): Session {
        val session = sessions.getOrPut(name) { Session(name, activity) }
        session.attachContext(activity)
        return session
    }

    override fun onCleared() {
        sessions.values.forEach { it.destroy() }
        sessions.clear()
    }

    companion object {
        internal fun get(activity: ComponentActivity): SessionViewModel =
            ViewModelProvider(activity)[SessionViewModel::class.java]
    }
}
