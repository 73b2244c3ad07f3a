/*
 * Converts RecordableType values to and from plain strings for kotlinx.serialization. Reading
 * normalizes the text (lower case, with spaces, underscores, hyphens and colons removed), looks it
 * up first in the canonical table and then in the alias table, and falls back to
 * RecordableType.Unknown. Writing uses a reverse table built from the canonical names at class
 * load, so aliases are accepted on input but never written. The static initializer builds all
 * tables once, and they are shared by the single INSTANCE.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * It is declared over Object rather than RecordableType, so serialize must cast, and any other
 * value type fails there.
 */
public final class ItemTypeSerializer implements KSerializer<Object> {

    public static final ItemTypeSerializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;
    /**
     * Keys must already be in normalized form (lower case, none of the ignored characters),
     * because fromName only looks up normalized keys. A key holding an uppercase letter or an
     * underscore could never match.
     */
    public static final Map<String, RecordableType> typesByName;
    /**
     * Extra spellings that are accepted only on input. This table is consulted after typesByName,
     * so a name present in both resolves through typesByName.
     */
    public static final Map<String, RecordableType> aliasesByName;
    /**
     * The reverse of typesByName, used only for writing; it keeps typesByName's iteration order.
     */
    public static final LinkedHashMap<RecordableType, String> namesByType;
    public static final Set<Character> ignoredChars;

    /**
     * Throws NullPointerException for a null name. For example, "Kanban_Card" becomes "kanbancard"
     * and resolves to Card. "Sub-Task" becomes "subtask", misses the canonical table and resolves
     * through the alias table to Step. "__unknown__" becomes "unknown", matches neither table and
     * yields Unknown.
     */
    public static final RecordableType fromName(String name) {
        String normalized = name.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            // ignoredChars is assigned last in the static block, so calling fromName from inside
            // that block before that point would fail on a null set.
            if (!ignoredChars.contains(c)) {
                sb.append(c);
            }
        }
        String key = sb.toString();

        RecordableType type = typesByName.get(key);
        if (type != null) return type;

        type = aliasesByName.get(key);
        return type != null ? type : RecordableType.Unknown;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Unrecognized strings decode to Unknown instead of raising a serialization error.
        return fromName(decoder.decodeString());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a RecordableType throws ClassCastException here.
        RecordableType recordableType = (RecordableType) value;
        String serialized = namesByType.get(recordableType);
        // Unknown has no canonical name, so it is written as "__unknown__", which fromName strips
        // to "unknown" and maps back to Unknown, keeping round trips stable. Types that also have
        // aliases still write their canonical name; for example, Step writes "kanbanstep".
        encoder.encodeString(serialized != null ? serialized : "__unknown__");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    static {
        ItemTypeSerializer itemTypeSerializer = new ItemTypeSerializer();
        INSTANCE = itemTypeSerializer;
        // The primitive STRING kind makes formats encode the value as a bare string; "ReadingType"
        // is its serial name.
        DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("ReadingType", PrimitiveKind.STRING.INSTANCE);
        typesByName = MapsKt.mapOf(
                new Pair("activity", RecordableType.Activity),
                new Pair("adminland", RecordableType.Adminland),
                new Pair("answer", RecordableType.Answer),
                new Pair("applausereport", RecordableType.ApplauseReport),
                new Pair("assignment", RecordableType.Assignment),
                new Pair("bookmark", RecordableType.Bookmark),
                new Pair("boostreport", RecordableType.BoostReport),
                new Pair("bulletin", RecordableType.Bulletin),
                new Pair("campfire", RecordableType.Campfire),
                new Pair("kanbancard", RecordableType.Card),
                new Pair("kanbanboard", RecordableType.CardTable),
                new Pair("chat", RecordableType.Chat),
                new Pair("chatlines", RecordableType.ChatLines),
                new Pair("chatlinesintegration", RecordableType.ChatLinesIntegration),
                new Pair("chatlinesrichtext", RecordableType.ChatLinesRichText),
                new Pair("chatlinestext", RecordableType.ChatLinesText),
                new Pair("chatlinesupload", RecordableType.ChatLinesUpload),
                new Pair("chattranscript", RecordableType.ChatTranscript),
                new Pair("checkin", RecordableType.CheckIn),
                new Pair("automaticcheckins", RecordableType.CheckInAutomatic),
                new Pair("circle", RecordableType.Circle),
                new Pair("clientapproval", RecordableType.ClientApproval),
                new Pair("clientboard", RecordableType.ClientBoard),
                new Pair("clientcorrespondence", RecordableType.ClientCorrespondence),
                new Pair("clientforward", RecordableType.ClientForward),
                new Pair("clientreply", RecordableType.ClientReply),
                new Pair("kanbancolumn", RecordableType.Column),
                new Pair("card", RecordableType.ColumnCard),
                new Pair("kanbandonecolumn", RecordableType.ColumnDone),
                new Pair("kanbannotnowcolumn", RecordableType.ColumnNotNow),
                new Pair("kanbantriage", RecordableType.ColumnTriage),
                new Pair("columns", RecordableType.Columns),
                new Pair("comment", RecordableType.Comment),
                new Pair("completion", RecordableType.Completion),
                new Pair("document", RecordableType.Document),
                new Pair("dueassignmentsreport", RecordableType.DueAssignmentsReport),
                new Pair("emailforwards", RecordableType.EmailForwards),
                new Pair("event", RecordableType.Event),
                new Pair("everything", RecordableType.Everything),
                new Pair("file", RecordableType.File),
                new Pair("folder", RecordableType.Folder),
                new Pair("gauge", RecordableType.Gauge),
                new Pair("globalcalendar", RecordableType.GlobalCalendar),
                new Pair("googledocument", RecordableType.GoogleDocument),
                new Pair("hill", RecordableType.Hill),
                new Pair("inbox", RecordableType.Inbox),
                new Pair("inboxforward", RecordableType.InboxForward),
                new Pair("inboxreply", RecordableType.InboxReply),
                new Pair("mention", RecordableType.Mention),
                new Pair("message", RecordableType.Message),
                new Pair("messageboard", RecordableType.MessageBoard),
                new Pair("myassignments", RecordableType.MyAssignments),
                new Pair("myping", RecordableType.MyPing),
                new Pair("mysaveddrafts", RecordableType.MySavedDrafts),
                new Pair("myschedule", RecordableType.MySchedule),
                new Pair("onboarding", RecordableType.Onboarding),
                new Pair("kanbanonhold", RecordableType.OnHold),
                new Pair("ping", RecordableType.Ping),
                new Pair("project", RecordableType.Project),
                new Pair("question", RecordableType.Question),
                new Pair("questionanswer", RecordableType.QuestionAnswer),
                new Pair("reminder", RecordableType.Reminder),
                new Pair("report", RecordableType.Report),
                new Pair("reports", RecordableType.Reports),
                new Pair("schedule", RecordableType.Schedule),
                new Pair("scheduleentry", RecordableType.ScheduleEntry),
                new Pair("scheduleentryoccurrence", RecordableType.ScheduleEntryOccurrence),
                new Pair("search", RecordableType.Search),
                new Pair("kanbanstep", RecordableType.Step),
                new Pair("todo", RecordableType.Todo),
                new Pair("todolist", RecordableType.TodoList),
                new Pair("todoset", RecordableType.TodoSet),
                new Pair("todos", RecordableType.Todos),
                new Pair("upload", RecordableType.Upload),
                new Pair("vault", RecordableType.Vault)
        );
        // Every alias points at a type that also has a canonical name, so each aliased type can
        // still be serialized.
        aliasesByName = MapsKt.mapOf(
                new Pair("kanban", RecordableType.Card),
                new Pair("step", RecordableType.Step),
                new Pair("subtask", RecordableType.Step),
                new Pair("todoadded", RecordableType.Todo),
                new Pair("todoscheduled", RecordableType.Todo)
        );
        // Invert typesByName so that each type gets the name it is listed under. If two names ever
        // mapped to the same type, the later one would overwrite the earlier.
        Set collection = (Set) typesByName.entrySet();
        // Sizes the map up front from the 75 canonical entries; the floor of 16 only affects
        // tables smaller than this one.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(collection, 10));
        if (capacity < 16) capacity = 16;

        LinkedHashMap destination = new LinkedHashMap(capacity);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String name = (String) entry.getKey();
            RecordableType key = (RecordableType) entry.getValue();
            destination.put(key, name);
        }
        namesByType = destination;
        // These characters are dropped by fromName before lookup.
        ignoredChars = ArraysKt.toSet(new Character[]{' ', '_', '-', ':'});
    }
}
