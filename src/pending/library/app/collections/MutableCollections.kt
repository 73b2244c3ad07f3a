package app.collections

import java.util.Collections

/**
 * Appends all elements of [elements] to this MutableCollection.
 * Returns true if the collection changed.
 */
fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean {
    // Collections are added in bulk; other iterables are added one by one.
    return if (elements is Collection) addAll(elements) else {
        var result = false
        for (item in elements) {
            if (add(item)) {
                result = true
            }
        }
        // True when at least one add changed the collection.
        result
    }
}

/**
 * Removes all elements matching [predicate] from this MutableIterable.
 * Returns true if any element was removed.
 */
fun <T> MutableIterable<T>.removeAll(predicate: (T) -> Boolean): Boolean {
    return removeAllMatching(predicate, true)
}

// Removes every element whose predicate result equals shouldRemove.
private fun <T, C : MutableIterable<T>> C.removeAllMatching(predicate: (T) -> Boolean, shouldRemove: Boolean): Boolean {
    var removed = false
    val each = iterator()
    // Removing through the iterator keeps the loop valid while the collection shrinks.
    while (each.hasNext()) if (predicate(each.next()) == shouldRemove) {
        each.remove()
        removed = true
    }
    return removed
}

/**
 * Retains only the elements of this collection that are contained in [elements].
 */
infix fun <T> MutableCollection<in T>.retainAll2(elements: Iterable<T>): Boolean {
    val other = toCollectionFor(elements, this)
    @Suppress("UNCHECKED_CAST")
    return (this as MutableCollection<T>).retainAll(other)
}

/**
 * Sorts the specified list into ascending order, according to the
 * [natural ordering][Comparable] of its elements.
 * All elements in the list must implement the [Comparable] interface.
 * Furthermore, all elements in the list must be *mutually comparable* (that is,
 * `e1.compareTo(e2)` must not throw a `ClassCastException` for any elements
 * `e1` and `e2` in the list).
 */
fun <T : Comparable<T>> MutableList<T>.sort() {
    // Lists of zero or one element are already sorted, so the sort is skipped.
    if (size > 1) Collections.sort(this)
}
