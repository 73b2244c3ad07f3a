/*
 * An IllegalStateException whose message includes the response that was already received.
 */
package unnamed

class ResponseAlreadyReceivedException(response: AuthClient) : IllegalStateException() {
    override val message: String = "Response already received: $response"
}
