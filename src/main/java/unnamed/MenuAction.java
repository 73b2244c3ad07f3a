package unnamed;

/**
 * The options of a screen's top bar; the bar shows one "more options" button.
 */
public enum MenuAction {
    MoreOptions
}
