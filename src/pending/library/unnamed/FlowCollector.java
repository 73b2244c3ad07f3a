/*
 * A single-method callback that takes one value and a continuation and returns an object.
 */
package unnamed;

public interface FlowCollector {
    Object collect(Object value, Continuation2 continuation);
}
