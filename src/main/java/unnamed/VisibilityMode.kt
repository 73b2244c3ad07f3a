package unnamed

/** How UrlResolver.checkVisible picks the visibility flag: from the bucket's recording, or hidden. */
enum class VisibilityMode { BucketVisibility, Hidden }
