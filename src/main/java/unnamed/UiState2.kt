package unnamed

/**
 * The native toolbar of a web screen (ChecklistViewModel.toolbarState): how it navigates back, what the
 * page put into it through its bridge components (overflow menu items, form buttons, buttons,
 * title) and whether it offers sharing the page.
 */
data class UiState2(
    val topLevelDestination: Boolean = true,
    val modalDestination: Boolean = false,
    val menuItems: List<ChecklistRecord> = emptyList(),
    val form: DetailState? = null,
    val formSubmitting: Boolean = false,
    val buttons: List<PageButton> = emptyList(),
    val title: String? = null,
    val displaysShareButton: Boolean = false,
)

/** The form's submit button and its optional cancel button. */
data class DetailState(val primary: DetailItem, val secondary: DetailItem?)

data class DetailItem(val label: String, val enabled: Boolean)

/**
 * An overflow menu item the page offers: [note] is its detail text, [showHeader] marks an item
 * whose detail sits on the left side.
 */
data class ChecklistRecord(
    val id: Int,
    val title: String,
    val note: String?,
    val enabled: Boolean,
    val showHeader: Boolean,
    val checked: Boolean,
)

/** An overflow menu item as the menu shows it. */
data class DisplayItem(
    val id: Int,
    val header: Text?,
    val text: Text,
    val note: ItemNote?,
    val selected: Boolean,
)

data class ItemNote(val text: String)

/** A toolbar button the page offers (buttons component): its index, title and icon. */
data class PageButton(val index: Int, val title: String, val iconUrl: String?)

/** The page metadata the toolbar's view model keeps as its screen state. */
data class ScreenState(val title: String? = null) : UiState

/** What the user did in the native toolbar. */
sealed interface ToolbarEvent {
    data object NavigateBack : ToolbarEvent

    data object Share : ToolbarEvent

    data class MenuItemSelected(val id: Int) : ToolbarEvent

    data object FormSubmit : ToolbarEvent

    data object FormCancel : ToolbarEvent

    data class ButtonSelected(val index: Int) : ToolbarEvent
}
