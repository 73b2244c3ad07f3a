package unnamed

/**
 * Thrown when the support beacon is set up wrongly, e.g. without a Beacon ID.
 */
class BeaconException(message: String) : RuntimeException(message)
