package unnamed;

/**
 * Adds no members; implementing it equals implementing ConsentState.
 */
public interface ComposeExtensionHolder extends ConsentState {
}
