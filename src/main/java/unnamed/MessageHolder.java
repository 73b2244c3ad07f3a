package unnamed;

/**
 * Implemented by types that expose a MessageFormatter through getMessage.
 */
public interface MessageHolder {
    MessageFormatter getMessage();
}
