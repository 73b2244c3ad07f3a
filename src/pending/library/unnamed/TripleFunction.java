/*
 * Declares a three-argument invoke returning Object.
 */
package unnamed;

public interface TripleFunction extends km3 {

    Object invoke(Object element, Object p1, Object p2);
}
