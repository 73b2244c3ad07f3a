package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

class TopItemObserver(
    val listState: LazyListState,
    val index: Int
) {

    // Scrolls by the offset of the item just before [index], if that offset is positive
    suspend fun observe() {
        // For index 5 this reads item 4. An absent item or an offset of 0 or less means no scroll,
        // while an offset of 24 animates by 24f with the default spring.
        listState.layoutInfo.visibleItemsInfo.lastOrNull { it.index == index - 1 }?.let { it.offset }?.takeIf { it > 0 }?.let { it.toFloat() }?.let { listState.animateScrollBy(it, spring()) }
    }
}
