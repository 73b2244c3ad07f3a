/*
 * Represents a bookmarked link in a project whose identity is its appUrl: equals, hashCode and
 * stableId all derive from that one field, so two bookmarks with the same appUrl but different
 * title or type count as the same.
 */
package com.evberio.bc3.models.projects;

import com.evberio.bc3.models.Url;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectBookmark {

    @SerializedName("app_url")
    private Url appUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @Override
    public boolean equals(final Object other) {

        if (this == other) {
            return true;
        }

        final Class<?> cls = (other != null) ? other.getClass() : null;
        // A null other, or any other class including a subclass, gives false.
        if ((!(Intrinsics.areEqual(cls, ProjectBookmark.class)) || !(other instanceof ProjectBookmark))) {
            return false;
        }

        return (Intrinsics.areEqual(this.appUrl, ((ProjectBookmark) other).appUrl));
    }

    public final Url getAppUrl() {
        return this.appUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        final Url url = this.appUrl;
        // A bookmark without an appUrl throws here, and stableId throws with it.
        Intrinsics.checkNotNull(url);
        return url.hashCode();
    }

    public final void setAppUrl(final Url url) {
        this.appUrl = url;
    }

    public final void setTitle(final String str) {
        this.title = str;
    }

    public final void setType(final String str) {
        this.type = str;
    }

    public final long stableId() {
        // Widens the int hash to long, e.g. hash -5 gives -5L, so bookmarks with equal URLs get
        // the same id.
        return ((long) this.hashCode());
    }
}
