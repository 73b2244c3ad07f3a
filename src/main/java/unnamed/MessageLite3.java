package unnamed;

/**
 * An action on the Up Next list, such as RemoveFromUpNext.
 */
public interface MessageLite3 {
}
