/*
 * Wraps a MessageFormatter as a MessageHolder whose equality and hash depend only on that
 * formatter.
 */
package unnamed;

public final class GenericMessage implements MessageHolder {
    public final MessageFormatter message;

    public GenericMessage(MessageFormatter message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        // Two wrappers are equal exactly when their messages are equal, which matches hashCode
        // below so they behave as map keys.
        return this == obj || ((obj instanceof GenericMessage) && this.message.equals(((GenericMessage) obj).message));
    }

    public final MessageFormatter getMessage() {
        return this.message;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Generic(message=" + this.message + ")";
    }
}
