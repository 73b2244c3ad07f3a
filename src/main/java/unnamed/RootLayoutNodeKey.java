package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * A lazily built serializer, chosen by kind: 8 is the editor's list of pending attachments
 * (InsertPendingAttachmentsData.attachments).
 */
public final class RootLayoutNodeKey implements Function0 {
    public final byte kind;

    public RootLayoutNodeKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                return new ArrayListSerializer(PendingAttachmentSerializer.INSTANCE);
            default:
                throw new IllegalArgumentException("No serializer of kind " + kind);
        }
    }
}
