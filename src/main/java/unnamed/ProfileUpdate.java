package unnamed;

/**
 * Identity of a to-do's parent: a to-do set (ParentId) or a to-do list (ValueWrapper), as a long.
 */
public sealed interface ProfileUpdate extends TodoNodeId permits ParentId, ValueWrapper {
}
