/*
 * Shared constant for internal visibility, named "internal" with the flag false.
 */
package unnamed;

public final class InternalVisibility extends NamedOrderable {
    public static final InternalVisibility INTERNAL = new InternalVisibility("internal", false);

    public InternalVisibility(String name, boolean b) {
        super(name, b);
    }
}
