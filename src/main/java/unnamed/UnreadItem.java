package unnamed;

/**
 * A swipe action of an inbox card, offered on an unread row: "mark read".
 */
public final class UnreadItem implements BubbleUp, BubbleAction {
    public final long itemId;
    /** The reading's URL; a mention's may be missing. */
    public final String url;

    public UnreadItem(long itemId, String url) {
        this.itemId = itemId;
        this.url = url;
    }

    /** Offered on an unread row as "mark read"; the view model marks its reading read through its URL. */
    @Override
    public final MessageFormatter getLabel() {
        return new ResourceText(com.evberio.bc4.feature.hey.R.string.inbox_action_mark_read);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof UnreadItem && this.itemId == ((UnreadItem) obj).itemId && java.util.Objects.equals(this.url, ((UnreadItem) obj).url);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId) * 31 + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public final String toString() {
        return "UnreadItem(id=" + this.itemId + ", url=" + this.url + ")";
    }
}
