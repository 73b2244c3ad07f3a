/*
 * Single-method contract that maps a ResolveInput to an untyped result.
 */
package unnamed;

public interface Resolver {
    Object resolve(ResolveInput value);
}
