package unnamed;

/** The interface the marker Tagged extends; no file names a member of it. */
public interface TagBase {
}
