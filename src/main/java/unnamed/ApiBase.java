package unnamed;

/** The base of the abstract ResponseBase, which adds no members; no file names a member of it. */
public abstract class ApiBase {
}
