package unnamed;

import java.util.ArrayList;

/**
 * The Hey! unread section's header: its title and the unread items' sgids, which
 * EventCallbackInvoker hands to its callback (mark all read) when there are any.
 */
public final class UnreadsHeader implements HeyRow, EventSource {
    public final ResourceText title;
    public final ArrayList items;

    public UnreadsHeader(ResourceText title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final String getKey() {
        return "unreads_header";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UnreadsHeader && this.title.equals(((UnreadsHeader) other).title)
                && java.util.Objects.equals(this.items, ((UnreadsHeader) other).items);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode() * 31 + (this.items == null ? 0 : this.items.hashCode());
    }

    @Override
    public final String toString() {
        return "UnreadsHeader(title=" + this.title + ", items=" + this.items + ")";
    }
}
