/*
 * Gson-mapped person whose identity is its id: equals and hashCode look only at id, and stableId
 * widens that hash to Long. Sorting through compareTo uses the lowercased name instead.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

class Person : Comparable<Person> {

    @SerializedName("id") var id: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("avatar_url") var avatarUrl: Url? = null
    @SerializedName("avatar_kind") var avatarKind: String = ""
    @SerializedName("admin") var admin: Boolean = false
    @SerializedName("owner") var owner: Boolean = false
    @SerializedName("client") var client: Boolean = false

    @SerializedName("time_zone") var timeZone: String? = null
    @SerializedName("email_address") var emailAddress: String? = null
    /**
     * Has no SerializedName, so Gson uses the field name accountId as the key.
     */
    var accountId: String? = null
    @SerializedName("personable_type") var personType: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("bio") var bio: String? = null
    @SerializedName("updated_at") var updatedAt: String? = null
    @SerializedName("attachable_sgid") var attachableSgid: String? = null

    // Text before the first space of the trimmed name, or the whole name if there is none
    fun firstName(): String {
        val name = this.name ?: return ""
        // Drops every leading and trailing char at or below space, so control characters go too.
        val trimmed = name.trim { it <= ' ' }
        val index =
            trimmed.indexOf(" ")
        // For example, "Ann Lee" gives "Ann", while a name with no space comes back as the
        // original, untrimmed value.
        return if (index < 0)
            this.name!!
        else
            trimmed.substring(0, index)
    }

    fun isAdminOrOwner(): Boolean = admin || owner

    val isUser: Boolean
        get() = "user" == personType?.toLowerCase()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a Person; two Persons
        // with null ids are equal.
        if (other == null || other.javaClass != Person::class.java) return false

        other as Person
        return this.id == other.id
    }

    override fun hashCode(): Int {
        // Throws if id is null, so id must be set before hashing.
        return id!!.hashCode()
    }

    fun stableId(): Long = hashCode().toLong()

    override fun toString(): String {
        if (name == null) {
            return ""
        }

        return name!!
    }

    override fun compareTo(other: Person): Int {
        // Both names must be non-null, and different people with the same name compare as 0.
        return name!!.toLowerCase().compareTo(other.name!!.toLowerCase())
    }
}
