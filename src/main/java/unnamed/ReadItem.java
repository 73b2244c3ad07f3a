package unnamed;

/**
 * A swipe action of an inbox card, offered on a read row: "mark unread".
 */
public final class ReadItem implements BubbleUp, BubbleAction {
    public final long itemId;
    /** The reading's URL; a mention's may be missing. */
    public final String url;

    public ReadItem(long itemId, String url) {
        this.itemId = itemId;
        this.url = url;
    }

    /** Offered on a read row as "mark unread"; the view model marks its reading unread through its URL. */
    @Override
    public final MessageFormatter getLabel() {
        return new ResourceText(com.evberio.bc4.feature.hey.R.string.inbox_action_mark_unread);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ReadItem && this.itemId == ((ReadItem) obj).itemId && java.util.Objects.equals(this.url, ((ReadItem) obj).url);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.itemId) * 31 + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public final String toString() {
        return "ReadItem(id=" + this.itemId + ", url=" + this.url + ")";
    }
}
