/*
 * Immutable pair of a required url and an optional scheduledAt instant, serialized through
 * BubbleUp2Serializer. Equality and hashing use both fields. copyWithScheduledAt builds a
 * replacement that keeps the url and swaps the instant.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable(with = BubbleUp2Serializer.class)
public final class BubbleUp2 {
    public static final BubbleUp2Companion Companion = new BubbleUp2Companion();
    public final String url;
    public final Instant scheduledAt;

    public BubbleUp2(String url, Instant scheduledAt) {
        // getClass() dereferences url, so a null url fails here with NullPointerException;
        // scheduledAt may be null.
        url.getClass();
        this.url = url;
        this.scheduledAt = scheduledAt;
    }

    public static BubbleUp2 copyWithScheduledAt(BubbleUp2 entry, Instant scheduledAt) {
        String url = entry.url;
        url.getClass();
        return new BubbleUp2(url, scheduledAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BubbleUp2)) {
            return false;
        }
        BubbleUp2 other = (BubbleUp2) obj;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return Intrinsics.areEqual(scheduledAt, other.scheduledAt);
    }

    @Override
    public final int hashCode() {
        int h = url.hashCode() * 31;
        Instant instant = scheduledAt;
        // A null scheduledAt adds 0, so the hash is then url.hashCode() * 31.
        return h + (instant == null ? 0 : instant.hashCode());
    }

    @Override
    public final String toString() {
        return "BubbleUp(url=" + url + ", scheduledAt=" + scheduledAt + ")";
    }
}
