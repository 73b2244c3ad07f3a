package unnamed

/**
 * The support beacon's coordinator as other parts of the app see it (BeaconCoordinator).
 */
interface BeaconCoordinatorApi
