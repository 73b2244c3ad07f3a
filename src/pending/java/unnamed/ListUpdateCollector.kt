/*
 * Forwards each collected value to the list view model, as a content event for variant 0 and as a
 * list update otherwise.
 */
package unnamed

class ListUpdateCollector(
    val viewModel: ListViewModel,
    val variant: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (this.variant.toInt() == 0) {
            this.viewModel.eventFlow.emit(ContentEvent((value as PingResult).content))
        } else {
            (viewModel.itemsState.value as ItemsHolder).updates.emit(value as List<*>)
        }
    }
}
