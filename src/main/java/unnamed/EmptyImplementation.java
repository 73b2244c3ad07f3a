/*
 * Declares a final BaseContract implementation with no fields, constructors or methods.
 */
package unnamed;

public final class EmptyImplementation implements BaseContract {
}
