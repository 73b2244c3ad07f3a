package unnamed;

/**
 * Adds no members; implementing it equals implementing TodoNodeId.
 */
public interface ComposeExtensionHolder extends TodoNodeId {
}
