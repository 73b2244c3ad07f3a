package unnamed;

/**
 * An action on inbox items, such as MarkAllReadAction.
 */
public interface ActionContract {
}
