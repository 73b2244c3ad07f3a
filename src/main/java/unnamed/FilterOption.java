package unnamed;

/**
 * One choice of a search filter (a recording type, a project, a person): its id (null for the
 * "all" choice), the text a typed filter matches, and the title shown once it is picked.
 */
public interface FilterOption {
    String getId();

    String getFilterableContent();

    MessageFormatter getSelectedTitle();

    boolean isFilterable();
}
