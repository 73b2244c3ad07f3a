/*
 * Groups many one-argument mappers behind a single class, with the byte id choosing the function.
 * Ids 0 to 11 and 13 to 24 go to DispatchFunctionLibraryCases. Ids 12 and 25 to 28 are handled
 * here, and any other id, including negative bytes, builds a flagged CardItem.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchFunction implements Mapper {
    // Selects which of the merged functions this instance performs.
    public final byte id;

    public DispatchFunction(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        char charValue;
        byte id = this.id;
        boolean matched = false;
        switch (id) {
            // Library ids run in DispatchFunctionLibraryCases.
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 13: case 14: case 15: case 16: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24:
                // Each call creates a new DispatchFunctionLibraryCases with the same id.
                return new DispatchFunctionLibraryCases(id).invoke(obj);
            case 12:
                StateUpdates.apply((StateHolder) obj, 0);
                return Unit.INSTANCE;
            case 25:
                // A null argument fails the instanceof test, so it yields true just like a
                // non-placeholder entry.
                if (!(((ResolvedEntry) obj) instanceof PlaceholderEntry)) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            case 26:
                Identifiable2 identifiable2 = (Identifiable2) obj;
                // Throws NullPointerException for a null argument instead of returning null.
                identifiable2.getClass();
                return identifiable2.getId();
            case 27:
                Identifiable2 identifiable22 = (Identifiable2) obj;
                identifiable22.getClass();
                return identifiable22.getType();
            case 28:
                CardSource cardSource = (CardSource) obj;
                cardSource.getClass();
                return new CardItem(cardSource, false);
            default:
                CardSource cardSource2 = (CardSource) obj;
                cardSource2.getClass();
                // Differs from id 28 only in the flag: true here, false there.
                return new CardItem(cardSource2, true);
        }
    }

    /**
     * Ignores the ValueHolder and sets id 0, so every call goes to library case 0.
     */
    public DispatchFunction(ValueHolder valueHolder) {
        this.id = 0;
    }
}
