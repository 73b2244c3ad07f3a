/*
 * Declares one method that maps a ResolveContext to an Object result.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(ResolveContext context);
}
