/*
 * Immutable filter option for one recording type, exposing its id, titles, filterable text and
 * optional icon through FilterOption, with value-based equality and hashing. A shared DEFAULT
 * instance stands for the option that covers all recording types.
 */
package unnamed;

import com.evberio.bc4.feature.search.R;
import kotlin.jvm.internal.Intrinsics;


public final class RecordingTypeUiModel implements FilterOption {

    public final String id;
    public final TitleText title;
    public final MessageFormatter selectedTitle;
    public final String filterableContent;
    public final ImageResource icon;

    /**
     * DEFAULT has a null id, builds both the title and the selected title from the same string
     * resource, has empty filterable content and has no icon.
     */
    public static final RecordingTypeUiModel DEFAULT;

    static {
        int search_filter_all_recording_types = R.string.search_filter_all_recording_types;
        ResourceText title = new ResourceText(search_filter_all_recording_types);
        DEFAULT =
                new RecordingTypeUiModel(
                        null,
                        new TitleText(title),
                        (new ResourceText(search_filter_all_recording_types)),
                        "",
                        null);
    }

    public RecordingTypeUiModel(
            final String id,
            final TitleText title,
            final MessageFormatter selectedTitle,
            final String filterableContent,
            final ImageResource iconRes) {
        // throw null raises NullPointerException, so filterableContent must be non-null. The id
        // and icon parameters may be null.
        if (filterableContent == null) {
            throw null;
        } else {
            this.id = id;
            this.title = title;
            this.selectedTitle = selectedTitle;
            this.filterableContent = filterableContent;
            this.icon = iconRes;
        }
    }

    @Override
    public final String getFilterableContent() {
        return filterableContent;
    }

    @Override
    public final MessageFormatter getSelectedTitle() {
        return selectedTitle;
    }

    /**
     * Every instance reports itself as filterable, whatever its content is.
     */
    @Override
    public final boolean isFilterable() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RecordingTypeUiModel) {
                RecordingTypeUiModel other = (RecordingTypeUiModel) o;
                // id, filterableContent and icon go through Intrinsics.areEqual, which accepts
                // nulls. title and selectedTitle are dereferenced directly, so they must be
                // non-null.
                if (Intrinsics.areEqual(id, other.id) && title.equals(other.title)
                        && selectedTitle.equals(other.selectedTitle)
                        && Intrinsics.areEqual(filterableContent, other.filterableContent)
                        && Intrinsics.areEqual(icon, other.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return id;
    }

    /**
     * Folds id (0 when null), title and selectedTitle with the multiplier 31. That running value
     * and filterableContent then go to StringFormatter.hashObject. The icon adds the hash of its
     * id, or 0 when absent.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int hash = (id == null ? 0 : id.hashCode()) * 31;
        int titleHash = (title.hashCode() + hash) * 31;
        int contentHash = StringFormatter.hashObject((selectedTitle.hashCode() + titleHash) * 31, 31, filterableContent);
        ImageResource icon = this.icon;
        return contentHash + (icon != null ? Integer.hashCode(icon.getId()) : 0);
    }

    @Override
    public final String toString() {
        return "UiRecordingType(id=" + id + ", title=" + title + ", selectedTitle=" + selectedTitle
                + ", filterableContent=" + filterableContent + ", icon=" + icon + ")";
    }

}
