package unnamed

/**
 * The main menu's entries by section: the top entries (activity, calendar, reports, everything), My Stuff,
 * the reports, "everything", the settings, the new-project entry (null unless the account and user allow
 * it) and the archived-projects entry.
 */
data class MenuSections(
    val main: List<MenuItem?>,
    val myStuff: List<MenuItem?>,
    val reports: List<MenuItem?>,
    val everything: List<MenuItem?>,
    val settings: List<MenuItem?>,
    val newProject: MenuItem?,
    val archivedProjects: MenuItem,
)
