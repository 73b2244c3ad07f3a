package unnamed;

public interface MessageFormatter {
    /**
     * Implementations turn the id into display text, using the supplied composer argument.
     */
    public abstract String formatMessage(int id, jm1 composer);
}
