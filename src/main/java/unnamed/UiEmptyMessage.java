/*
 * A UI message that carries a single ResourceText. Equality compares the texts with equals, and
 * hashCode uses only the text's id.
 */
package unnamed;

public final class UiEmptyMessage implements UiMessage {

    public final ResourceText message;

    public UiEmptyMessage(ResourceText message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiEmptyMessage) {
                UiEmptyMessage e = (UiEmptyMessage)obj;
                if (message.equals(e.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Only the id field feeds the hash. Two equal texts therefore need the same id, or hashed
        // collections will misplace them.
        return Integer.hashCode(message.id);
    }

    @Override
    public final String toString() {
        return "UiEmptyMessage(message=" + this.message + ")";
    }
}
