package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final ModalityCompanion Companion;
    private static final EnumEntries entries;

    static {
        Companion = new ModalityCompanion();
        // entries wraps values() once, in declaration order FINAL through ABSTRACT.
        entries = new EnumEntriesList(values());
    }
}
