/*
 * Function0 whose result depends on kind. It returns the third element, the list itself, whether
 * the list is empty, the resolved first element, or whether a HeyRow of a given subtype appears.
 * The list is read on every call, so changes to it show up in later results.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListStateCheck implements Function0 {
    public final byte kind;
    public final List items;

    public ListStateCheck(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        boolean isEmpty = items.isEmpty();
        switch (kind) {
            case 0:
                // Needs at least three elements, or IndexOutOfBoundsException is thrown; the third
                // must be an Integer.
                return (Integer) items.get(2);
            case 1:
                return isEmpty;
            case 2:
                return items;
            case 3:
                // Kinds 3 to 6 return false for an empty list and otherwise stop at the first
                // matching row.
                if (isEmpty)
                    return false;
                Iterator<HeyRow> iterator = items.iterator();
                while (iterator.hasNext()) {
                    // Every element must be a HeyRow; the implicit cast on next() throws
                    // ClassCastException otherwise.
                    HeyRow listItem = iterator.next();
                    if (listItem instanceof RecentlyBubbledUpHeader) {
                        return true;
                    }
                }
                return false;
            case 4:
                if (isEmpty)
                    return false;
                Iterator<HeyRow> iterator2 = items.iterator();
                while (iterator2.hasNext()) {
                    HeyRow listItem = iterator2.next();
                    if (listItem instanceof HeaderItem) {
                        return true;
                    }
                }
                return false;
            case 5:
                if (isEmpty)
                    return false;
                Iterator<HeyRow> iterator3 = items.iterator();
                while (iterator3.hasNext()) {
                    HeyRow listItem = iterator3.next();
                    if (listItem instanceof CardListNode) {
                        CardListNode cardItem = (CardListNode) listItem;
                        // Only a card whose section is Unread counts. Other sections keep
                        // scanning.
                        if (cardItem.getSection() == ReadStatus.Unread) {
                            return true;
                        }
                    }
                }
                return false;
            case 6:
                if (isEmpty)
                    return false;
                Iterator<HeyRow> iterator4 = items.iterator();
                while (iterator4.hasNext()) {
                    HeyRow listItem = iterator4.next();
                    if (listItem instanceof FooterItem) {
                        return true;
                    }
                }
                return false;
            case 7:
                // Kind 7 and every unlisted kind resolve element 0 as a ValueSource; an empty list
                // throws IndexOutOfBoundsException.
                return ((ValueSource) items.get(0)).resolve();
            default:
                return ((ValueSource) items.get(0)).resolve();
        }
    }
}
