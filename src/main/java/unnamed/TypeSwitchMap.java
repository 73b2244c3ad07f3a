/*
 * Contains no methods. Its only work is the static initializer, which runs once when the class is
 * first used and leaves a finished table in the one public field. No two constants share a number,
 * so a switch over these values can tell every listed constant apart. A result of 0 can only come
 * from an unlisted or unresolved constant.
 */
package unnamed;

import java.lang.NoSuchFieldError;

/**
 * Maps each RecordableType ordinal to a fixed case number from 1 to 76, in the order listed here.
 * Switch statements look up ordinal() in this array, so their results do not depend on how
 * RecordableType orders its constants. For example, Adminland maps to 1, OnHold to 18 and Unknown to
 * 76, whatever their ordinals are.
 */
public abstract class TypeSwitchMap {
    /**
     * Length equals RecordableType.values().length at initialization, so indexing with the ordinal
     * of any constant of that enum stays within bounds.
     */
    public static final int[] $SwitchMap$unnamed$RecordableType;

    static {
        // Sized to the enum's current constant count. Any slot not assigned below stays 0, which
        // matches no case and falls to the default branch. A new RecordableType constant without an
        // entry here lands there too.
        int[] map = new int[RecordableType.values().length];
        // Each assignment is guarded on its own. If a constant is missing from RecordableType at run
        // time, NoSuchFieldError skips only that entry, and the rest of the map is still built.
        // The missing value's slot stays 0.
        try {
            // Changing a number here changes which case a switch takes for that constant, so
            // switch labels keyed to this table must change with it. Reusing a number would merge
            // two constants into one branch.
            map[RecordableType.Adminland.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ApplauseReport.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Bookmark.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.BoostReport.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Bulletin.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Campfire.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Chat.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ChatLines.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ChatLinesIntegration.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ChatLinesText.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ChatLinesRichText.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ChatLinesUpload.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ChatTranscript.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ColumnTriage.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ColumnCard.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Card.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.CardTable.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.OnHold.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Column.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Columns.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ColumnNotNow.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ColumnDone.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ClientApproval.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ClientBoard.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ClientCorrespondence.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ClientForward.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ClientReply.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Document.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.MySavedDrafts.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Gauge.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Schedule.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ScheduleEntry.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.ScheduleEntryOccurrence.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.MySchedule.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.GoogleDocument.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.File.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Upload.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Folder.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Hill.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.EmailForwards.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Inbox.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.InboxForward.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.InboxReply.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Mention.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Comment.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Message.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.MessageBoard.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Ping.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Circle.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.MyPing.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Project.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Onboarding.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.CheckIn.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.CheckInAutomatic.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Answer.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Question.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.QuestionAnswer.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Reminder.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.DueAssignmentsReport.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Report.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Search.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Assignment.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.MyAssignments.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Completion.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Todo.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Todos.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.TodoList.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.TodoSet.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Step.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Event.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Vault.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Activity.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.GlobalCalendar.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Reports.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecordableType.Everything.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            // Unknown holds the largest number, 76. An entry added after it with 77 would leave
            // every existing number unchanged.
            map[RecordableType.Unknown.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry has been attempted, so the field never exposes a partly
        // built table. Class initialization also makes the finished array visible to any thread
        // that reads the field.
        $SwitchMap$unnamed$RecordableType = map;
    }
}
