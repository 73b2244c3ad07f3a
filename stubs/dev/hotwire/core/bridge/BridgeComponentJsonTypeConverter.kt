// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

/** A converter that works from Java classes (for example one built on Moshi or Gson). */
abstract class BridgeComponentJsonTypeConverter : BridgeComponentJsonConverter {
    abstract fun <T> toObject(jsonData: String, type: Class<T>): T?

    abstract fun <T> toJson(data: T?, type: Class<T>): String
}
