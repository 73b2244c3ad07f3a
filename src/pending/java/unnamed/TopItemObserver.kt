package unnamed

import androidx.compose.foundation.gestures.ScrollConfig

class TopItemObserver(
    val controller: LazyItemsSource,
    val index: Int
) {

    // Scrolls by the offset of the item just before [index], if that offset is positive
    suspend fun observe() {
        // For index 5 this reads item 4. An absent item or an offset of 0 or less means no scroll,
        // while an offset of 24 animates by 24f with the default spring.
        controller.layoutInfo().visibleItems.lastOrNull { (it as StaticItem).index == index - 1 }?.let { it as StaticItem }?.let { it.offset }?.takeIf { it > 0 }?.let { it.toFloat() }?.let { AnimationSupport.animateBy(controller, it, ScrollConfig.defaultSpring(0.0f, 0.0f, null, 7)) }
    }
}
