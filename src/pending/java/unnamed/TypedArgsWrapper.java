/*
 * Passes the owner and TypedArgument array straight to the ArgumentList constructor.
 */
package unnamed;

public final class TypedArgsWrapper extends ArgumentList {
    public TypedArgsWrapper(ArgumentOwner value, TypedArgument[] arguments) {
        super(value, arguments);
    }
}
