package unnamed

/**
 * Marks the bottom sheets of the share-target flow (recents and tools).
 */
interface ShareTargetSheet
