/*
 * Forwards its start and end to the owner's store when loaded.
 */
package unnamed

class RangeLoader(
    val owner: RangeOwner,
    val start: Int,
    val end: Int
) {
    suspend fun load() {
        owner.store.storeRange(start, end)
    }
}
