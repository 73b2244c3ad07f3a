/*
 * A no-argument callback that either points the fragment's view model at the fragment's location,
 * or refreshes it and routes to the column's recording archive, depending on which constructor
 * built it.
 */
package unnamed

import com.evberio.bc4.feature.cardtable.ui.CardColumnFragment
import dev.hotwire.navigation.navigator.Navigator

internal class CardColumnAction : () -> Any {

    /**
     * Set to 0 by the fragment-first constructor and 1 by the state-first one.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val fragment: CardColumnFragment

    @JvmField
    val state: CardState

    constructor(fragment: CardColumnFragment, state: CardState) {
        kind = 0
        this.fragment = fragment
        this.state = state
    }

    constructor(state: CardState, fragment: CardColumnFragment) {
        kind = 1
        this.state = state
        this.fragment = fragment
    }

    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> {
                // Passes false when the column is null or not fully loaded.
                fragment.viewModel.setLocation(fragment.location, state.column?.allCardsLoaded == true)
            }
            else -> {
                if (state.column != null) {
                    fragment.viewModel.refresh()
                    val navigator: Navigator = fragment.navigator
                    val api = fragment.api
                    val column = state.column!!
                    navigator.route(api.recordingArchiveUrl(column.bucketId, column.id))
                }
            }
        }
        return Unit
    }
}
