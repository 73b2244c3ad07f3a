package unnamed;

/**
 * A row of the new ping screen's people list.
 */
public interface MatchItem {
}
