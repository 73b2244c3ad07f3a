/*
 * Serializable value holding one attribute string; equals and hashCode depend on that string
 * alone, so two instances with the same attribute compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ToggleAttributeData {
    public static final SerializerCompanion Companion = new SerializerCompanion();

    public final String attribute;

    public ToggleAttributeData(String attribute) {
        // getClass throws NullPointerException for a null attribute, so instances built here never
        // hold null.
        attribute.getClass();
        this.attribute = attribute;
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
     * This is the deserialization constructor. Bit 0 of seen marks attribute as present, and without
     * it throwMissingFieldException reports the missing field.
     */
    public ToggleAttributeData(int seen, String attribute) {
        // With seen = 0 the check fails; any odd seen, such as 1 or 3, passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(
                    seen,
                    1,
                    ToggleAttributeDataSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns. It then throws NullPointerException.
            throw null;
        }
        // The decoded attribute is stored without the null check done by the other constructor.
        this.attribute = attribute;
    }
}
