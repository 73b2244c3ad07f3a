package unnamed

/** One entry of the main menu: its title, icon, the page it opens and, for reports and "everything", a colour. */
data class MenuItem(
    val title: String,
    val icon: Int,
    val url: String,
    val color: TagColor? = null,
)
