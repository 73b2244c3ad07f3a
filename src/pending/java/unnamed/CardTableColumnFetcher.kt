/*
 * Loads a named card column through the session's lock, but only after the session's resolver
 * confirms that the name resolves to an owned resource.
 */
package unnamed

class CardTableColumnFetcher : suspend () -> CardColumn {
    val cardTable: SuspendSessionCall
    val columnName: String
    val readOnly: Boolean

    constructor(cardTable: SuspendSessionCall, columnName: String, readOnly: Boolean) {
        this.cardTable = cardTable
        this.columnName = columnName
        this.readOnly = readOnly
    }

    override suspend fun invoke(): CardColumn {
        val column = this.columnName
        val resourceLazyLogger = this.cardTable.lazyLogger.value as AssetResolver
        // Throws IllegalArgumentException naming the column before the lock is touched, so a
        // non-owned name never reaches loadItem.
        require(resourceLazyLogger.resolve(column, ResourceScope.Owned) is OwnedResource) {
            "Attempted to fetch card table column from a non-owned domain: $column"
        }
        val sessionLockVar = this.cardTable.sessionLock
        return sessionLockVar.loadItem(column, this.readOnly) as CardColumn
    }
}
