/*
 * A single-method function type that maps one Object to another through invoke.
 */
package unnamed;

public interface Mapper extends FunctionType {
    Object invoke(Object obj);
}
