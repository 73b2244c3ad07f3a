/*
 * Four modalities, each carrying a number returned by getNumber; FINAL through SEALED hold 0 to 3,
 * matching their declaration order. The companion and the cached entries list are set up once in
 * the static initializer.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum Modality implements NumberedEnum {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    private static NumberMap internalValueMap = new EnumValueMaps((byte) 7);
    public static final ModalityCompanion Companion;
    private static final EnumEntries entries;
    private final int value;

    static {
        Companion = new ModalityCompanion();
        // entries wraps values() once, in declaration order.
        entries = new EnumEntriesList(values());
    }

    Modality(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
