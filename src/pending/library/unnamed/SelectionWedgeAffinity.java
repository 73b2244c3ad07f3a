/*
 * Pair of SelectionAffinity values for the two ends of a selection, compared, hashed and printed
 * by both fields.
 */
package unnamed;

public final class SelectionWedgeAffinity {
    public final SelectionAffinity startAffinity;
    public final SelectionAffinity endAffinity;

    public SelectionWedgeAffinity(SelectionAffinity startAffinity, SelectionAffinity endAffinity) {
        this.startAffinity = startAffinity;
        this.endAffinity = endAffinity;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SelectionWedgeAffinity)) {
                return false;
            }
            SelectionWedgeAffinity selectionWedgeAffinity = (SelectionWedgeAffinity) obj;
            // Affinities are compared by reference with !=, so null fields compare without error
            // here.
            if (startAffinity != selectionWedgeAffinity.startAffinity) {
                return false;
            }
            if (endAffinity != selectionWedgeAffinity.endAffinity) {
                return false;
            }
        }
        // Reached for the same object, or after both fields matched.
        return true;
    }

    public final int hashCode() {
        // Computes startAffinity hash * 31 + endAffinity hash; a null field makes this throw
        // NullPointerException.
        return endAffinity.hashCode() + (startAffinity.hashCode() * 31);
    }

    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + startAffinity + ", endAffinity=" + endAffinity + ")";
    }
}
