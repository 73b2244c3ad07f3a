/*
 * Holds one ArrayList of items in a public final field.
 */
package unnamed;

public final class ItemList2 {
    public final java.util.ArrayList items;

    public ItemList2(java.util.ArrayList items) {
        this.items = items;
    }
}
