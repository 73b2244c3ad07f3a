package unnamed;

/**
 * A listener that ignores every event.
 */
public final class NoOpListener implements Listener {
  /**
   * Holds no state, so one instance can be shared by any number of callers.
   */
  @Override
  public void onEvent(Event event) {} // no-op.
}
