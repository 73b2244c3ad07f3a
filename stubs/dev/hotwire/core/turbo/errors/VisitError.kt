// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.errors

/** Why a visit failed: HttpError, WebError, WebSslError or LoadError. */
sealed interface VisitError
