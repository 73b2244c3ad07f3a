/*
 * A value object identified by a non-null name. The constructor's getClass call rejects null.
 * Equality compares names through ComposeUtils.equalsNullSafe, and hashCode is the name's hash.
 * toString renders "TypeAlias(name=…)", with the closing parenthesis added by the helper.
 */
package unnamed;

public final class TypeAlias extends ScopeLauncher {

    public final String name;

    public TypeAlias(String name) {
        super();
        name.getClass();
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAlias)) {
            return false;
        }

        TypeAlias that = (TypeAlias) obj;
        if (!ComposeUtils.equalsNullSafe(this.name, that.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("TypeAlias(name="), name, ')');
    }
}
