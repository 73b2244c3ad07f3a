package unnamed

/**
 * The server stage a Stage points at. Stage.getCurrentUrl has a branch for each of these four.
 */
enum class StageType {
    PROD,
    STAGING,
    BETA,
    LOCAL_DEV
}
