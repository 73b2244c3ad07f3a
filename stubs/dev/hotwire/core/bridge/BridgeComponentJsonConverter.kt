// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

/** Set on Hotwire.config.jsonConverter: KotlinXJsonConverter or a BridgeComponentJsonTypeConverter. */
interface BridgeComponentJsonConverter {
    companion object
}
