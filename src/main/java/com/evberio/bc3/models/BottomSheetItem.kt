/*
 * Holds a title and image resource id for one bottom-sheet entry, and two entries are equal only
 * when both values match.
 */
package com.evberio.bc3.models

data class BottomSheetItem(
        var title: String,
        var imageResId: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BottomSheetItem &&
                title == other.title &&
                imageResId == other.imageResId
    }

    override fun hashCode(): Int {
        // For example, title "A" (hash 65) with imageResId 2 gives 65 * 31 + 2 = 2017.
        return title.hashCode() * 31 + imageResId
    }
}
