package unnamed;

/**
 * Identity of a node in a to-do tree (list header, footer, hill chart, to-do …): a wrapped long.
 * TodoNodeIdSerializer writes it as that long.
 */
public interface TodoNodeId {
    long getValue();
}
