package unnamed;

import java.lang.NoSuchFieldError;

/**
 * Maps each ScreenType ordinal to a fixed case number from 1 to 76, in the order listed here.
 * Switch statements look up ordinal() in this array, so their results do not depend on how
 * ScreenType orders its constants. For example, Adminland maps to 1, OnHold to 18 and Unknown to
 * 76, whatever their ordinals are.
 */
public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScreenType;

    static {
        // Sized to the enum's current constant count. Any slot not assigned below stays 0, which
        // matches no case and falls to the default branch. A new ScreenType constant without an
        // entry here lands there too.
        int[] map = new int[ScreenType.values().length];
        // Each assignment is guarded on its own. If a constant is missing from ScreenType at run
        // time, NoSuchFieldError skips only that entry, and the rest of the map is still built.
        // The missing value's slot stays 0.
        try {
            map[ScreenType.Adminland.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ApplauseReport.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Bookmark.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.BoostReport.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Bulletin.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Campfire.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Chat.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ChatLines.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ChatLinesIntegration.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ChatLinesText.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ChatLinesRichText.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ChatLinesUpload.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ChatTranscript.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ColumnTriage.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ColumnCard.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Card.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.CardTable.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.OnHold.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Column.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Columns.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ColumnNotNow.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ColumnDone.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ClientApproval.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ClientBoard.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ClientCorrespondence.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ClientForward.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ClientReply.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Document.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.MySavedDrafts.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Gauge.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Schedule.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ScheduleEntry.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.ScheduleEntryOccurrence.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.MySchedule.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.GoogleDocument.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.File.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Upload.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Folder.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Hill.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.EmailForwards.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Inbox.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.InboxForward.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.InboxReply.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Mention.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Comment.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Message.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.MessageBoard.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Ping.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Circle.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.MyPing.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Project.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Onboarding.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.CheckIn.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.CheckInAutomatic.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Answer.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Question.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.QuestionAnswer.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Reminder.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.DueAssignmentsReport.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Report.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Search.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Assignment.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.MyAssignments.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Completion.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Todo.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Todos.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.TodoList.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.TodoSet.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Step.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Event.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Vault.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Activity.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.GlobalCalendar.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Reports.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScreenType.Everything.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            // Unknown also needs an explicit number. Without it, Unknown would read 0 and share
            // the default branch with unmapped values instead of reaching its own case.
            map[ScreenType.Unknown.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled, and never written again.
        $SwitchMap$unnamed$ScreenType = map;
    }
}
