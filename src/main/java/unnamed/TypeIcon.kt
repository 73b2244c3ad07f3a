package unnamed

/** The icon a recording type is shown with, and the tag colour it is tinted with. */
data class TypeIcon(@JvmField val tagColor: TagColor, @JvmField val icon: DrawableIcon)
