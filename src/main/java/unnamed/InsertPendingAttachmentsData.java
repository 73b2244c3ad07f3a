/*
 * Serializable holder of one attachments list with value equality. One constructor takes the list
 * directly. The other is a decoding constructor: it gets a bitmask of the fields that were read
 * and throws a missing-field exception when attachments is absent. The lazily built array supplies
 * the serializer for the list.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.ArrayList;
import java.util.List;

@Serializable
public final class InsertPendingAttachmentsData {
    public static final InsertPendingAttachmentsDataCompanion Companion = new InsertPendingAttachmentsDataCompanion();

    /**
     * One lazily created serializer per field, here only attachments; PUBLICATION mode lets
     * concurrent first reads each run the initializer but keeps a single result.
     */
    public static final Lazy[] childSerializers;

    public final List attachments;

    public InsertPendingAttachmentsData(ArrayList attachments) {
        this.attachments= attachments;
    }

    public InsertPendingAttachmentsData(int bitmask, List attachments) {
        // Bit 0 marks attachments as decoded; for example, bitmask 0 goes straight to the
        // missing-field error.
        if ((bitmask & 1) == 1) {
            this.attachments= attachments;
        } else {
            PluginExceptionsKt.throwMissingFieldException(bitmask, 1, InsertPendingAttachmentsDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsertPendingAttachmentsData)) {
            return false;
        } else {
            boolean same = Intrinsics.areEqual(this.attachments, ((InsertPendingAttachmentsData) other).attachments);
            return !same ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return this.attachments.hashCode();
    }

    @Override
    public String toString() {
        return StringTemplates.wrap("InsertPendingAttachmentsData(attachments=", ")", this.attachments);
    }

    static {
        childSerializers = (new Lazy[] { LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RootLayoutNodeKey((byte)8)) });
    }
}
