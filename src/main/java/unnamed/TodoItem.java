package unnamed;

/** A node of a to-do set's tree (the set, a list or a group), known by its id. */
public interface TodoItem {
    TodoNodeId getId();
}
