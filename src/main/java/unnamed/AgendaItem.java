package unnamed;

import java.time.LocalDateTime;

/**
 * One row of the agenda: a schedule entry, or a summary of overdue items (which has no times).
 */
public interface AgendaItem {
    long getId();

    default LocalDateTime getStartsAt() {
        return null;
    }

    default LocalDateTime getEndsAt() {
        return null;
    }
}
