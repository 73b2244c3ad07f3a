/*
 * Maps an object to a result, receiving a continuation alongside it.
 */
package unnamed;

public interface Transform {
    Object apply(Object obj, Continuation2 ktCont);
}
