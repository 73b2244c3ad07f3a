package com.evberio.shared.library.recordings

import androidx.annotation.DrawableRes
import com.evberio.shared.library.origin.R as OriginR
import unnamed.RecordableType

/**
 * The icon a recording of this type is shown with in lists (Hey!, bookmarks, assignments).
 * The when covers every RecordableType, so a new constant fails to compile until it is mapped.
 */
@DrawableRes
fun recordingIcon(type: RecordableType): Int {
    return when (type) {
        RecordableType.Campfire,
        RecordableType.Chat,
        RecordableType.ChatLines,
        RecordableType.ChatLinesIntegration,
        RecordableType.ChatLinesText,
        RecordableType.ChatLinesRichText,
        RecordableType.ChatLinesUpload,
        RecordableType.ChatTranscript -> {
            R.drawable.ic_chat
        }

        RecordableType.Circle,
        RecordableType.Ping,
        RecordableType.MyPing -> {
            R.drawable.ic_chat
        }

        RecordableType.Comment -> {
            R.drawable.ic_chat
        }

        RecordableType.Inbox,
        RecordableType.EmailForwards,
        RecordableType.InboxForward,
        RecordableType.InboxReply -> {
            R.drawable.ic_email
        }

        RecordableType.Onboarding -> {
            R.drawable.ic_email
        }

        RecordableType.Answer,
        RecordableType.Question,
        RecordableType.QuestionAnswer -> {
            R.drawable.ic_answer
        }

        RecordableType.ClientCorrespondence,
        RecordableType.ClientApproval,
        RecordableType.ClientBoard,
        RecordableType.ClientForward,
        RecordableType.ClientReply -> {
            R.drawable.ic_briefcase
        }

        RecordableType.Reminder -> {
            R.drawable.ic_reminder
        }

        RecordableType.DueAssignmentsReport -> {
            R.drawable.ic_reminder
        }

        RecordableType.Report -> {
            R.drawable.ic_reminder
        }

        RecordableType.Search -> {
            R.drawable.ic_search
        }

        RecordableType.ApplauseReport -> {
            R.drawable.ic_applause
        }

        RecordableType.Hill -> {
            OriginR.drawable.ic_hill_chart
        }

        RecordableType.BoostReport -> {
            OriginR.drawable.ic_boost
        }

        RecordableType.CheckIn,
        RecordableType.CheckInAutomatic -> {
            OriginR.drawable.ic_recording_check_in
        }

        RecordableType.MessageBoard,
        RecordableType.Message -> {
            R.drawable.ic_bulletin
        }

        RecordableType.Bulletin -> {
            R.drawable.ic_bulletin
        }

        RecordableType.Schedule,
        RecordableType.ScheduleEntry,
        RecordableType.MySchedule,
        RecordableType.ScheduleEntryOccurrence -> {
            OriginR.drawable.ic_event
        }

        RecordableType.Assignment,
        RecordableType.MyAssignments -> {
            R.drawable.ic_person
        }

        RecordableType.Step -> {
            OriginR.drawable.ic_step
        }

        RecordableType.Everything -> {
            OriginR.drawable.ic_menu_everything
        }

        RecordableType.Unknown -> {
            R.drawable.ic_document
        }

        RecordableType.Document,
        RecordableType.File,
        RecordableType.Upload -> {
            R.drawable.ic_document
        }

        RecordableType.GoogleDocument -> {
            R.drawable.ic_document
        }

        RecordableType.Activity -> {
            OriginR.drawable.ic_menu_activity
        }

        RecordableType.Adminland -> {
            R.drawable.ic_key
        }

        RecordableType.Bookmark -> {
            R.drawable.ic_bookmark
        }

        RecordableType.Vault -> OriginR.drawable.ic_folder

        RecordableType.Project -> {
            OriginR.drawable.ic_basecamp
        }

        RecordableType.TodoList,
        RecordableType.Todo,
        RecordableType.Todos,
        RecordableType.TodoSet,
        RecordableType.Completion -> {
            OriginR.drawable.ic_checkmark_no_border
        }

        RecordableType.Gauge -> {
            R.drawable.ic_gauge
        }

        RecordableType.ColumnNotNow,
        RecordableType.ColumnDone,
        RecordableType.Column,
        RecordableType.Columns -> {
            R.drawable.ic_column
        }

        RecordableType.ColumnCard,
        RecordableType.ColumnTriage,
        RecordableType.OnHold,
        RecordableType.Card,
        RecordableType.CardTable -> {
            R.drawable.ic_ticket
        }

        RecordableType.Event -> {
            OriginR.drawable.ic_event
        }

        RecordableType.Mention -> {
            R.drawable.ic_mention
        }

        RecordableType.Reports -> {
            OriginR.drawable.ic_menu_reports
        }

        RecordableType.MySavedDrafts -> {
            R.drawable.ic_drafts
        }

        RecordableType.Folder -> {
            OriginR.drawable.ic_folder
        }

        RecordableType.GlobalCalendar -> {
            OriginR.drawable.ic_menu_calendar
        }
    }
}
