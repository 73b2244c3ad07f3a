package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps item type names to RecordableType values and back. Reading is lenient: case and separator
 * characters are ignored, aliases are accepted, and unmatched names become Unknown. Writing always
 * emits the primary name.
 */
public final class ItemTypeSerializer implements mr4 {

    public static final ItemTypeSerializer INSTANCE;
    public static final k77 DESCRIPTOR;
    public static final Map<String, RecordableType> typesByName;
    public static final Map<String, RecordableType> aliasesByName;
    public static final LinkedHashMap<RecordableType, String> namesByType;
    public static final Set<Character> ignoredChars;

    public static final RecordableType fromName(String str) {
        // Locale.ROOT keeps lowercasing independent of the device locale.
        String normalized = str.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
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
    public final Object deserialize(n62 decoder) {
        return fromName(decoder.D());
    }

    @Override
    public final void serialize(gy2 encoder, Object value) {
        RecordableType recordableType = (RecordableType) value;
        // Types with no entry in namesByType, such as Unknown, are written as "__unknown__".
        // Reading that back strips the underscores to "unknown", which matches no entry, so it
        // round-trips to Unknown.
        String serialized = (String) namesByType.get(recordableType);
        encoder.C(serialized != null ? serialized : "__unknown__");
    }

    @Override
    public final cb8 getDescriptor() {
        return DESCRIPTOR;
    }

    static {
        ItemTypeSerializer itemTypeSerializer = new ItemTypeSerializer();
        INSTANCE = itemTypeSerializer;
        DESCRIPTOR = l57.c("ReadingType", h77.j);
        // Keys must already be lowercase and free of ignored characters, because fromName only
        // looks up normalised names. Each type appears once here, so inverting this map loses
        // nothing. Note that "card" reads as ColumnCard, while Card is written as "kanbancard".
        typesByName = qr5.R(
                new ts6("activity", RecordableType.Activity),
                new ts6("adminland", RecordableType.Adminland),
                new ts6("answer", RecordableType.Answer),
                new ts6("applausereport", RecordableType.ApplauseReport),
                new ts6("assignment", RecordableType.Assignment),
                new ts6("bookmark", RecordableType.Bookmark),
                new ts6("boostreport", RecordableType.BoostReport),
                new ts6("bulletin", RecordableType.Bulletin),
                new ts6("campfire", RecordableType.Campfire),
                new ts6("kanbancard", RecordableType.Card),
                new ts6("kanbanboard", RecordableType.CardTable),
                new ts6("chat", RecordableType.Chat),
                new ts6("chatlines", RecordableType.ChatLines),
                new ts6("chatlinesintegration", RecordableType.ChatLinesIntegration),
                new ts6("chatlinesrichtext", RecordableType.ChatLinesRichText),
                new ts6("chatlinestext", RecordableType.ChatLinesText),
                new ts6("chatlinesupload", RecordableType.ChatLinesUpload),
                new ts6("chattranscript", RecordableType.ChatTranscript),
                new ts6("checkin", RecordableType.CheckIn),
                new ts6("automaticcheckins", RecordableType.CheckInAutomatic),
                new ts6("circle", RecordableType.Circle),
                new ts6("clientapproval", RecordableType.ClientApproval),
                new ts6("clientboard", RecordableType.ClientBoard),
                new ts6("clientcorrespondence", RecordableType.ClientCorrespondence),
                new ts6("clientforward", RecordableType.ClientForward),
                new ts6("clientreply", RecordableType.ClientReply),
                new ts6("kanbancolumn", RecordableType.Column),
                new ts6("card", RecordableType.ColumnCard),
                new ts6("kanbandonecolumn", RecordableType.ColumnDone),
                new ts6("kanbannotnowcolumn", RecordableType.ColumnNotNow),
                new ts6("kanbantriage", RecordableType.ColumnTriage),
                new ts6("columns", RecordableType.Columns),
                new ts6("comment", RecordableType.Comment),
                new ts6("completion", RecordableType.Completion),
                new ts6("document", RecordableType.Document),
                new ts6("dueassignmentsreport", RecordableType.DueAssignmentsReport),
                new ts6("emailforwards", RecordableType.EmailForwards),
                new ts6("event", RecordableType.Event),
                new ts6("everything", RecordableType.Everything),
                new ts6("file", RecordableType.File),
                new ts6("folder", RecordableType.Folder),
                new ts6("gauge", RecordableType.Gauge),
                new ts6("globalcalendar", RecordableType.GlobalCalendar),
                new ts6("googledocument", RecordableType.GoogleDocument),
                new ts6("hill", RecordableType.Hill),
                new ts6("inbox", RecordableType.Inbox),
                new ts6("inboxforward", RecordableType.InboxForward),
                new ts6("inboxreply", RecordableType.InboxReply),
                new ts6("mention", RecordableType.Mention),
                new ts6("message", RecordableType.Message),
                new ts6("messageboard", RecordableType.MessageBoard),
                new ts6("myassignments", RecordableType.MyAssignments),
                new ts6("myping", RecordableType.MyPing),
                new ts6("mysaveddrafts", RecordableType.MySavedDrafts),
                new ts6("myschedule", RecordableType.MySchedule),
                new ts6("onboarding", RecordableType.Onboarding),
                new ts6("kanbanonhold", RecordableType.OnHold),
                new ts6("ping", RecordableType.Ping),
                new ts6("project", RecordableType.Project),
                new ts6("question", RecordableType.Question),
                new ts6("questionanswer", RecordableType.QuestionAnswer),
                new ts6("reminder", RecordableType.Reminder),
                new ts6("report", RecordableType.Report),
                new ts6("reports", RecordableType.Reports),
                new ts6("schedule", RecordableType.Schedule),
                new ts6("scheduleentry", RecordableType.ScheduleEntry),
                new ts6("scheduleentryoccurrence", RecordableType.ScheduleEntryOccurrence),
                new ts6("search", RecordableType.Search),
                new ts6("kanbanstep", RecordableType.Step),
                new ts6("todo", RecordableType.Todo),
                new ts6("todolist", RecordableType.TodoList),
                new ts6("todoset", RecordableType.TodoSet),
                new ts6("todos", RecordableType.Todos),
                new ts6("upload", RecordableType.Upload),
                new ts6("vault", RecordableType.Vault)
        );
        // Aliases are read-only: they are left out of namesByType, so a value read as "subtask" is
        // written back as "kanbanstep".
        aliasesByName = qr5.R(
                new ts6("kanban", RecordableType.Card),
                new ts6("step", RecordableType.Step),
                new ts6("subtask", RecordableType.Step),
                new ts6("todoadded", RecordableType.Todo),
                new ts6("todoscheduled", RecordableType.Todo)
        );
        // Builds the reverse map from typesByName, which must already be filled at this point. The
        // capacity is never below 16. Insertion follows the iteration order of typesByName.
        Set collection = (Set) typesByName.entrySet();
        int capacity = rr5.O(pf1.collectionSizeOrDefault(collection, 10));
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
        // Characters removed from input names before lookup.
        ignoredChars = d20.U0(new Character[]{' ', '_', '-', ':'});
    }
}
