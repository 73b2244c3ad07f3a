package unnamed;

/**
 * An action a screen item asks its screen to perform (for example ShowProfile).
 */
public interface ScreenAction {
}
