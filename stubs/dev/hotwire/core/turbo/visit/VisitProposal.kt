// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.visit

import android.os.Bundle
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.config.PathConfigurationProperties

/** A location a navigator was asked to route to, with the path properties that apply to it. */
class VisitProposal(
    val location: String,
    val options: VisitOptions,
    val bundle: Bundle? = null,
) {
    val properties: PathConfigurationProperties by lazy { Hotwire.config.pathConfiguration.properties(location) }

    override fun toString(): String = "VisitProposal(location=$location, options=$options)"
}
