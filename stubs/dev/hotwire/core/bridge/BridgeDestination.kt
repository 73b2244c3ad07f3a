// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

/** What a bridge delegate serves: a screen that shows a page. */
interface BridgeDestination
