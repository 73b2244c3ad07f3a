package unnamed

/**
 * Anything that carries a display name.
 */
interface Nameable {
    val name: String
}
