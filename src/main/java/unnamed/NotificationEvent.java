package unnamed;

/**
 * An event about a recording's notifications, such as StopNotifying.
 */
public interface NotificationEvent {
}
