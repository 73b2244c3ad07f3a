/*
 * Immutable value holding an item's title, optional subtitle, graphics, action and key, compared
 * field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * List item with a title, an optional subtitle, graphics, a click action and a key.
 */
public final class ListItem2 implements UiListItem {

    public final Text title;
    public final MessageFormatter subtitle;
    public final ItemGraphics graphics;
    public final ItemAction action;
    public final String key;

    public ListItem2(Text title, MessageFormatter subtitle, ItemGraphics graphics, ItemAction action, String key) {
        this.title = title;
        this.subtitle = subtitle;
        this.graphics = graphics;
        this.action = action;
        this.key = key;
    }

    /**
     * Equal only to another ListItem2 whose five fields are all equal; Intrinsics.areEqual treats
     * two nulls as equal, so a null subtitle matches a null subtitle.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListItem2)) return false;
        ListItem2 that = (ListItem2) other;
        return Intrinsics.areEqual(title, that.title) &&
               Intrinsics.areEqual(subtitle, that.subtitle) &&
               Intrinsics.areEqual(graphics, that.graphics) &&
               Intrinsics.areEqual(action, that.action) &&
               Intrinsics.areEqual(key, that.key);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes with the usual multiply-by-31 scheme; only subtitle may be
        // null here, and the other fields must be non-null or this throws NullPointerException.
        int result = title.value.hashCode();
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + graphics.hashCode();
        result = 31 * result + action.hashCode();
        result = 31 * result + key.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Item(title=" + title + ", subtitle=" + subtitle + ", graphics=" + graphics + ", action=" + action + ", key=" + key + ")";
    }
}
