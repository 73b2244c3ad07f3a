/*
 * Turns each value emitted upstream into work for one fixed behaviour, chosen per instance by
 * kind, and reads every captured value1 to value3 afresh on each emit. Four kinds each read one
 * string key from a Preferences snapshot and decode it as JSON with the holder's Json. They log a
 * decode failure and drop it, then forward either the decoded value or the value3 fallback to the
 * collector held in value1. Kind 11 builds a MenuSections from a UrlBuilder, the session's current
 * user and account, and the Context's strings, then emits it. Kind 1 writes a Boolean into a
 * ProduceStateScope instead of emitting.
 */
package unnamed

import kotlin.jvm.functions.Function2
import android.content.Context
import android.content.res.Resources
import com.evberio.bc4.feature.navigation.R
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/** Flow collector whose behaviour and captured values are selected by [kind]. */
class ResumableTask(val value1: Any?, val value2: Any?, val value3: Any?, val kind: Byte) : FlowCollector<Any?> {
    /**
     * Each kind casts value1 to value3 to fixed types. A kind paired with the wrong captured
     * values fails with ClassCastException on the first emit, not at construction.
     */
    override suspend fun emit(value: Any?) {
        // Byte is widened to Int to match the literals. The when has no else, so a kind other than
        // 1, 2, 8, 9, 10 or 11 returns without doing anything and the downstream collector
        // receives nothing.
        when (kind.toInt()) {
            // In kind 9, value1 is the downstream collector and value2 supplies the Json. value3
            // is emitted whenever the key is missing or cannot be decoded.
            9 -> {
                val collector = value1 as FlowCollector<Any?>
                // Every upstream emission re-reads the key and emits once downstream, even when
                // this key has not changed since the last snapshot.
                val u = value as Preferences
                val d = value2 as NavigationCacheStore
                // The stored value is a JSON string, decoded into a nullable Circles.
                val s = u[stringPreferencesKey("recent_pings")]
                // The if expression yields the decoded value or null, and the elvis then swaps
                // null for value3. Example: an absent key gives null, so value3 is emitted. A
                // stored "null" also decodes to null through the nullable serializer, so it too
                // becomes value3.
                val result = (if (s != null) {
                    // Only the holder lookup happens outside the try. The cast of json to Json
                    // sits inside the try, so a holder with another json type fails there as a
                    // ClassCastException and is logged rather than thrown.
                    val jsonSerializer = d.prefs.jsonSerializer
                    // The try covers only the decode. An exception thrown by collector.emit
                    // further down is not caught here.
                    try {
                        (jsonSerializer.json as Json).decodeFromString((Circles.Companion.serializer() as KSerializer<Circles>).nullable, s)
                    } catch (t: CancellationException) {
                        // CancellationException is an Exception subtype, so it is rethrown here
                        // first; otherwise the catch below would log cancellation as a decode
                        // failure and let the collector keep running.
                        throw t
                    } catch (t: Exception) {
                        // The error prefix and the target class go into errorInfo. Its message and
                        // throwable are what reach the logger.
                        val error = errorInfo("Error deserializing prefs JSON to ", Circles::class, t)
                        // This logs at level E under the serializer tag on every emission, for as
                        // long as the stored string stays undecodable.
                        LogHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, error.message, error.throwable)
                        // The null returned from the catch reaches the elvis, so a decode failure
                        // looks the same downstream as a missing key.
                        null
                    }
                } else {
                    // An absent key skips the decode and the holder entirely.
                    null
                }) ?: value3

                // emit suspends until the downstream collector has taken the value, so upstream
                // emissions are handed on one at a time and in order.
                collector.emit(result)
            }
            // In kind 11, value1 is the downstream collector, value2 the session and value3 the
            // Context. The whole menu is rebuilt from scratch for every UrlBuilder emitted
            // upstream.
            11 -> {
                // The session is queried on each emit, so the user and account reflect the moment
                // the UrlBuilder arrives.
                val session = value2 as AccountSessionManager
                val resourceHolder = value3 as Context
                val collector = value1 as FlowCollector<Any?>
                val value = value as UrlBuilder
                // Resources are taken from the Context on each emit, so labels follow its current
                // configuration.
                val resources: Resources = resourceHolder.resources

                // Either of these may be null. Every conditional item below then tests false and
                // is left out.
                val user: PersonDetails? = session.getUser();
                // The account is read only by the templates and new-project conditions further
                // down.
                val account: Account? = session.getCurrentAccount();
                // These four items carry no TagColor. baseUrl() is called once per item and the
                // path is appended as text. Example: if baseUrl() returns B, the first item links
                // to B + "/activity".
                val cws1 = arrayOf<MenuItem>(
                    MenuItem(
                        resources.getString(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_activity),
                        com.evberio.shared.library.origin.R.drawable.ic_menu_activity,
                        value.baseUrl() + "/activity"
                    ),
                    MenuItem(
                        resources.getString(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_calendar),
                        com.evberio.shared.library.origin.R.drawable.ic_menu_calendar,
                        value.baseUrl() + "/calendar"
                    ),
                    MenuItem(
                        resources.getString(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_reports),
                        com.evberio.shared.library.origin.R.drawable.ic_menu_reports,
                        value.baseUrl() + "/reports"
                    ),
                    MenuItem(
                        resources.getString(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_everything),
                        com.evberio.shared.library.origin.R.drawable.ic_menu_everything,
                        value.baseUrl() + "/everything"
                    )
                )
                // Every item here is non-null, so nothing is filtered from this list.
                val timesheets: List<MenuItem?> = listOf(*cws1);

                // All nine entries are always built. Only the activity entry uses
                // userProgressUrl() instead of a baseUrl() path.
                val work = arrayOf<MenuItem?>(
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_assignments),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_assignments,
                        value.baseUrl() + "/my/assignments"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_activity),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_activity,
                        value.userProgressUrl()
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_drafts),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_drafts,
                        value.baseUrl() + "/my/drafts"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_boosts),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_boosts,
                        value.baseUrl() + "/my/boosts"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_tasks),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_tasks,
                        value.baseUrl() + "/native/tasks"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_events),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_events,
                        value.baseUrl() + "/native/events"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_bookmarks),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_bookmarks,
                        value.baseUrl() + "/native/bookmarks"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_notes),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_notes,
                        value.baseUrl() + "/my/notes"
                    ),

                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_pings_unreads),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_notifications,
                        value.baseUrl() + "/native/hey"
                    ),
                )
                // All entries are constructed, so no null reaches this list despite the nullable
                // element type.
                val reports = listOf(*work)

                // listOfNotNull drops the optional items whose condition failed, so the list
                // length varies with the user's flags.
                val reports2: List<MenuItem?> = listOfNotNull(
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_lineup),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_lineup,
                        value.baseUrl() + "/lineup",
                        TagColor.Pink
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_someones_activity),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_briefcase,
                        value.baseUrl() + "/reports/users/progress",
                        TagColor.Violet
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_someones_assignments),
                        com.evberio.shared.library.origin.R.drawable.ic_menu_person,
                        value.baseUrl() + "/reports/todos/assigned",
                        TagColor.Orange
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_mission_control),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_gauge,
                        value.baseUrl() + "/reports/gauges",
                        TagColor.Blue
                    ),
                    user.takeIf { it?.hillChartsEnabled == true }?.let {
                        // Shown only when the user has hill charts enabled; a null user hides it.
                        MenuItem(
                            resources.getString(R.string.navigation_main_menu_hilltop_view),
                            com.evberio.shared.library.origin.R.drawable.ic_reports_hill_chart,
                            value.baseUrl() + "/reports/hill_chart",
                            TagColor.Lime
                        )
                    },
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_tasks_added_completed),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_todo,
                        value.baseUrl() + "/reports/todos/progress",
                        TagColor.Green
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_overdue_todos),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_reminder,
                        value.baseUrl() + "/reports/todos/overdue",
                        TagColor.Red
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_unassigned_work),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_unassigned,
                        value.baseUrl() + "/reports/unassigned_items",
                        TagColor.Orange
                    ),
                    user.takeIf { it?.timesheetEnabled == true }?.let {
                        // Shown only when the user has timesheets enabled.
                        MenuItem(
                            resources.getString(R.string.navigation_main_menu_timesheets),
                            com.evberio.shared.library.origin.R.drawable.ic_reports_stopwatch,
                            value.baseUrl() + "/reports/timesheet",
                            TagColor.Green
                        )
                    }
                );

                // These six items, each with its own TagColor, are unconditional. The list above
                // them holds seven fixed items plus up to two optional ones, so it has 7 to 9
                // entries.
                val reports3 = listOf(
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_messages),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_megaphone,
                        value.baseUrl() + "/messages",
                        TagColor.Blue
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_documents),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_document,
                        value.baseUrl() + "/documents",
                        TagColor.Yellow
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_files),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_file,
                        value.baseUrl() + "/files",
                        TagColor.Red
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_comments),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_chat,
                        value.baseUrl() + "/comments",
                        TagColor.Pink
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_check_ins),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_checkin,
                        value.baseUrl() + "/checkins",
                        TagColor.Violet
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_forwarded_emails),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_email,
                        value.baseUrl() + "/forwards",
                        TagColor.Purple
                    ));

                // Five entries are unconditional, so the list holds 5 to 7 items. When present,
                // the admin item is first and the templates item is last. A null user hides both
                // optional items, because both of their tests use safe calls that yield null
                // rather than true.
                val settings = listOfNotNull(
                    user.takeIf { it?.isAdmin == true || it?.isOwner == true }?.let {
                        // Shown to admins and to owners.
                        MenuItem(
                            resources.getString(R.string.navigation_main_menu_adminland),
                            com.evberio.shared.library.origin.R.drawable.ic_settings_adminland,
                            value.baseUrl() + "/account"
                        )
                    },
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_profile_password_2fa),
                        com.evberio.shared.library.origin.R.drawable.ic_menu_person,
                        value.baseUrl() + "/my/profile/edit"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_notification_settings),
                        com.evberio.shared.library.origin.R.drawable.ic_my_stuff_notifications,
                        value.baseUrl() + "/my/notifications/settings/edit"
                    ),

                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_my_devices),
                        com.evberio.shared.library.origin.R.drawable.ic_settings_devices,
                        value.baseUrl() + "/my/devices"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_preferences),
                        com.evberio.shared.library.origin.R.drawable.ic_settings_preferences,
                        value.baseUrl() + "/my/preferences"
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_out_of_office),
                        com.evberio.shared.library.origin.R.drawable.ic_settings_out_of_office,
                        value.baseUrl() + "/out_of_office"
                    ),
                    account.takeIf { user?.canCreateProjects == true && it?.features?.templatesEnabled == true }?.let {
                        // Needs both the user's permission to create projects and the templates
                        // feature on the current account.
                        MenuItem(
                            resources.getString(R.string.navigation_main_menu_templates),
                            com.evberio.shared.library.origin.R.drawable.ic_settings_templates,
                            value.baseUrl() + "/templates"
                        )
                    }
                );

                // Stays null unless the account allows new projects and the user can create them.
                // It is passed to MenuSections as null rather than dropped.
                val newProject = account.takeIf { it?.allowsNewProjects == true && user?.canCreateProjects == true }?.let {
                    // Built only when both flags are true. With a null account, takeIf gets false
                    // and the let block never runs. With a null user, user?.canCreateProjects is
                    // null, which is not true, so the same happens.
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_make_new_project),
                        com.evberio.shared.library.origin.R.drawable.ic_settings_new_project,
                        value.baseUrl() + "/projects/new"
                    )
                }
                // Always present, whatever the user or account flags.
                val archivedProjects = MenuItem(
                    resources.getString(R.string.navigation_main_menu_view_archived_projects),
                    com.evberio.shared.library.origin.R.drawable.ic_projects_archive,
                    value.baseUrl() + "/projects/directory?view=inactive"
                );

                // Argument order sets the section each list fills; reordering these moves items
                // between sections.
                val dw = MenuSections(
                    timesheets,
                    reports,
                    reports2,
                    reports3,
                    settings,
                    newProject,
                    archivedProjects
                );
                // Exactly one MenuSections is emitted per upstream UrlBuilder.
                collector.emit(dw);
            }
            // Kind 10 follows the same read, decode and fallback path as kind 9, but it uses a
            // PrefsHolder, its own key and an EnvironmentConfig target.
            10 -> {
                val collector = value1 as FlowCollector<Any?>
                val u = value as Preferences
                val d = value2 as PrefsHolder
                // The stored value is decoded into a nullable EnvironmentConfig and falls back to
                // value3 the same way.
                val s = u[stringPreferencesKey("dev_tool_stage")]
                // Example: an absent key, a stored JSON null or a string that will not parse all
                // end as value3.
                val result = (if (s != null) {
                    val jsonSerializer = d.prefs.jsonSerializer
                    // As in kind 9, the Json cast sits inside the try, so a wrong json type is
                    // logged and falls back too.
                    try {
                        (jsonSerializer.json as Json).decodeFromString((StageSerializerHolder.INSTANCE.serializer() as KSerializer<EnvironmentConfig>).nullable, s)
                    } catch (t: CancellationException) {
                        // Cancellation is rethrown before the general catch, for the same reason
                        // given in the kind 9 branch.
                        throw t
                    } catch (t: Exception) {
                        val error = errorInfo("Error deserializing prefs JSON to ", EnvironmentConfig::class, t)
                        LogHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, error.message, error.throwable)
                        // A decode failure becomes null and is then replaced by value3.
                        null
                    }
                } else {
                    // A missing key takes this path without touching the holder.
                    null
                }) ?: value3

                // One downstream emission happens per upstream Preferences snapshot.
                collector.emit(result)
            }
            // In kind 1, value1 is the ProduceStateScope being written, value2 supplies the two
            // arguments and value3 holds the function. Nothing is emitted downstream.
            1 -> {
                // The upstream flow must emit Booleans, or this cast throws on the first emit.
                val it = value as Boolean
                // Assigning value on the scope updates the Compose State it produces, so readers
                // of that state see each new result.
                var state = value1 as ProduceStateScope<Boolean>
                // first() is called and second.value is read on every true emission, so both
                // arguments are current ones.
                val snapshot = value2 as StatePair
                // initialState.value is read on each true emission, so a function replaced in that
                // State takes effect from the next true. A result that is not a Boolean throws
                // ClassCastException into the upstream collect.
                val initialState = value3 as State<*>
                // The function is called only for true. False clears the state without reading the
                // snapshot.
                if (it) {
                    // second is a holder, so its current value is read at the moment of each emit.
                    state.value = (initialState.value as Function2<Any?, Any?, Any?>).invoke(snapshot.first(), snapshot.second.value) as Boolean
                } else {
                    // Example: the emissions true then false set the state to the function's
                    // result, then to false.
                    state.value = false
                }
            }
            // Kind 8 decodes the key with the built-in Int? serializer, with no explicit
            // serializer object.
            8 -> {
                val collector = value1 as FlowCollector<Any?>
                val u = value as Preferences
                val d = value2 as NavigationCacheStore
                // The stored value is decoded as a nullable Int. A non-numeric string is logged
                // and then replaced by value3.
                val s = u[stringPreferencesKey("navigation_tab")]
                // Example: a stored "2" emits 2, a stored "\"two\"" fails, is logged and emits
                // value3, and an absent key emits value3.
                val result = (if (s != null) {
                    val jsonSerializer = d.prefs.jsonSerializer
                    // The cast to Json is inside the try, as in the other preference kinds.
                    try {
                        (jsonSerializer.json as Json).decodeFromString<Int?>(s)
                    } catch (t: CancellationException) {
                        // Cancellation must escape before the general catch, or a cancelled
                        // collection would be logged as a bad tab value.
                        throw t
                    } catch (t: Exception) {
                        val error = errorInfo("Error deserializing prefs JSON to ", Int::class, t)
                        LogHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, error.message, error.throwable)
                        // The null falls through to the elvis and is replaced by value3.
                        null
                    }
                } else {
                    // A missing key skips the decode.
                    null
                }) ?: value3
                // Each snapshot yields exactly one emission downstream.
                collector.emit(result)
            }
            // Kind 2 reads the panel key through a PrefsHolder with the same fallback to value3.
            2 -> {
                val collector = value1 as FlowCollector<Any?>
                val u = value as Preferences
                val d = value2 as PrefsHolder
                // The stored JSON is read as a pair through TwoElementSerializer, though errors
                // are logged under PanelPosition.
                val s = u[stringPreferencesKey("dev_tools_panel_position")]
                // Absent, JSON null and undecodable values all end as value3.
                val result = (if (s != null) {
                    val jsonSerializer = d.prefs.jsonSerializer
                    // The pair serializer is wrapped in nullable, so a stored JSON null decodes to
                    // null instead of throwing.
                    try {
                        (jsonSerializer.json as Json).decodeFromString(TwoElementSerializer(ElementSerializer, ElementSerializer, 1).nullable, s)
                    } catch (t: CancellationException) {
                        // Rethrowing keeps cancellation from being swallowed by the catch below.
                        throw t
                    } catch (t: Exception) {
                        val error = errorInfo("Error deserializing prefs JSON to ", PanelPosition::class, t)
                        LogHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, error.message, error.throwable)
                        // Returning null here lets the elvis supply value3.
                        null
                    }
                } else {
                    // With no stored key, the result is value3 directly.
                    null
                }) ?: value3

                // As in the other preference kinds, each upstream snapshot produces exactly one
                // downstream emission.
                collector.emit(result)
            }
        }
    }

}
