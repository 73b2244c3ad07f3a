package unnamed;

/** The source DependencyHolder2 holds; no file names a member of it. */
public interface DependencySource {
}
