// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.errors

/** The main page's certificate was refused (android.net.http.SslError primary error). */
data class WebSslError(val primaryError: Int, val url: String?) : VisitError
