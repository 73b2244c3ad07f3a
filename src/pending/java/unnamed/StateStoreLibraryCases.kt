package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import java.util.ArrayList

/**
 * Library cases of StateStore, kept out of the build: these are classes of served libraries that R8 merged
 * into the app's class (kind 0 an undo stack, kind 2 a kotlin-reflect type description). The libraries
 * construct their own classes, never StateStore with these kinds.
 */
internal abstract class StateStoreLibraryCases : UndoStack
{
    @JvmField
    val kind: Byte

    @JvmField
    var current: Any?

    @JvmField
    val history: Any?

    @JvmField
    var source: Any? = null

    constructor(source: Origin, current: Snapshot, history: Entries)
    {
        kind = 2
        this.source = source
        this.current = current
        this.history = history
    }

    constructor(source: Any?)
    {
        kind = 0
        this.source = source
        history = ArrayList<Any?>()
        current = source
    }

    fun reset()
    {
        (history as ArrayList<*>).clear()
        // Reset empties the history and returns current to the source, as construction does for
        // kind 0.
        current = source
        clearSource()
    }

    abstract fun createView(): ClassTypeName

    open fun clearSource()
    {
        (source as EditSource).items.clear()
    }

    final override fun toString(): String = when (kind.toInt())
    {
        // Only kind 2 builds a view for its text.
        2 -> "${javaClass.simpleName}: ${createView()}"
        else -> super.toString()
    }

    final override fun peek(): Any? = current

    final override fun push(value: Any?)
    {
        (history as ArrayList<Any?>).add(current)
        current = value
    }

    final override fun undo()
    {
        val list = history as ArrayList<Any?>
        // Throws IndexOutOfBoundsException when no push is left to undo. Otherwise it restores the
        // value that was current before the latest push.
        current = list.removeAt(list.size - 1)
    }
}
