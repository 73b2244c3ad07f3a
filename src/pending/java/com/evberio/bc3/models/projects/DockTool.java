/*
 * Models one tool in a project's dock as read by Gson, and maps its name to the color and icon
 * used to draw it. iconColorId and iconResId match the same set of names, with "chat" and "piping"
 * sharing one look and a null or unmatched name falling back to a default, so both switches need
 * the same change when a tool kind is added. Tools sort by ascending position, and getApiUrl hands
 * out the stored url passed through withSuffix(".json") rather than as stored.
 */
package com.evberio.bc3.models.projects;

import com.evberio.bc3.R;
import com.evberio.bc3.models.Url;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DockTool implements Comparable<DockTool> {

    @SerializedName("url")
    private Url apiUrl;

    @SerializedName("app_url")
    private Url appUrl;

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("position")
    private int position;

    @SerializedName("title")
    private String title;

    public final Url getApiUrl() {
        final Url url = this.apiUrl;
        // Returns null when no url is set; otherwise a getter-then-setter round trip stores the
        // suffixed value, not the original.
        return ((url != null) ? url.withSuffix(".json") : null);
    }

    public final Url getAppUrl() {
        return this.appUrl;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int iconColorId() {
        final String str = this.name;
        if (str != null) {
            // The null check above is needed because switching on a null String throws
            // NullPointerException.
            switch (str) {
                case "chat":
                case "piping": {
                    return R.color.recordable_type_chat;
                }
                case "vault": {
                    return R.color.recordable_type_document;
                }
                case "message_board": {
                    return R.color.recordable_type_message;
                }

                case "schedule": {
                    return R.color.recordable_type_event;
                }
                case "inbox": {
                    return R.color.recordable_type_inbox;
                }

                case "questionnaire": {
                    return R.color.recordable_type_question;
                }

                case "todoset": {
                    return R.color.recordable_type_todo;
                }
            }
        }

        // Reached for a null name or any name not listed above.
        return R.color.purple;
    }

    /**
     * Uses the same names as iconColorId, so both methods give a matching color and icon for each
     * tool.
     */
    public final int iconResId() {
        final String str = this.name;
        if (str != null) {
            switch (str) {
                case "chat":
                case "piping": {
                    return R.drawable.project_nav_campfire;
                }
                case "vault": {
                    return R.drawable.project_nav_docs;
                }
                case "message_board": {
                    return R.drawable.project_nav_message;
                }

                case "schedule": {
                    return R.drawable.project_nav_event;
                }
                case "inbox": {
                    return R.drawable.project_nav_email;
                }

                case "questionnaire": {
                    return R.drawable.project_nav_checkin;
                }

                case "todoset": {
                    return R.drawable.project_nav_todo;
                }
            }
        }
        // Default icon for a null or unmatched name.
        return R.drawable.project_nav_basecamp;
    }

    public final void setApiUrl(final Url url) {
        this.apiUrl = url;
    }

    public final void setAppUrl(final Url url) {
        this.appUrl = url;
    }

    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }

    public final void setTitle(final String title) {
        this.title = title;
    }

    @Override
    public int compareTo(DockTool other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Ascending by position, e.g. positions 2 and 5 give -3, so the position-2 tool comes
        // first.
        return this.position - other.position;
    }
}
