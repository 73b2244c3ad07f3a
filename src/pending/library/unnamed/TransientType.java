/*
 * s1 subtype whose toString prefixes getType() with "{Transient} : ".
 */
package unnamed;

public final class TransientType extends s1 {
    public TransientType(qw4 store) {
        super(store);
    }

    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }
}
