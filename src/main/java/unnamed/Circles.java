/*
 * Holds two lists, justUnreads and allRecents, as a serializable value compared by content. The
 * static childSerializers array lazily builds one list serializer per field, in field order, each
 * using CircleSerializer.instance for the elements. The public two-list constructor rejects null
 * lists. The int-mask constructor puts an empty list in any field whose bit is clear.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class Circles {
    public static final CirclesCompanion Companion = new CirclesCompanion();
    public final List justUnreads;
    public final List allRecents;

    /**
     * Index 0 serves justUnreads and index 1 serves allRecents. PUBLICATION mode lets concurrent
     * first reads each build a serializer, but all callers see the same published one.
     */
    public static final Lazy[] childSerializers;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{LazyKt.lazy(mode, () -> new ArrayListSerializer(CircleSerializer.instance)), LazyKt.lazy(mode, () -> new ArrayListSerializer(CircleSerializer.instance))};
    }

    public Circles(List justUnreads, List allRecents) {
        // getClass() throws NullPointerException on a null argument, so this constructor never
        // stores a null list.
        justUnreads.getClass();
        allRecents.getClass();
        this.justUnreads = justUnreads;
        this.allRecents = allRecents;
    }

    public Circles() {
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    /**
     * Bit 0 marks justUnreads as present and bit 1 marks allRecents. For example, presentFields 2
     * keeps the given allRecents and sets justUnreads to an empty list. A present list is stored
     * without a null check.
     */
    public Circles(int presentFields, List justUnreads, List allRecents) {
        this.justUnreads = (presentFields & 1) == 0 ? CollectionsKt.emptyList() : justUnreads;
        if ((presentFields & 2) == 0) {
            this.allRecents = CollectionsKt.emptyList();
            return;
        }
        this.allRecents = allRecents;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Circles)) {
            return false;
        }
        Circles circles = (Circles) obj;
        if (!Intrinsics.areEqual(this.justUnreads, circles.justUnreads)) {
            return false;
        }
        return Intrinsics.areEqual(this.allRecents, circles.allRecents);
    }

    public final int hashCode() {
        // Multiplies justUnreads' hash by 31 and adds allRecents' hash, so swapping the two lists
        // usually changes the result.
        return this.allRecents.hashCode() + (this.justUnreads.hashCode() * 31);
    }

    public final String toString() {
        return "Circles(justUnreads=" + this.justUnreads + ", allRecents=" + this.allRecents + ")";
    }
}
