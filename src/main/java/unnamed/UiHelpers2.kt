/*
 * Maps each RecordableType to the TypeIcon that the UI shows for it, pairing a TagColor with a
 * DrawableIcon. The lookup is a single static function on the companion object and reads no shared
 * state. The drawables come from two resource classes: the recordings library's R and the origin
 * library's R, imported as OriginR. Several types share one drawable and differ only by color, so
 * both halves of the pair matter when telling types apart.
 */
package unnamed

import com.evberio.shared.library.origin.R as OriginR
import com.evberio.shared.library.recordings.R

/**
 * Declared abstract with members only in the companion object, so callers reach everything through
 * the class name and never through an instance.
 */
abstract class UiHelpers2 {
    companion object {
        @JvmField
        val DEFAULT_EXTENT: Float = 200.0f

        @JvmStatic
        fun getTypeIcon(type: RecordableType): TypeIcon {
            // The when is the function's value and has no else branch, so it must cover every
            // RecordableType value. Adding a value therefore fails to compile here until it gets a
            // branch.
            return when (type) {
                RecordableType.Campfire,
                RecordableType.Chat,
                RecordableType.ChatLines,
                RecordableType.ChatLinesIntegration,
                RecordableType.ChatLinesText,
                RecordableType.ChatLinesRichText,
                RecordableType.ChatLinesUpload,
                RecordableType.ChatTranscript -> {
                    // Every chat-related type gets the same aqua chat icon; Circle/Ping and
                    // Comment below reuse ic_chat and are told apart only by red and blue.
                    TypeIcon(TagColor.Aqua, DrawableIcon(R.drawable.ic_chat))
                }

                RecordableType.Circle,
                RecordableType.Ping,
                RecordableType.MyPing -> {
                    TypeIcon(TagColor.Red, DrawableIcon(R.drawable.ic_chat))
                }

                RecordableType.Comment -> {
                    TypeIcon(TagColor.Blue, DrawableIcon(R.drawable.ic_chat))
                }

                RecordableType.Inbox,
                RecordableType.EmailForwards,
                RecordableType.InboxForward,
                RecordableType.InboxReply -> {
                    // Inbox and forward/reply types share ic_email in purple, while Onboarding
                    // below uses the same drawable in violet.
                    TypeIcon(TagColor.Purple, DrawableIcon(R.drawable.ic_email))
                }

                RecordableType.Onboarding -> {
                    TypeIcon(TagColor.Violet, DrawableIcon(R.drawable.ic_email))
                }

                RecordableType.Answer,
                RecordableType.Question,
                RecordableType.QuestionAnswer -> {
                    // Questions and answers share one violet icon, so a question and its answer
                    // look alike in lists.
                    TypeIcon(TagColor.Violet, DrawableIcon(R.drawable.ic_answer))
                }

                RecordableType.ClientCorrespondence,
                RecordableType.ClientApproval,
                RecordableType.ClientBoard,
                RecordableType.ClientForward,
                RecordableType.ClientReply -> {
                    TypeIcon(TagColor.Lime, DrawableIcon(R.drawable.ic_briefcase))
                }

                RecordableType.Reminder -> {
                    // ic_reminder is shared three ways: Reminder and Report are red and
                    // DueAssignmentsReport is orange, so Reminder and Report render identically.
                    TypeIcon(TagColor.Red, DrawableIcon(R.drawable.ic_reminder))
                }

                RecordableType.DueAssignmentsReport -> {
                    TypeIcon(TagColor.Orange, DrawableIcon(R.drawable.ic_reminder))
                }

                RecordableType.Report -> {
                    TypeIcon(TagColor.Red, DrawableIcon(R.drawable.ic_reminder))
                }

                RecordableType.Search -> {
                    TypeIcon(TagColor.Gray, DrawableIcon(R.drawable.ic_search))
                }

                RecordableType.ApplauseReport -> {
                    TypeIcon(TagColor.Yellow, DrawableIcon(R.drawable.ic_applause))
                }

                RecordableType.Hill -> {
                    // This branch and several below take their drawable from OriginR rather than
                    // the recordings R, so moving or renaming a resource means checking which
                    // library owns it.
                    TypeIcon(TagColor.Lime, DrawableIcon(OriginR.drawable.ic_hill_chart))
                }

                RecordableType.BoostReport -> {
                    TypeIcon(TagColor.Orange, DrawableIcon(OriginR.drawable.ic_boost))
                }

                RecordableType.CheckIn,
                RecordableType.CheckInAutomatic -> {
                    TypeIcon(TagColor.Violet, DrawableIcon(OriginR.drawable.ic_recording_check_in))
                }

                RecordableType.MessageBoard,
                RecordableType.Message -> {
                    // ic_bulletin is blue for MessageBoard and Message but violet for Bulletin.
                    TypeIcon(TagColor.Blue, DrawableIcon(R.drawable.ic_bulletin))
                }

                RecordableType.Bulletin -> {
                    TypeIcon(TagColor.Violet, DrawableIcon(R.drawable.ic_bulletin))
                }

                RecordableType.Schedule,
                RecordableType.ScheduleEntry,
                RecordableType.MySchedule,
                RecordableType.ScheduleEntryOccurrence -> {
                    // These four schedule types produce the same pink ic_event pair as Event
                    // further down.
                    TypeIcon(TagColor.Pink, DrawableIcon(OriginR.drawable.ic_event))
                }

                RecordableType.Assignment,
                RecordableType.MyAssignments -> {
                    TypeIcon(TagColor.Orange, DrawableIcon(R.drawable.ic_person))
                }

                RecordableType.Step -> {
                    TypeIcon(TagColor.Green, DrawableIcon(OriginR.drawable.ic_step))
                }

                RecordableType.Everything -> {
                    TypeIcon(TagColor.Gray, DrawableIcon(OriginR.drawable.ic_menu_everything))
                }

                RecordableType.Unknown -> {
                    // Unknown uses the same drawable as documents but in gray, while
                    // Document/File/Upload are yellow and GoogleDocument is red.
                    TypeIcon(TagColor.Gray, DrawableIcon(R.drawable.ic_document))
                }

                RecordableType.Document,
                RecordableType.File,
                RecordableType.Upload -> {
                    TypeIcon(TagColor.Yellow, DrawableIcon(R.drawable.ic_document))
                }

                RecordableType.GoogleDocument -> {
                    TypeIcon(TagColor.Red, DrawableIcon(R.drawable.ic_document))
                }

                RecordableType.Activity -> {
                    TypeIcon(TagColor.Gray, DrawableIcon(OriginR.drawable.ic_menu_activity))
                }

                RecordableType.Adminland -> {
                    TypeIcon(TagColor.Gray, DrawableIcon(R.drawable.ic_key))
                }

                RecordableType.Bookmark -> {
                    TypeIcon(TagColor.Yellow, DrawableIcon(R.drawable.ic_bookmark))
                }

                // Written as a bare expression instead of a block, with the same effect; Vault
                // yields the same yellow folder pair as Folder below.
                RecordableType.Vault -> TypeIcon(
                    TagColor.Yellow,
                    DrawableIcon(OriginR.drawable.ic_folder)
                )

                RecordableType.Project -> {
                    TypeIcon(TagColor.Purple, DrawableIcon(OriginR.drawable.ic_basecamp))
                }

                RecordableType.TodoList,
                RecordableType.Todo,
                RecordableType.Todos,
                RecordableType.TodoSet,
                RecordableType.Completion -> {
                    // All to-do types and Completion share the green checkmark without a border.
                    TypeIcon(TagColor.Green, DrawableIcon(OriginR.drawable.ic_checkmark_no_border))
                }

                RecordableType.Gauge -> {
                    TypeIcon(TagColor.Blue, DrawableIcon(R.drawable.ic_gauge))
                }

                RecordableType.ColumnNotNow,
                RecordableType.ColumnDone,
                RecordableType.Column,
                RecordableType.Columns -> {
                    // Column types use ic_column and the card types below use ic_ticket; both are
                    // orange, so the drawable alone distinguishes them.
                    TypeIcon(TagColor.Orange, DrawableIcon(R.drawable.ic_column))
                }

                RecordableType.ColumnCard,
                RecordableType.ColumnTriage,
                RecordableType.OnHold,
                RecordableType.Card,
                RecordableType.CardTable -> {
                    TypeIcon(TagColor.Orange, DrawableIcon(R.drawable.ic_ticket))
                }

                RecordableType.Event -> {
                    TypeIcon(TagColor.Pink, DrawableIcon(OriginR.drawable.ic_event))
                }

                RecordableType.Mention -> {
                    TypeIcon(TagColor.Red, DrawableIcon(R.drawable.ic_mention))
                }

                RecordableType.Reports -> {
                    TypeIcon(TagColor.Gray, DrawableIcon(OriginR.drawable.ic_menu_reports))
                }

                RecordableType.MySavedDrafts -> {
                    TypeIcon(TagColor.Purple, DrawableIcon(R.drawable.ic_drafts))
                }

                RecordableType.Folder -> {
                    TypeIcon(TagColor.Yellow, DrawableIcon(OriginR.drawable.ic_folder))
                }

                RecordableType.GlobalCalendar -> {
                    // Navigation-style entries such as Everything, Activity, Reports and
                    // GlobalCalendar are all gray and use the OriginR menu drawables.
                    TypeIcon(TagColor.Gray, DrawableIcon(OriginR.drawable.ic_menu_calendar))
                }
            }
        }
    }
}
