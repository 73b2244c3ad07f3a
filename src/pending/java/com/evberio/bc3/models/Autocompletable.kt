/*
 * Represents one autocomplete candidate read from JSON, identified by the id taken from the
 * "value" key, sorted case-insensitively by name and displayed as its name.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

class Autocompletable: Comparable<Autocompletable> {
    @SerializedName("name") var name: String? = null
    @SerializedName("avatar_url") var avatarUrl: Url? = null
    @SerializedName("email_address") var emailAddress: String? = null
    @SerializedName("value") var id: String? = null
    @SerializedName("mentionable") var mentionable: Mentionable? = null
    @SerializedName("client")
    var client: Boolean = false

    /**
     * Equal when it is the same instance, or when the other object has exactly this runtime class,
     * with no subclasses, and the same id.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other?.javaClass == Autocompletable::class.java
                && other is Autocompletable
                && id == other.id
    }

    override fun hashCode(): Int {
        // Requires id to be set; a null id throws NullPointerException here and therefore also in
        // stableId.
        return id!!.hashCode()
    }

    fun stableId(): Long {
        return hashCode().toLong()
    }

    override fun toString(): String {
        return name ?: ""
    }

    override fun compareTo(other: Autocompletable): Int {
        // Both names must be non-null; lowercasing makes "alice" and "Alice" compare as 0.
        return name!!.toLowerCase().compareTo(other.name!!.toLowerCase())
    }
}
