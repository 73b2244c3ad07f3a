/*
 * An AppError subclass whose only constructor passes its message upward.
 */
package unnamed;

public class MessageError extends AppError {

    public MessageError(String message_) {
        super(message_);
    }
}
