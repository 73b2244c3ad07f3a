package unnamed;

import java.time.Instant;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A to-do set: the to-do lists of a project's To-dos tool, its loose to-dos' URL and how many of
 * them are completed. ApiTodoSetSerializer reads and writes it.
 */
@Serializable
public final class ApiTodoSet {
    public static final ApiTodoSetCompanion Companion = new ApiTodoSetCompanion();

    /** By element index: the status (1) and the to-do lists' previews (5) have their own serializers. */
    public static final Lazy[] $childSerializers = {null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory2((byte) 15)), null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory2((byte) 16)),
            null, null, null, null, null, null, null, null};

    public final ParentId id;
    public final ApiStatus status;
    public final String title;
    public final int todolistsCount;
    public final String todolistsUrl;
    public final List todolists;
    public final Bucket bucket;
    public final String bookmarkUrl;
    public final String appUrl;
    public final boolean visibleToClients;
    public final Instant updatedAt;
    public final String hillChartUrl;
    public final String todosUrl;
    public final int completedLooseTodosCount;

    /**
     * Bit i of seen marks element i as read. Elements 0 to 7 and 12 (todos_url) are required; an
     * absent app_url is "", visible_to_clients false, updated_at and hill_chart_url null and
     * completed_loose_todos_count 0.
     */
    public ApiTodoSet(int seen, ParentId id, ApiStatus status, String title, int todolistsCount, String todolistsUrl,
            List todolists, Bucket bucket, String bookmarkUrl, String appUrl, boolean visibleToClients, Instant updatedAt,
            String hillChartUrl, String todosUrl, int completedLooseTodosCount) {
        if (0x10ff != (seen & 0x10ff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x10ff, ApiTodoSetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.status = status;
        this.title = title;
        this.todolistsCount = todolistsCount;
        this.todolistsUrl = todolistsUrl;
        this.todolists = todolists;
        this.bucket = bucket;
        this.bookmarkUrl = bookmarkUrl;
        this.appUrl = (seen & 0x100) == 0 ? "" : appUrl;
        this.visibleToClients = (seen & 0x200) != 0 && visibleToClients;
        this.updatedAt = (seen & 0x400) == 0 ? null : updatedAt;
        this.hillChartUrl = (seen & 0x800) == 0 ? null : hillChartUrl;
        this.todosUrl = todosUrl;
        this.completedLooseTodosCount = (seen & 0x2000) == 0 ? 0 : completedLooseTodosCount;
    }
}
