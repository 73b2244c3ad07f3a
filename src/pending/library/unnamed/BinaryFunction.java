/*
 * Function of two untyped arguments that returns an untyped result.
 */
package unnamed;

public interface BinaryFunction extends km3 {

    Object invoke(Object obj, Object obj2);
}
