/*
 * Each constant holds one shortcut's id string, its short and long label string resources, its
 * icon drawable and the in-app path it routes to.
 */
package unnamed

import com.evberio.bc4.feature.shortcuts.R

/**
 * The app shortcuts ShortcutPublisher offers, in rank order; each opens MainActivity with its
 * path (extra "shortcut_path").
 */
enum class ShortcutType(
    val id: String,
    val labelRes: Int,
    val longLabelRes: Int,
    val iconRes: Int,
    val path: String?,
) {
    /**
     * [path] is nullable, yet every constant here sets one.
     */
    Tasks("tasks", R.string.shortcut_tasks_short_label, R.string.shortcut_tasks_long_label, R.drawable.ic_shortcut_tasks, "/native/tasks"),
    Events("events", R.string.shortcut_events_short_label, R.string.shortcut_events_long_label, R.drawable.ic_shortcut_events, "/native/events"),
    Notes("notes", R.string.shortcut_notes_short_label, R.string.shortcut_notes_long_label, R.drawable.ic_shortcut_notes, "/my/notes"),
    NewPing("new_ping", R.string.shortcut_new_ping_short_label, R.string.shortcut_new_ping_long_label, R.drawable.ic_shortcut_new_ping, "/native/ping/new"),
}
