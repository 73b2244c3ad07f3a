/*
 * Five-argument function contract with an untyped result, built on the common function base.
 */
package unnamed;

public interface QuintFunction extends FunctionBase {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
