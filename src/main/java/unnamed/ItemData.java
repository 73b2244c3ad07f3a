/*
 * Immutable value holding a list index, a required title and an optional IconData, built through a
 * constructor that checks a presence bitmask against ItemDataSerializer's descriptor. equals
 * compares all three fields, and hashCode and toString combine the same three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ItemData {
    public static final ItemDataCompanion Companion = new ItemDataCompanion();
    public final int index;
    public final String title;
    public final IconData icon;

    /**
     * Bit 1 of mask marks index, bit 2 title and bit 4 icon: mask 3 gives an item whose icon is
     * null even if one is passed, mask 7 keeps the icon, and mask 5 fails the required check.
     */
    public ItemData(int mask, int index, String title, IconData icon) {
        // Both index and title are required. If either bit is clear, PluginExceptionsKt.throwMissingFieldException is called, and the
        // throw null means the constructor never returns normally.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, ItemDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = index;
        this.title = title;
        if ((mask & 4) == 0) {
            this.icon = null;
            return;
        }
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemData)) {
            return false;
        }
        ItemData itemData = (ItemData) o;
        if (this.index != itemData.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, itemData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, itemData.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (hash(index)·31 + title hash)·31, plus the icon url's hash, or plus 0 when
        // icon is null.
        int hashCodeCombine = (Integer.hashCode(this.index) * 31 + this.title.hashCode()) * 31;
        IconData icon = this.icon;
        return hashCodeCombine + (icon == null ? 0 : icon.url.hashCode());
    }

    @Override
    public final String toString() {
        return "ItemData(index=" + this.index + ", title=" + this.title + ", icon=" + this.icon + ")";
    }
}
