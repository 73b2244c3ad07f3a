/*
 * Holds the decoded inbox payload. A deserializer calls the mask constructor, the lists are raw
 * List, and their element serializers are built lazily in lazySerializers. Equality, hashing and
 * toString cover all five fields in declaration order, and the Companion returns the shared
 * HeySerializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;

/**
 * The Hey! inbox: unread and read readings, the current bubble-ups and the bubble-up counts.
 */
@Serializable
public final class Hey {
    public static final Companion Companion = new Companion();
    /**
     * Slots 0 to 2 (unreads, reads, bubble_ups) are lists of readings; the counts need no lazy
     * serializer.
     */
    public static final Lazy[] lazySerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ReadingSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ReadingSerializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(ReadingSerializer.INSTANCE))};
    public final List unreads;
    public final List reads;
    public final List bubbleUps;
    public final int bubbleUpsCount;
    public final int scheduledBubbleUpsCount;

    /**
     * Deserialization constructor: bit i of seen marks element i as read; every element is
     * optional, missing lists are empty and missing counts 0.
     */
    public Hey(int seen, List unreads, List reads, List bubbleUps, int bubbleUpsCount, int scheduledBubbleUpsCount) {
        // Example: seen 0b01001 keeps unreads and bubbleUpsCount, leaves reads and bubbleUps
        // empty, and sets scheduledBubbleUpsCount to 0.
        this.unreads = (seen & 1) == 0 ? CollectionsKt.emptyList() : unreads;
        this.reads = (seen & 2) == 0 ? CollectionsKt.emptyList() : reads;
        this.bubbleUps = (seen & 4) == 0 ? CollectionsKt.emptyList() : bubbleUps;
        this.bubbleUpsCount = (seen & 8) == 0 ? 0 : bubbleUpsCount;
        this.scheduledBubbleUpsCount = (seen & 16) == 0 ? 0 : scheduledBubbleUpsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Hey)) return false;
        Hey other = (Hey) obj;
        // The lists compare by content through List.equals, so two instances decoded from the same
        // payload are equal.
        return this.unreads.equals(other.unreads) && this.reads.equals(other.reads) && this.bubbleUps.equals(other.bubbleUps)
                && this.bubbleUpsCount == other.bubbleUpsCount && this.scheduledBubbleUpsCount == other.scheduledBubbleUpsCount;
    }

    @Override
    public final int hashCode() {
        // With three empty lists (hash 1 each) and both counts 0, the result is ((32*31+1)*31)*31
        // = 954273.
        return (((this.unreads.hashCode() * 31 + this.reads.hashCode()) * 31 + this.bubbleUps.hashCode()) * 31 + this.bubbleUpsCount) * 31 + this.scheduledBubbleUpsCount;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and each list prints through its own toString.
        return "Hey(unreads=" + this.unreads + ", reads=" + this.reads + ", bubbleUps=" + this.bubbleUps + ", bubbleUpsCount=" + this.bubbleUpsCount + ", scheduledBubbleUpsCount=" + this.scheduledBubbleUpsCount + ")";
    }

    public static final class Companion {
        /**
         * Returns the shared HeySerializer singleton on every call.
         */
        public final KSerializer serializer() {
            return HeySerializer.INSTANCE;
        }
    }
}
