// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.logging

/** Receives the library's log output; set one on Hotwire.config.logger. */
interface HotwireLogger {
    var logLevel: HotwireLogLevel

    fun v(tag: String, message: () -> String)

    fun d(tag: String, message: () -> String)

    fun i(tag: String, message: () -> String)

    fun w(tag: String, message: () -> String)

    fun e(tag: String, throwable: Throwable?, message: () -> String)
}
