package unnamed;

/** The contract EmptyImplementation implements and CombinedSource extends; no file names a member of it. */
public interface BaseContract {
}
