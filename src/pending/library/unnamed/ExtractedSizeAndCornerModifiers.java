/*
 * Pairs two modifier lists: the size and corner modifiers, and all the other modifiers. Equality,
 * hashing and text are all built from both parts.
 */
package unnamed;

public final class ExtractedSizeAndCornerModifiers {

    public final ValueTransform nonSizeOrCornerModifiers;
    public final ValueTransform sizeAndCornerModifiers;

    /**
     * This constructor takes the size-and-corner list first, which is the reverse of the field
     * declaration order.
     */
    public ExtractedSizeAndCornerModifiers(ValueTransform sizeAndCornerModifiers, ValueTransform nonSizeOrCornerModifiers) {
        this.sizeAndCornerModifiers = sizeAndCornerModifiers;
        this.nonSizeOrCornerModifiers = nonSizeOrCornerModifiers;
    }

    /**
     * Always sets sizeAndCornerModifiers to the empty list. Bit 2 of i also replaces the given
     * argument with the empty list, so i = 2 gives two empty lists while i = 0 keeps the argument.
     */
    public ExtractedSizeAndCornerModifiers(ValueTransform nonSizeOrCornerModifiers, int i) {
        this(EmptyModifierList.INSTANCE, (i & 2) != 0 ? EmptyModifierList.INSTANCE : nonSizeOrCornerModifiers);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtractedSizeAndCornerModifiers)) {
            return false;
        }
        final var extractedSizeAndCornerModifiers = (ExtractedSizeAndCornerModifiers) other;
        if (ComposeUtils.equalsNullSafe(sizeAndCornerModifiers, extractedSizeAndCornerModifiers.sizeAndCornerModifiers)) {
            return ComposeUtils.equalsNullSafe(nonSizeOrCornerModifiers, extractedSizeAndCornerModifiers.nonSizeOrCornerModifiers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (sizeAndCornerModifiers.hashCode() * 31) + nonSizeOrCornerModifiers.hashCode();
    }

    @Override
    public final String toString() {
        return "ExtractedSizeAndCornerModifiers(sizeAndCornerModifiers=" + sizeAndCornerModifiers + ", nonSizeOrCornerModifiers=" + nonSizeOrCornerModifiers + ')';
    }
}
