package unnamed

/** The kinds of page whose people UrlResolver.resolveUrl looks up. */
enum class UrlTarget { Campfire, Comment, Answer, TodoList, Ping }
