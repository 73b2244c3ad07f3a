package unnamed

/**
 * Something with a place in a list that can be pinned.
 */
interface Pinnable {
    val position: Int
    val pinned: Boolean
}
