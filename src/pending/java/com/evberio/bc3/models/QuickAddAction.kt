/*
 * Describes one quick-add choice: a recordable type, a string resource for its label, and a log
 * event string. The type alone decides the icon, the color and which activity opens. A null or
 * unlisted type gets a close icon, a transparent color and no launch at all. supportsFiles and
 * supportsText tell a caller which launchActivity arguments that type actually uses.
 */
package com.evberio.bc3.models

import android.content.Context
import androidx.annotation.StringRes
import com.evberio.bc3.R
import com.evberio.bc3.activities.PingsActivity
import com.evberio.bc3.activities.QuickAddChatActivity
import com.evberio.bc3.activities.QuickAddEventActivity
import com.evberio.bc3.activities.QuickAddFileUploadActivity
import com.evberio.bc3.activities.QuickAddMessageActivity
import com.evberio.bc3.activities.QuickAddTodoActivity
import com.evberio.bc3.tools.ProjectTools.RecordableType
import java.io.Serializable

/**
 * action may be null, and then every when below takes its else branch.
 */
class QuickAddAction(val action: RecordableType?,
                     @StringRes val textResId: Int,
                     val logEvent: String) {

    fun getImageResId(): Int {
        return when(action) {
            RecordableType.todo -> R.drawable.project_nav_todo
            RecordableType.event -> R.drawable.project_nav_event
            RecordableType.message -> R.drawable.project_nav_message
            RecordableType.campfire -> R.drawable.list_chat
            RecordableType.file -> R.drawable.fab_file
            RecordableType.ping -> R.drawable.list_pings
            else -> R.drawable.fab_close
        }
    }

    fun getColorResId(): Int {
        return when(action) {
            RecordableType.todo -> R.color.recordable_type_todo
            RecordableType.event -> R.color.recordable_type_event
            RecordableType.message -> R.color.recordable_type_message
            RecordableType.campfire -> R.color.recordable_type_chat
            RecordableType.file -> R.color.recordable_type_file
            RecordableType.ping -> R.color.toolbar_ping
            else -> R.color.transparent
        }
    }

    fun launchActivity(context: Context, projectUrl: Url? = null, text: String? = null, file: Serializable? = null) {
        when (action) {
            RecordableType.todo -> if (file != null)
                QuickAddTodoActivity.launcher.start(context, projectUrl, file)
            else
                QuickAddTodoActivity.launcher.start(context, projectUrl, text)
            RecordableType.event -> QuickAddEventActivity.launcher.start(context)
            RecordableType.message -> QuickAddMessageActivity.launcher.start(context)
            RecordableType.campfire -> {
                if (text != null) { QuickAddChatActivity.launcher.start(context, text) }
                else if (file != null) { QuickAddChatActivity.launcher.start(context, file) }
            }
            RecordableType.ping -> {
                if (text != null) { PingsActivity.launcher.start(context, text) }
                else if (file != null) { PingsActivity.launcher.start(context, file) }
            }
            // file is passed by name and may be null here.
            RecordableType.file -> QuickAddFileUploadActivity.launcher.start(context, file = file)
            else -> {}
        }
    }

    /**
     * True exactly for the types whose launch branch can pass file on to the activity.
     */
    val supportsFiles: Boolean
        get() = when (action) {
            RecordableType.todo,
            RecordableType.campfire,
            RecordableType.ping,
            RecordableType.file -> true
            else -> false
        }

    /**
     * The file type is left out because its launch ignores text. Event and message launch with
     * only the context.
     */
    val supportsText: Boolean
        get() = when (action) {
            RecordableType.todo,
            RecordableType.campfire,
            RecordableType.ping -> true
            else -> false
        }

}
