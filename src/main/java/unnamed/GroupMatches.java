/*
 * Holds a serializable list of matches and a forkable flag, and builds equality, hash and string
 * form from both. The no-argument constructor gives an empty list and false. The mask constructor
 * lets a decoder supply only the fields it saw and sets the rest to those same defaults.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class GroupMatches {
    public static final GroupMatchesCompanion Companion = new GroupMatchesCompanion();

    /**
     * Entries follow field index order: index 0, forkable, needs no entry, and index 1's list
     * serializer over CircleSerializer.instance is created on first use.
     */
    public static final Lazy[] CHILD_SERIALIZERS = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(CircleSerializer.instance))};

    public final List matches;
    public final boolean forkable;

    public GroupMatches() {
        List list = CollectionsKt.emptyList();
        list.getClass();
        this.forkable = false;
        this.matches = list;
    }

    public GroupMatches(int seen, boolean forkable, List matches) {
        // Bit 1 marks forkable as present and bit 2 marks matches; e.g. seen 2 keeps the given
        // list and sets forkable to false.
        if ((seen & 1) == 0) {
            this.forkable = false;
        } else {
            this.forkable = forkable;
        }
        if ((seen & 2) == 0) {
            this.matches = CollectionsKt.emptyList();
        } else {
            this.matches = matches;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMatches)) {
            return false;
        }
        GroupMatches that = (GroupMatches) other;
        if (this.forkable != that.forkable) {
            return false;
        }
        return Intrinsics.areEqual(this.matches, that.matches);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.forkable) * 31;
        return this.matches.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "GroupMatches(forkable=" + this.forkable + ", matches=" + this.matches + ")";
    }

}
