package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ToggleAttributeData {
    public static final SerializerCompanion Companion = new SerializerCompanion();

    public final String attribute;

    public ToggleAttributeData(String str) {
        // getClass forces a NullPointerException when attribute is null.
        str.getClass();
        this.attribute = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleAttributeData)) {
            return false;
        }
        return Intrinsics.areEqual(
                this.attribute, ((ToggleAttributeData) obj).attribute);
    }

    public final int hashCode() {
        return this.attribute.hashCode();
    }

    public final String toString() {
        return StringConcat.concat3(
                "ToggleAttributeData(attribute=", this.attribute, ")");
    }

    /**
     * This is the deserialization constructor. Bit 0 of i marks attribute as present, and without
     * it throwMissingFieldException reports the missing field.
     */
    public ToggleAttributeData(int i, String str) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    i,
                    1,
                    ToggleAttributeDataSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns. It then throws NullPointerException.
            throw null;
        }
        this.attribute = str;
    }
}
