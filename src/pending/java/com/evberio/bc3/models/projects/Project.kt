/*
 * Describes a project parsed by Gson, with a post-process hook that derives a sort key from the
 * name. Equality and hashing go by id, and ordering compares lowercased, trimmed sort keys.
 */
package com.evberio.bc3.models.projects

import com.evberio.bc3.helpers.GsonPostProcessable
import com.evberio.bc3.models.Url
import com.evberio.bc3.util.HtmlUtils
import com.google.gson.annotations.SerializedName
import java.util.Locale

class Project : Comparable<Project>, GsonPostProcessable {
    @SerializedName("url")
    var apiUrl: Url? = null

    @SerializedName("app_url")
    var appUrl: Url? = null

    @SerializedName("bookmark_url")
    var bookmarkUrl: Url? = null

    @SerializedName("client_name")
    var clientName: String? = null

    @SerializedName("clients_enabled")
    var clientsEnabled: Boolean = false

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("bookmarked")
    var pinned: Boolean = false

    @SerializedName("purpose")
    var purpose: String? = null

    @SerializedName("sortable_name")
    var sortableName: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("subscribed")
    var subscribed: Boolean = true

    @SerializedName("dock")
    var dock: List<DockTool> = listOf()

    @SerializedName("bookmarks")
    var bookmarks: List<ProjectBookmark> = listOf()

    @SerializedName("people")
    var people: ProjectPeople = ProjectPeople()

    /**
     * Equal when identical, or of the exact same class with equal ids; two projects whose ids are
     * both null also compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
            || (other?.javaClass == this.javaClass && this.id == (other as Project).id)
    }

    /**
     * Replaces any parsed sortable_name with one derived from name; a null name sets sortableName
     * to null.
     */
    override fun gsonPostProcess() {
        this.sortableName = this.name?.let { HtmlUtils.toSortable(it) }
    }

    override fun hashCode(): Int {
        // Throws when id is null, and stableId inherits that.
        return this.id!!.hashCode()
    }

    fun humanReadablePurpose(): String {
        // Anything other than company_hq or team, including null, is labelled project.
        return when (this.purpose) {
            "company_hq" -> "HQ"
            "team" -> "team"
            else -> "project"
        }
    }

    /**
     * Projects with the same id share a stable id, but distinct ids can collide.
     */
    fun stableId(): Long {
        return this.hashCode().toLong()
    }

    override fun compareTo(other: Project): Int {
        // Falls back from sortableName to name to an empty string; e.g. a name of "  Alpha" with
        // no sortableName sorts as "alpha".
        var a = this.sortableName ?: this.name ?: ""
        // Lowercasing uses the device's default locale, so the order can differ between locales.
        a = a.lowercase(Locale.getDefault()).trim()

        var b = other.sortableName ?: other.name ?: ""
        b = b.lowercase(Locale.getDefault()).trim()
        return a.compareTo(b)
    }

}
