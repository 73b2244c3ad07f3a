// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.session

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.core.turbo.visit.VisitOptions

/** What a session reports to the destination that currently shows its WebView. */
interface SessionCallback {
    fun onPageStarted(location: String)

    fun onPageFinished(location: String)

    fun onReceivedError(error: VisitError)

    fun onReceivedTitle(title: String)

    /** A link or script in the page asked to go to [location]. */
    fun onLinkFollowed(location: String, options: VisitOptions)

    fun activityResultLauncher(requestCode: Int): ActivityResultLauncher<Intent>?
}
