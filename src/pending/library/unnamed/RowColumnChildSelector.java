/*
 * Value type combining a child type with two expand flags. equals, hashCode and toString cover all
 * three.
 */
package unnamed;

public final class RowColumnChildSelector {

    public final ChildType type;
    public final boolean expandWidth;
    public final boolean expandHeight;

    public RowColumnChildSelector(ChildType type, boolean expandWidth, boolean expandHeight) {
        this.type        = type;
        this.expandWidth = expandWidth;
        this.expandHeight = expandHeight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RowColumnChildSelector)) return false;
        RowColumnChildSelector other = (RowColumnChildSelector) o;
        // type is compared by reference identity, not with equals.
        if (this.type != other.type) return false;
        if (this.expandWidth != other.expandWidth) return false;
        return this.expandHeight == other.expandHeight;
    }

    @Override
    public final int hashCode() {
        // Starts from type's hash times 31, then folds in expandWidth and adds expandHeight's
        // Boolean hash, which is 1231 for true and 1237 for false.
        int type = this.type.hashCode() * 31;
        type = StringUtils.combineHash(type, 31, expandWidth);
        type += Boolean.hashCode(expandHeight);
        return type;
    }

    @Override
    public final String toString() {
        return "RowColumnChildSelector(type=" + type + ", expandWidth=" + expandWidth + ", expandHeight=" + expandHeight + ')';
    }
}
