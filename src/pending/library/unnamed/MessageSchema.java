/*
 * Declares per-message-type operations: merging from a field reader, raw bytes or another message,
 * equality and hashing, writing and sizing, initialization checks, making immutable, and creating
 * new instances.
 */
package unnamed;

public interface MessageSchema {
    void mergeFromReader(Object message, FieldReader reader, ExtensionLookup extensions);

    boolean messagesEqual(SchemaMessage first, SchemaMessage second);

    int hashMessage(SchemaMessage message);

    void writeTo(Object message, FieldWriter writer);

    int serializedSize(SchemaMessage message);

    void mergeFromBytes(Object message, byte[] data, int offset, int limit, DecodeState state);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    SchemaMessage newInstance();
}
