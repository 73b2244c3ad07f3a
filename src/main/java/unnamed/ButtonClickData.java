/*
 * Serializable holder for one selected index with value-based equality, hashing and toString.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ButtonClickData {
    public static final ButtonClickDataCompanion Companion = new ButtonClickDataCompanion();
    public final int selectedIndex;

    public ButtonClickData(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Constructor for the deserializer: bit 0 of seen1 marks whether selectedIndex was read, e.g.
     * seen1 = 0 gives 0 & 1 = 0 and a missing-field exception, while seen1 = 1 passes.
     */
    public ButtonClickData(int seen1, int selectedIndex) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ButtonClickDataSerializer.INSTANCE.getDescriptor());
            // Unreachable after the throwing helper; it ends this path for the compiler.
            throw null;
        }
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat(this.selectedIndex, "ButtonClickData(selectedIndex=", ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.selectedIndex);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonClickData)) {
            return false;
        }
        return this.selectedIndex == ((ButtonClickData) other).selectedIndex;
    }
}
