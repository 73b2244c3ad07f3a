package unnamed;

/** An item of the schedule event list: an event or a full-width header. */
public interface UiEventItem {
}
