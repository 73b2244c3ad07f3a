package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The My Stuff overview: who I am and the places that collect my stuff, with counts where the
 * server gives them.
 */
data class MyStuffState(
    val title: MessageFormatter? = null,
    val subtitle: String? = null,
    val refreshing: Boolean = false,
    val error: MessageHolder? = null,
    val items: List<MyStuffItem> = emptyList(),
) : UiState

data class MyStuffItem(@StringRes val label: Int, @DrawableRes val icon: Int, val url: String, val count: Int? = null)
