package unnamed

class EntryRemover(private val kind: Byte, private val target: ActiveEntry) : suspend (EntryHolder) -> Any? {
    override suspend fun invoke(holder: EntryHolder): Any? {
        return when (kind) {
            // Kind 0 runs the entry through the holder and returns its result; any other kind
            // removes it instead.
            0.toByte() -> holder.invokeEntry(target)
            else -> {
                // Unregister the entry and shut it down if it was still registered
                holder.entries.remove(target.id)?.also { removed ->
                    removed.job.cancel(null)
                    removed.active.set(false)
                    removed.handle.set(null)
                }
                Unit
            }
        }
    }
}
