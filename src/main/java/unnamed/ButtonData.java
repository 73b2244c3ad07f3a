package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ButtonData {
    public static final ButtonDataCompanion Companion = new ButtonDataCompanion();
    public final String title;

    /**
     * Bit 1 of seen says title was present in the input. If it is absent, throwMissingField reports
     * it against the serializer descriptor, and throw null is reached only if that call returns.
     */
    public ButtonData(int seen, String title) {
        if (1 == (seen & 1)) {
            this.title = title;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ButtonDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonData)) {
            return false;
        }
        ButtonData buttonData = (ButtonData) other;

        if (!Intrinsics.areEqual(this.title, buttonData.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is null-safe only because the constructor never finishes without a title.
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "ButtonData(title=" + this.title + ")";
    }
}
