package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A project to narrow a search to: its id, its name as the choice's title and as the picked
 * filter's title, and the name a typed filter matches.
 */
public final class ProjectFilter implements FilterOption {
    public final String id;
    public final TitleText title;
    public final MessageFormatter selectedTitle;
    public final String filterableContent;

    public ProjectFilter(String id, String name) {
        id.getClass();
        name.getClass();
        this.id = id;
        this.title = new TitleText(new Text(name));
        this.selectedTitle = new Text(name);
        this.filterableContent = name;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getFilterableContent() {
        return this.filterableContent;
    }

    @Override
    public final MessageFormatter getSelectedTitle() {
        return this.selectedTitle;
    }

    @Override
    public final boolean isFilterable() {
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectFilter)) {
            return false;
        }
        ProjectFilter that = (ProjectFilter) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.filterableContent, that.filterableContent);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() * 31 + this.filterableContent.hashCode();
    }

    @Override
    public final String toString() {
        return "UiProject(id=" + this.id + ", name=" + this.filterableContent + ")";
    }
}
