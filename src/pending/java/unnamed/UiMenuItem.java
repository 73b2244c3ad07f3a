/*
 * Equality covers all three fields. The hash also folds in a constant for the fixed enabled flag.
 */
package unnamed;

/**
 * Menu item with an id, a title and an icon; it is always enabled.
 */
public final class UiMenuItem implements MenuEntry {
    public final ItemId id;
    public final Colors2 title;
    public final MarkerType icon;

    public UiMenuItem(MarkerType icon, ItemId id, Colors2 title) {
        // Only id is checked for null; title and icon are dereferenced by equals and hashCode, so
        // they must be non-null too.
        id.getClass();
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UiMenuItem) {
            UiMenuItem other = (UiMenuItem) o;
            // id uses a null-safe comparison, while title and icon are compared with their own
            // equals.
            if (ComposeUtils.equalsNullSafe(id, other.id) && title.equals(other.title) && icon.equals(other.icon)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int titleHash = StringUtils.combineValueHash(title.value, result, 31);
        // 1231 is Boolean.hashCode(true), which stands for the always-true enabled flag in the
        // combined hash.
        return (icon.hashCode() + titleHash) * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "UiMenuItem(id=" + id + ", title=" + title + ", icon=" + icon + ", enabled=true)";
    }
}
