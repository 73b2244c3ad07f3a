package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

@Serializable
public final class LexxyHighlightColorsData {
    public final List backgroundColors;
    public final List colors;
    public static final LexxyHighlightColorsDataCompanion Companion = new LexxyHighlightColorsDataCompanion();
    /**
     * Each child serializer is built on first use. PUBLICATION mode may run a supplier on several
     * threads at once, but only one result is kept. Both are lists of LexxyHighlightColorEntry, as
     * DefaultValueSupplier's kinds 1 and 2 build them (that switch waits in src/pending).
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(LexxyHighlightColorEntrySerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(LexxyHighlightColorEntrySerializer.INSTANCE))};

    /**
     * Bit 0 of seenMask marks colors as present and bit 1 marks backgroundColors. An absent field
     * becomes an empty list. For example, seenMask = 2 keeps backgroundColors and ignores colors.
     */
    public LexxyHighlightColorsData(int seenMask, List colors, List backgroundColors) {
        this.colors = (seenMask & 1) == 0 ? CollectionsKt.emptyList() : colors;
        if ((seenMask & 2) == 0) {
            this.backgroundColors = CollectionsKt.emptyList();
        } else {
            this.backgroundColors = backgroundColors;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LexxyHighlightColorsData)) {
            return false;
        }
        LexxyHighlightColorsData lexxyHighlightColorsData = (LexxyHighlightColorsData) obj;
        return Intrinsics.areEqual(this.colors, lexxyHighlightColorsData.colors) && Intrinsics.areEqual(this.backgroundColors, lexxyHighlightColorsData.backgroundColors);
    }

    public final int hashCode() {
        // The hash is colors.hashCode() * 31 + backgroundColors.hashCode(), consistent with equals
        // comparing both lists.
        return this.backgroundColors.hashCode() + (this.colors.hashCode() * 31);
    }

    public final String toString() {
        return "LexxyHighlightColorsData(colors=" + this.colors + ", backgroundColors=" + this.backgroundColors + ")";
    }
}
