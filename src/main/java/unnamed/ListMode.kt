package unnamed

/** Which list a My Stuff screen shows: the person's own stuff or the current items (ModeIndexMap). */
enum class ListMode { MyStuff, Current }
