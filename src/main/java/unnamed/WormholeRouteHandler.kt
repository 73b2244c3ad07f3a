/*
 * Routes a card table item id to a web page. Mode 0 opens the wormhole edit path under the table's
 * bucket. Any other mode opens the record URL for that bucket and id.
 */
package unnamed

import com.evberio.bc4.feature.cardtable.ui.CardTableFragment

import dev.hotwire.navigation.navigator.Navigator

class WormholeRouteHandler(val tableRef: CardTableScreenState, val fragment: CardTableFragment, val mode: Byte) : (Long) -> Unit {

	override fun invoke(o: Long) {
		val id = o
		when (mode.toInt()) {
			0 -> {
				// With no card table loaded, neither mode prepares or routes.
				if (tableRef.cardTable != null) {
					// The view model is prepared before the navigator is asked to route.
					fragment.viewModel.prepareForNavigation()
					val navigator: Navigator = fragment.navigator
					val urls = fragment.api
					val bucketId = tableRef.cardTable!!.bucketId
					val path = "/buckets/$bucketId/card_tables/wormholes/$id/edit"
					navigator.route(urls.baseUrl() + path)
				}
			}
			else -> {
				if (tableRef.cardTable != null) {
					fragment.viewModel.prepareForNavigation()
					fragment.navigator.route(fragment.api.recordUrl(tableRef.cardTable!!.bucketId.toString(), id.toString()))
				}
			}
		}
	}
}
