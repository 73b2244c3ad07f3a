package unnamed;

/**
 * Marker for the generated view-binding holders whose getRoot() went unused and was removed.
 */
public interface ViewBindingContract {
}
