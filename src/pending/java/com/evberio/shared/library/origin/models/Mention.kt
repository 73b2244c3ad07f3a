/*
 * Models a person mention decoded from JSON and lets it act as a searchable, sortable person item
 * by delegating to shared helper functions.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import people.PersonItem
import people.SearchableItem
import people.SortableItem

import personitems.buildKeywords
import personitems.buildSearchTerms
import personitems.compareWithItem

@JsonClass(generateAdapter = true)
data class Mention(
    @Json(name = "value")
    val id: String,
    @Json(name = "name")
    override val name: String,
    @Json(name = "avatar_url")
    override val avatarUrl: String?,
    @Json(name = "out_of_office")
    override val outOfOffice: OutOfOffice? = null,
    @Json(name = "mentionable")
    val mentionable: Mentionable
) : PersonItem, SearchableItem {
    // Numeric ids are used as they are; any other id falls back to its hash.
    override val numericId: Long
        get() = id.toLongOrNull() ?: id.hashCode().toLong()

    /**
     * Computed once when the object is built, whereas keywords below is rebuilt on every read.
     */
    override val searchTerms: List<String> = this.buildSearchTerms()

    override val keywords
        get() = this.buildKeywords()

    /**
     * Ordering comes entirely from compareWithItem, with no field comparison done here.
     */
    override fun compareTo(other: SortableItem): Int {
        return this.compareWithItem(other)
    }
}
