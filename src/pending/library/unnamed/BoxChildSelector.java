/*
 * Value object that pairs a v05 type with horizontal and vertical alignment codes. Equality and
 * hashing cover all three fields.
 */
package unnamed;

public final class BoxChildSelector {
    public final v05 type;
    public final int horizontalAlignment;
    public final int verticalAlignment;

	public BoxChildSelector(v05 type, int horizontalAlignment, int verticalAlignment) {
		this.type = type;
		this.horizontalAlignment = horizontalAlignment;
		this.verticalAlignment = verticalAlignment;
	}

    @Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BoxChildSelector)) {
			return false;
		}
		BoxChildSelector boxChildSelector = (BoxChildSelector) obj;
		// type is compared by identity with ==, not with equals().
		return type ==  boxChildSelector.type && horizontalAlignment ==  boxChildSelector.horizontalAlignment && verticalAlignment ==  boxChildSelector.verticalAlignment;
	}

    @Override
    public final int hashCode() {
        // Mixes type's hash, multiplied by 31, with horizontalAlignment through
        // StringUtils.hashStep, then adds the hash of verticalAlignment.
        return Integer.hashCode(verticalAlignment) + StringUtils.hashStep(horizontalAlignment, type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The alignments print through te.b and ve.b instead of as raw ints.
        return "BoxChildSelector(type=" + type + ", horizontalAlignment=" + te.b(horizontalAlignment) + ", verticalAlignment=" + ve.b(verticalAlignment) + ")";
    }
}
