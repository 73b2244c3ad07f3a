package unnamed

/** The kind of a chat message; MessageKindSwitchMap tells a ping apart. */
enum class MessageKind { Ping }
