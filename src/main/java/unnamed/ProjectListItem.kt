package unnamed

/**
 * An entry of a project list: its place in the list and whether it is pinned.
 */
interface ProjectListItem {
    val position: Int

    fun isPinned(): Boolean
}
