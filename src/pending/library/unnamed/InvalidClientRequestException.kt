package unnamed

/**
 * Thrown for an invalid client request; the message names the request method and URL,
 * the response error and the response text.
 */
public class InvalidClientRequestException : BadResponseException {
    public override val message: String

    public constructor(response: AuthResponse2, responseBody: String) : super(response, responseBody) {
        // Built once, for example: Client request(GET url) invalid: error. Text: "body", with the
        // body quoted verbatim.
        this.message = "Client request(" + response.request.spec.method.value + " " +
                response.request.spec.url + ") invalid: " + response.error +
                ". " +
                "Text: \"" + responseBody + "\""
    }
}
