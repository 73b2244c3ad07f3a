package unnamed;

/** The base of DefaultLayoutHelper, which adds no members; no file names a member of it. */
public abstract class LayoutHelperBase {
}
