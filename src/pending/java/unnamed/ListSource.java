package unnamed;

/**
 * Pairs read access to a Tracker model with binding of a dz value.
 */
public interface ListSource {
    Tracker getModel();

    void bind(dz value);
}
