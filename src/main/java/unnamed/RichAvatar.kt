package unnamed

/**
 * A person's avatar as the rich-avatar endpoint gives it: who it is, when it last changed and
 * where its image is.
 */
interface RichAvatar {
    val id: String
    val name: String

    fun lastUpdated(): String

    fun avatarImageUrl(): String?
}
