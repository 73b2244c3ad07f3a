/*
 * Enumerates the kinds of record the program tells apart, from activities and chat lines to
 * to-dos, uploads and vaults, ending with Unknown. Serialization uses ItemTypeSerializer in place
 * of the default enum encoding, and Companion exposes an ItemTypeSerializerProvider.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntriesKt;
import android.app.Activity;
import java.io.File;
import kotlin.enums.EnumEntries;

@Serializable(with = ItemTypeSerializer.class)
public enum RecordableType
{
    /**
     * Ordinals follow declaration order from 0, so inserting or moving a constant shifts every
     * later ordinal.
     */
    Activity,
    Adminland,
    Answer,
    ApplauseReport,
    Assignment,
    Bookmark,
    BoostReport,
    Bulletin,
    Campfire,
    Card,
    CardTable,
    Chat,
    ChatLines,
    ChatLinesIntegration,
    ChatLinesRichText,
    ChatLinesText,
    ChatLinesUpload,
    ChatTranscript,
    CheckIn,
    CheckInAutomatic,
    Circle,
    ClientApproval,
    ClientBoard,
    ClientCorrespondence,
    ClientForward,
    ClientReply,
    Column,
    ColumnCard,
    ColumnDone,
    ColumnNotNow,
    ColumnTriage,
    Columns,
    Comment,
    Completion,
    Document,
    DueAssignmentsReport,
    EmailForwards,
    Event,
    Everything,
    File,
    Folder,
    Gauge,
    GlobalCalendar,
    GoogleDocument,
    Hill,
    Inbox,
    InboxForward,
    InboxReply,
    Mention,
    Message,
    MessageBoard,
    MyAssignments,
    MyPing,
    MySavedDrafts,
    MySchedule,
    Onboarding,
    OnHold,
    Ping,
    Project,
    Question,
    QuestionAnswer,
    Reminder,
    Report,
    Reports,
    Schedule,
    ScheduleEntry,
    ScheduleEntryOccurrence,
    Search,
    Step,
    Todo,
    TodoList,
    TodoSet,
    Todos,
    Upload,
    Vault,
    Unknown;

    public static final ItemTypeSerializerProvider Companion = new ItemTypeSerializerProvider();
    /**
     * Holds all constants in declaration order, built once from values() when the enum
     * initializes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
