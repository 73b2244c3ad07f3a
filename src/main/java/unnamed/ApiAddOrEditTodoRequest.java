package unnamed;

import java.time.LocalDate;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The body that adds or changes a to-do item, written by AddOrEditTodoRequestSerializer: content
 * and notify always, the description, due date and assignees' ids when set.
 */
@Serializable
public final class ApiAddOrEditTodoRequest {
    public static final Companion Companion = new Companion();

    /** By element index: only assignee_ids (3) has its own serializer, a list of ids. */
    public static final Lazy[] lazySerializers = {null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(LongSerializer.INSTANCE)), null};

    public final String content;
    public final String description;
    public final LocalDate dueOn;
    public final List assigneeIds;
    public final boolean notify;

    public ApiAddOrEditTodoRequest(String content, String description, LocalDate dueOn, List assigneeIds, boolean notify) {
        this.content = content;
        this.description = description;
        this.dueOn = dueOn;
        this.assigneeIds = assigneeIds;
        this.notify = notify;
    }

    /** Bit i of seen marks element i as read; content (bit 0) and notify (bit 4) are required. */
    public ApiAddOrEditTodoRequest(int seen, String content, String description, LocalDate dueOn, List assigneeIds, boolean notify) {
        if (0x11 != (seen & 0x11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x11, AddOrEditTodoRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        this.description = (seen & 2) == 0 ? null : description;
        this.dueOn = (seen & 4) == 0 ? null : dueOn;
        this.assigneeIds = (seen & 8) == 0 ? CollectionsKt.emptyList() : assigneeIds;
        this.notify = notify;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AddOrEditTodoRequestSerializer.INSTANCE;
        }
    }
}
