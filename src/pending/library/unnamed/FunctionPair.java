/*
 * A plain holder of two Mapper functions; Schedule.getSpec returns one of these.
 */
package unnamed;

public final class FunctionPair {
    public final Mapper first;
    public final Mapper second;

    public FunctionPair(Mapper first, Mapper second) {
        this.first = first;
        this.second = second;
    }
}
