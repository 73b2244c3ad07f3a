// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.errors

sealed interface LoadError : VisitError {
    /** The session had no page to act on. */
    data object NotPresent : LoadError

    /** The session's page had not finished loading. */
    data object NotReady : LoadError
}
