package unnamed;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

/**
 * One row of the agenda: a schedule entry, or a summary of overdue items (which has no times).
 */
public interface AgendaItem {
    /**
     * The rows' serializer: polymorphic, by the serial names agendaRowsModule registers.
     */
    Serializers Companion = new Serializers();

    long getId();

    default LocalDateTime getStartsAt() {
        return null;
    }

    default LocalDateTime getEndsAt() {
        return null;
    }

    final class Serializers {
        public KSerializer<AgendaItem> serializer() {
            return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(AgendaItem.class));
        }
    }
}
