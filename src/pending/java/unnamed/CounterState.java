/*
 * Extends ComposableLambdaFactory by adding one mutable long counter.
 */
package unnamed;

public final class CounterState extends ComposableLambdaFactory {
    public long counter;
}
