package unnamed;

/** The base of EmptyCompatBase, which adds no members; no file names a member of it. */
public abstract class CompatBase {
}
