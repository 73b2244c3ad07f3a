package unnamed;

/** What DependencyHolder and DependencyHolder2 provide; no file names a member of it. */
public interface DependencyProvider {
}
