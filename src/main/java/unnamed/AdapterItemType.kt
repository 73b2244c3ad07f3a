package unnamed

/**
 * One row of a list adapter: its stable [id], which kind of row it is ([adapterType]) and the
 * data it shows.
 */
data class AdapterItemType(
    val id: Long = 0L,
    val adapterType: Int,
    val item: Any? = null,
)
