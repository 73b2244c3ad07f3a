package unnamed;

/**
 * An item of a grouped list (see UiListHeader).
 */
public interface UiListItem {
}
