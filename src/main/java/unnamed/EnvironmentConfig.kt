package unnamed

/**
 * A server stage the app talks to (the dev tools can switch it; Production by default): the
 * app's URL, the Launchpad (sign-in server) URL and the other names or hosts of the stage.
 */
interface EnvironmentConfig {
    val url: String

    /** The Launchpad URL of this stage. */
    val baseUrl: String

    val aliases: Set<String>
}
