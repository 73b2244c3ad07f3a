package unnamed

/** The state of an editor toolbar item for the current selection. */
enum class ItemStatus {
    Normal,
    Selected,
    Disabled,
}
