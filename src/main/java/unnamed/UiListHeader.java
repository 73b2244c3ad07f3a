/*
 * Holds a Text title as one list item, with equality, hashing and printing based only on that
 * title.
 */
package unnamed;

public final class UiListHeader implements UiListItem {

    public final Text title;

    @Override
    public int hashCode() {
        // Hashes only title.value, so Text.equals must imply equal values for the hash contract to
        // hold.
        return this.title.value.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return o instanceof UiListHeader && this.title.equals(((UiListHeader)o).title);
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "UiListHeader(title=" + this.title + ")";
    }

    public UiListHeader(Text title) {
        this.title = title;
    }

}
