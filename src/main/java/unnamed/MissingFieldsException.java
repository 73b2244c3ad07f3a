package unnamed;

/**
 * Thrown when a message is missing required fields.
 */
public class MissingFieldsException extends RuntimeException {

    /**
     * The text cannot name the missing fields; every instance carries this same fixed message.
     */
    public MissingFieldsException() {
        super("Message was missing required fields."
                + "  (Lite runtime could not determine which fields were missing).");
    }

}
