// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

/** A message between the page and a bridge component; [jsonData] is the JSON of its data. */
data class Message(
    val id: String,
    val component: String,
    val event: String,
    val metadata: Metadata?,
    val jsonData: String,
) {
    /** The same message with another event and/or data, to reply to the page with. */
    fun replacing(event: String = this.event, jsonData: String = this.jsonData): Message =
        copy(event = event, jsonData = jsonData)
}

data class Metadata(val url: String)
