package unnamed

/**
 * The sub tabs of the My Stuff tab, in the order shown. MyStuffTabStore keeps the selected one by
 * ordinal, and the first entry is the My Stuff navigator's start location.
 */
enum class MyStuffTab {
    Tasks,
    Events,
    Bookmarks,
    Notes,
}
