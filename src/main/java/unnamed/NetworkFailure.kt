package unnamed

/**
 * Failure caused by the network (an I/O error), told apart from GenericFailure so the screen can
 * show a network message.
 */
data class NetworkFailure(val exception: Exception) : Failure {
    override val throwable: Throwable
        get() = exception
}
