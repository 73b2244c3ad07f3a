package unnamed;

/**
 * An element of a list screen, such as a main menu Stack.
 */
public interface UiElement {
}
