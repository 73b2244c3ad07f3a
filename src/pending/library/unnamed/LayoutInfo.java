/*
 * Value holder for one integer layout id. Equality, hashing and the text form
 * LayoutInfo(layoutId=N) depend only on that id.
 */
package unnamed;

public final class LayoutInfo {
    public final int layoutId;

    public LayoutInfo(int n) {
        this.layoutId = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LayoutInfo)) {
            return false;
        }
        LayoutInfo other = (LayoutInfo) object;
        return this.layoutId == other.layoutId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.layoutId);
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("LayoutInfo(layoutId="), this.layoutId, ')');
    }
}
