/*
 * Carries the list of readable identifiers to mark read, with value equality over that list and a
 * companion that returns its serializer. The list is serialized as strings.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Body of the mark-as-read request: the readables to mark read.
 */
@Serializable
public final class MarkAllReadRequest {
    public static final Companion Companion = new Companion();
    /**
     * The list serializer is built lazily and then shared. PUBLICATION mode lets racing threads
     * each build one but keeps a single result.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};
    public final List readables;

    public MarkAllReadRequest(List readables) {
        // Calling getClass() on a null list throws NullPointerException.
        readables.getClass();
        this.readables = readables;
    }

    /**
     * Deserialization constructor; readables is required.
     */
    public MarkAllReadRequest(int seen, List readables) {
        // Bit 0 of seen says readables was read. Without it, a MissingFieldException is thrown.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MarkAllReadRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.readables = readables;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two requests are equal when their lists are equal element by element.
        return this == obj || (obj instanceof MarkAllReadRequest && this.readables.equals(((MarkAllReadRequest) obj).readables));
    }

    @Override
    public final int hashCode() {
        return this.readables.hashCode();
    }

    @Override
    public final String toString() {
        return "MarkAllReadRequest(readables=" + this.readables + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return MarkAllReadRequestSerializer.INSTANCE;
        }
    }
}
