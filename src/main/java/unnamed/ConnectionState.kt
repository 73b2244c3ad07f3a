package unnamed

/** The events of a bridge component that shows something: display, connect and disconnect. */
enum class ConnectionState { Display, Connect, Disconnect }

/** The events of a bridge component that only connects and disconnects. */
enum class ConnectionState2 { Connect, Disconnect }
