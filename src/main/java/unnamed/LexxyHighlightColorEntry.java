package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One named highlight colour of the Lexxy editor.
 */
@Serializable
public final class LexxyHighlightColorEntry {
    public static final LexxyHighlightColorEntryCompanion Companion = new LexxyHighlightColorEntryCompanion();
    public final String name;
    public final String value;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 name, 1 value).
     * A missing required element throws MissingFieldException.
     */
    public LexxyHighlightColorEntry(int seen, String name, String value) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, LexxyHighlightColorEntrySerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.value = value;
    }
}
