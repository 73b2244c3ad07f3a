// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.visit

/** REPLACE takes the place of the current destination instead of pushing a new one. */
data class VisitOptions(
    val action: VisitAction = VisitAction.ADVANCE,
)
