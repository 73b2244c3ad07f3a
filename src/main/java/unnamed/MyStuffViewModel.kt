/*
 * Builds the state for the My Stuff screen. Loading starts at construction. It first publishes the
 * title, the signed-in person's name and the destinations without counts, then fetches the counts
 * and republishes the destinations with them, or records an error. A refresh sets refreshing and
 * runs the same load again.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.mystuff.model.MyStuffCounts
import com.evberio.bc4.feature.navigation.R as NavigationR
import com.evberio.shared.library.origin.R as OriginR
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The My Stuff overview: the signed-in person and the My Stuff destinations, with the assignment,
 * draft and bookmark counts.
 */
class MyStuffViewModel(
    private val sdk: BasecampSdk,
    private val sessionManager: AccountSessionManager,
    private val urlBuilder: UrlBuilder,
) : BaseViewModel(MyStuffState()) {

    init {
        load()
    }

    /**
     * The cast holds because the initial state is a MyStuffState and every update returns a copy
     * of one.
     */
    private fun update(block: (MyStuffState) -> MyStuffState) = updateState { block(it as MyStuffState) }

    private fun load() {
        viewModelScope.launch {
            val person = sessionManager.user
            // Published before the network call so the destinations appear at once. On a refresh
            // this also drops the earlier counts until new ones arrive. refreshing is left
            // unchanged here.
            update { it.copy(title = ResourceText(NavigationR.string.navigation_main_menu_my_stuff), subtitle = person?.name, items = items(null)) }
            try {
                val counts = sdk.getMyStuffCounts(RequestMutator.Default)
                update { it.copy(items = items(counts), refreshing = false) }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope ends the coroutine instead of being
                // reported as an error.
                throw e
            } catch (e: Exception) {
                // The items without counts stay, so the destinations remain usable after a
                // failure; refreshing is cleared here too.
                update { it.copy(error = mapError(e.toFailure()), refreshing = false) }
            }
        }
    }

    private fun items(counts: MyStuffCounts?): List<MyStuffItem> {
        val base = urlBuilder.baseUrl()
        // Entries appear in this order. Only assignments, drafts and bookmarks take counts, so
        // with counts null every count is null. Activity is the one url not built from the base
        // url.
        return listOf(
            MyStuffItem(NavigationR.string.navigation_main_menu_assignments, OriginR.drawable.ic_my_stuff_assignments, "$base/my/assignments", counts?.assignmentsCount),
            MyStuffItem(NavigationR.string.navigation_main_menu_activity, OriginR.drawable.ic_my_stuff_activity, urlBuilder.userProgressUrl()),
            MyStuffItem(NavigationR.string.navigation_main_menu_drafts, OriginR.drawable.ic_my_stuff_drafts, "$base/my/drafts", counts?.draftsCount),
            MyStuffItem(NavigationR.string.navigation_main_menu_boosts, OriginR.drawable.ic_my_stuff_boosts, "$base/my/boosts"),
            MyStuffItem(NavigationR.string.navigation_main_menu_tasks, OriginR.drawable.ic_my_stuff_tasks, "$base/native/tasks"),
            MyStuffItem(NavigationR.string.navigation_main_menu_events, OriginR.drawable.ic_my_stuff_events, "$base/native/events"),
            MyStuffItem(NavigationR.string.navigation_main_menu_bookmarks, OriginR.drawable.ic_my_stuff_bookmarks, "$base/native/bookmarks", counts?.bookmarksCount),
            MyStuffItem(NavigationR.string.navigation_main_menu_notes, OriginR.drawable.ic_my_stuff_notes, "$base/my/notes"),
            MyStuffItem(NavigationR.string.navigation_main_menu_pings_unreads, OriginR.drawable.ic_my_stuff_notifications, "$base/native/hey"),
        )
    }

    fun onDismissErrorMessage() = update { it.copy(error = null) }

    fun onRefresh() {
        update { it.copy(refreshing = true) }
        load()
    }
}
