package unnamed

/** How the projects are laid out: as a list or as tiles (ViewModeSwitchMap). */
enum class ViewMode { List, Tiles }
