/*
 * Callback that indexes into a list and always returns null, whatever its variant. The ten
 * numbered cases and the default all perform the same get, so variant never changes the outcome.
 */
package unnamed;

import java.util.List;

public final class ItemProvider implements Callback {
    public final byte variant;
    public final List items;

    public ItemProvider(List items, byte variant) {
        this.variant = variant;
        this.items = items;
    }

    // Only the index check done by get() matters; the element itself is dropped.
    @Override
    public final Object invoke(Object index) {
        switch(this.variant) {
            case 0:
                // An index outside 0 to size minus one makes get throw, as index 3 on a three-item
                // list does. intValue truncates, so a Double 1.9 reads index 1, and an argument
                // that is not a Number fails the cast.
                items.get(((Number)index).intValue());
                return null;
            case 1:
                items.get(((Number)index).intValue());
                return null;
            case 2:
                items.get(((Number)index).intValue());
                return null;
            case 3:
                items.get(((Number)index).intValue());
                return null;
            case 4:
                items.get(((Number)index).intValue());
                return null;
            case 5:
                items.get(((Number)index).intValue());
                return null;
            case 6:
                items.get(((Number)index).intValue());
                return null;
            case 7:
                items.get(((Number)index).intValue());
                return null;
            case 8:
                items.get(((Number)index).intValue());
                return null;
            case 9:
                items.get(((Number)index).intValue());
                return null;
            default:
                items.get(((Number)index).intValue());
                return null;
        }
    }
}
