package com.evberio.bc3.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an {@link InboxItem} with extra catch up specific tracking aspects
 */
public final class CatchUpItem {

    /**
     * Fixed for the item's lifetime; isRead and keepUnread are the only mutable state.
     */
    private final InboxItem inboxItem;

    private boolean isRead;

    private boolean keepUnread;

    public CatchUpItem(InboxItem inboxItem, boolean isRead, boolean keepUnread) {
        this.inboxItem = inboxItem;
        this.isRead = isRead;
        this.keepUnread = keepUnread;
    }

    public final InboxItem getInboxItem() {
        return inboxItem;
    }

    public final boolean getKeepUnread() {
        return keepUnread;
    }

    public final boolean isRead() {
        return isRead;
    }

    public final void setKeepUnread(boolean keepUnread) {
        this.keepUnread = keepUnread;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    // Bits 2 and 4 of the mask mark isRead and keepUnread as defaulted to false
    public CatchUpItem(InboxItem inboxItem, boolean isRead, boolean keepUnread, int mask, DefaultConstructorMarker marker) {
        this(inboxItem, (mask & 2) != 0 ? false : isRead, (mask & 4) != 0 ? false : keepUnread);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when obj equals the wrapped InboxItem, and hashCode uses that same item, so
        // lookups by InboxItem find this wrapper.
        return Intrinsics.areEqual(this.inboxItem, obj);
    }

    @Override
    public int hashCode() {
        return this.inboxItem.hashCode();
    }
}
