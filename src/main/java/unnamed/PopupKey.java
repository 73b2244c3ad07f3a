package unnamed;

/**
 * The key of a bubble-up a pop acts on.
 */
public interface PopupKey {
}
