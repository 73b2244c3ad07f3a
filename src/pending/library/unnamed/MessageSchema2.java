/*
 * Interface for per-message-type operations: creating, merging, comparing, hashing, sizing,
 * checking initialisation, making immutable, and reading or writing message objects. Only readFrom
 * declares IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    boolean equals(ProtoMessage arg1, ProtoMessage arg2);

    boolean isInitialized(Object arg1);

    void makeImmutable(Object arg1);

    void mergeFrom(Object arg1, Object arg2);

    ProtoMessage newInstance();

    void readFrom(Object arg1, MessageReader arg2, ExtensionLookup arg3) throws IOException;

    int getSerializedSize(ProtoMessage arg1);

    int computeHashCode(ProtoMessage arg1);

    void writeTo(Object arg1, MessageWriter arg2);
}
