package unnamed;

/**
 * A message shown in place of a list's items (see UiEmptyMessage).
 */
public interface UiMessage {
}
