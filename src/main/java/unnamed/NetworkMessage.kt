package unnamed

/**
 * Message shown for a NetworkFailure.
 */
data class NetworkMessage(private val text: MessageFormatter) : MessageHolder {
    override fun getMessage(): MessageFormatter = text
}
