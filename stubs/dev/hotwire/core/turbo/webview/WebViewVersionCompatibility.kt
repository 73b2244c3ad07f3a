// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.turbo.webview

class WebViewVersionCompatibility {
    companion object
}
