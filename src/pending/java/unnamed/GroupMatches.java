package unnamed;

import java.util.List;

@ib8
public final class GroupMatches {
    public static final GroupMatchesCompanion Companion = new GroupMatchesCompanion();

    /**
     * Entries follow field order, forkable then matches. Only matches has an entry, and it is
     * created lazily.
     */
    public static final y05[] CHILD_SERIALIZERS = {null, i61.J(j65.PUBLICATION, new LazyValueProvider((byte) 17))};

    public final List matches;
    public final boolean forkable;

    public GroupMatches() {
        List list = of1.emptyList();
        list.getClass();
        this.forkable = false;
        this.matches = list;
    }

    /**
     * Bit 0 of seen marks forkable as present and bit 1 marks matches. A missing field falls back
     * to false or an empty list, as the no-argument constructor does. For example, seen = 2 keeps
     * matches but sets forkable to false.
     */
    public GroupMatches(int seen, boolean forkable, List matches) {
        if ((seen & 1) == 0) {
            this.forkable = false;
        } else {
            this.forkable = forkable;
        }
        if ((seen & 2) == 0) {
            this.matches = of1.emptyList();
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
        return eh4.A(this.matches, that.matches);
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
