package unnamed

/**
 * An image given as a drawable resource.
 */
data class ImageResource(val id: Int)
