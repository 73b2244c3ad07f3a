// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.core.bridge

/** Native side of one named component of the page's bridge. */
abstract class BridgeComponent<D : BridgeDestination>(
    val name: String,
    // Not named "delegate": Java subclasses declare a public field of that name.
    private val componentDelegate: BridgeDelegate<D>,
) {
    private val receivedMessages = hashMapOf<String, Message>()

    abstract fun onReceive(message: Message)

    internal fun didReceive(message: Message) {
        receivedMessages[message.event] = message
        onReceive(message)
    }

    /** The last message received for [event], or null. */
    fun receivedMessageFor(event: String): Message? = receivedMessages[event]

    /** Sends [message] to the page; false when no page is attached. */
    fun replyWith(message: Message): Boolean = componentDelegate.replyWith(message)

    /** Replies to the last message received for [event] with new data; false if there was none. */
    fun replyTo(event: String, jsonData: String): Boolean {
        val message = receivedMessageFor(event) ?: return false
        return replyWith(message.replacing(jsonData = jsonData))
    }
}
