/*
 * When invoked, this callable routes the fragment's navigator to one of four card-table pages,
 * picked by the kind byte and built from the card table in the screen state. If the state has no
 * card table, it does nothing. Kind 0 opens the table itself, 1 the new-column page, 2 the
 * new-wormhole page, and any other value the settings page. Every kind except 0 dismisses the view
 * model's menu before routing.
 */
package unnamed

import com.evberio.bc4.feature.cardtable.ui.CardTableFragment

class CardTableRoute(
    val state: CardTableScreenState, val fragment: CardTableFragment, val kind: Byte
) : () -> Unit {
    override fun invoke() {
        // Any kind outside 0 to 2, negative values included, falls to the settings branch.
        when (kind.toInt()) {
            0 -> {
                if (state.cardTable != null) {
                    val navigator = fragment.navigator
                    val routes = fragment.api
                    val table = state.cardTable!!
                    navigator.route(routes.cardTableUrl(table.bucketId, table.id))
                }
                return Unit
            }
            1 -> {
                val table = state.cardTable
                if (table != null) {
                    fragment.viewModel.dismissMenu()
                    val navigator = fragment.navigator
                    val routes = fragment.api
                    val bucketId = table.bucketId.toString()
                    val tableId = table.id.toString()
                    // Example: bucketId 5 and tableId 9 give /buckets/5/card_tables/9/columns/new,
                    // which is appended to the base URL.
                    val path = "/buckets/" + bucketId + "/card_tables/" + tableId + "/columns/new"
                    navigator.route(routes.baseUrl() + path)
                }
                return Unit
            }
            2 -> {
                if (state.cardTable != null) {
                    fragment.viewModel.dismissMenu()
                    val navigator = fragment.navigator
                    val routes = fragment.api
                    val table = state.cardTable!!
                    val bucketId = table.bucketId
                    val id = table.id
                    val path = "/buckets/$bucketId/card_tables/$id/wormholes/new"
                    navigator.route(routes.baseUrl() + path)
                }
                return Unit
            }
            else -> {
                if (state.cardTable != null) {
                    fragment.viewModel.dismissMenu()
                    val navigator = fragment.navigator
                    val routes = fragment.api
                    val table = state.cardTable!!
                    navigator.route(routes.cardTableSettingsUrl(table.bucketId, table.id))
                }
                return Unit
            }
        }
    }
}
