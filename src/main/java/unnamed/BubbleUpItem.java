/*
 * Immutable value for one row's bubble-up action. It carries the item id, its url and the
 * read-status section, and supplies a localized label plus value-based equality, hashing and text
 * form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleUpItem implements BubbleUp, BubbleAction {
    public final long itemId;
    public final String url;
    public final ReadStatus section;

    public BubbleUpItem(long itemId, String url, ReadStatus section) {
        // getClass() serves only as a null check: a null url or section throws
        // NullPointerException before any field is assigned.
        url.getClass();
        section.getClass();
        this.itemId = itemId;
        this.url = url;
        this.section = section;
    }

    /** Offered on a row as "bubble up"; it opens the bubble-up sheet of its row. */
    @Override
    public final MessageFormatter getLabel() {
        return new ResourceText(com.evberio.bc4.feature.hey.R.string.inbox_action_bubble_up);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof BubbleUpItem))
            return false;
        BubbleUpItem bubbleUpItem = (BubbleUpItem) obj;
        if (this.itemId != bubbleUpItem.itemId)
            return false;
        // Ids compare first as primitives, url uses null-tolerant equality, and section is
        // compared by reference.
        return Intrinsics.areEqual(this.url, bubbleUpItem.url) && this.section == bubbleUpItem.section;
    }

    @Override
    public final int hashCode() {
        int hashCode = StringHelpers.hashWith(Long.hashCode(this.itemId) * 31, 31, this.url);
        return this.section.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return BuilderHelpers.start(this.itemId, "BubbleUp(id=", ", url=", this.url).append(", section=").append(this.section).append(")").toString();
    }
}
