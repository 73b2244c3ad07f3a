package unnamed

/**
 * A load in progress: no content and no failure yet.
 */
object NoOpEvent
