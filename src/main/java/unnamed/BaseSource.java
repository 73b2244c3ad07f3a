package unnamed;

/** The interface the marker ObservableSource extends; no file names a member of it. */
public interface BaseSource {
}
