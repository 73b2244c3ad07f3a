package unnamed

import kotlin.jvm.functions.Function2
import android.content.res.Resources
import com.evberio.bc4.feature.navigation.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** Flow collector whose behaviour and captured values are selected by [kind]. */
class ResumableTask(val value1: Any?, val value2: Any?, val value3: Any?, val kind: Byte) : FlowCollector<Any?> {
    /**
     * Each kind casts value1 to value3 to fixed types. A kind paired with the wrong captured
     * values fails with ClassCastException on the first emit, not at construction.
     */
    override suspend fun emit(value: Any?) {
        // Any kind not listed, including the 12 set by the second constructor, goes to the else
        // branch.
        when (kind.toInt()) {
            9 -> {
                val collector = value1 as FlowCollector<Any?>
                val u = value as BaseStore
                val d = value2 as NavigationCacheStore
                // The stored value is a JSON string, decoded into a nullable Circles.
                val s = u.get(PrefKey("recent_pings")) as String?
                val result = (if (s != null) {
                    val jsonSerializer = d.prefs.jsonSerializer
                    try {
                        (jsonSerializer.json as Json).decodeFromString(Circles.serializer().nullable, s)
                    } catch (t: CancellationException) {
                        // CancellationException is an Exception subtype, so it is rethrown here
                        // first; otherwise the catch below would log cancellation as a decode
                        // failure and let the collector keep running.
                        throw t
                    } catch (t: Exception) {
                        val error = ErrorMessages.build("Error deserializing prefs JSON to ", Circles::class, t)
                        LoggerHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, error.message, error.throwable)
                        null
                    }
                } else {
                    null
                }) ?: value3

                collector.emit(result)
            }
            6 -> {
                val counter = value1 as CounterHolder
                // The counter is incremented before the comparison, so index includes the current
                // value.
                val index = ++counter.value
                val downstream = value2 as FlowCollector<Any?>
                // Below 1, values pass straight through. From 1 on, the value is emitted and the
                // flow is aborted, so nothing after it arrives.
                if (index < 1) {
                    downstream.emit(value)
                } else {
                    // Emits the value and then aborts the flow.
                    FlowLimits.emitAndAbort(downstream, value, value3)
                }
            }
            3 -> {
                val previousKeyHolder = value1 as ValueHolder
                val upstream = value2 as TransformedFlow
                // Equivalence is checked on the transformed key, not on the raw value.
                val key = upstream.transform(value)
                val previousValue = previousKeyHolder.value
                // The holder starts at the sentinel, so the first value is always emitted. After
                // that, a value is emitted only when its key is not equivalent to the last emitted
                // key. Skipped values never update the stored key.
                if (previousValue === SentinelStates.nullState || !(upstream.downstream(previousValue, key) as Boolean)) {
                    // The key is stored before the emit, so a suspended or failed emit still
                    // counts as the previous key.
                    previousKeyHolder.value = key
                    (value3 as FlowCollector<Any?>).emit(value)
                }
            }
            0 -> {
                val jobHolder = value1 as ValueHolder
                val scope = value2 as CoroutineScope
                val upstream = value3 as Function2<Any?, Continuation<Unit>, Any?>
                // Cancels and awaits the previous job before starting a new one.
                (jobHolder.value as Job?)?.let {
                    it.cancel(JobRestartException())
                    // Joining waits for the cancelled block to finish, so two upstream blocks
                    // never run at the same time.
                    it.join()
                }
                // With UNDISPATCHED, the new block runs on the current thread until its first
                // suspension, before emit returns.
                jobHolder.value = scope.launch(start = CoroutineStart.UNDISPATCHED, block = SendMessageJob(upstream, value, scope, null, 2))
            }
            11 -> {
                val session = value2 as AccountSessionManager
                val resourceHolder = value3 as ResourceHolder
                val collector = value1 as FlowCollector<Any?>
                val value = value as UrlBuilder
                val resources: Resources = resourceHolder.resources

                // Either of these may be null. Every conditional item below then tests false and
                // is left out.
                val user: User? = session.getUser();
                val account: Membership? = session.getCurrentAccount();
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
                        ColorTag.Pink
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_someones_activity),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_briefcase,
                        value.baseUrl() + "/reports/users/progress",
                        ColorTag.Violet
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_someones_assignments),
                        com.evberio.shared.library.origin.R.drawable.ic_menu_person,
                        value.baseUrl() + "/reports/todos/assigned",
                        ColorTag.Orange
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_mission_control),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_gauge,
                        value.baseUrl() + "/reports/gauges",
                        ColorTag.Blue
                    ),
                    user.takeIf { it?.hillChartsEnabled == true }?.let {
                        // Shown only when the user has hill charts enabled; a null user hides it.
                        MenuItem(
                            resources.getString(R.string.navigation_main_menu_hilltop_view),
                            com.evberio.shared.library.origin.R.drawable.ic_reports_hill_chart,
                            value.baseUrl() + "/reports/hill_chart",
                            ColorTag.Lime
                        )
                    },
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_tasks_added_completed),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_todo,
                        value.baseUrl() + "/reports/todos/progress",
                        ColorTag.Green
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_overdue_todos),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_reminder,
                        value.baseUrl() + "/reports/todos/overdue",
                        ColorTag.Red
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_unassigned_work),
                        com.evberio.shared.library.origin.R.drawable.ic_reports_unassigned,
                        value.baseUrl() + "/reports/unassigned_items",
                        ColorTag.Orange
                    ),
                    user.takeIf { it?.timesheetEnabled == true }?.let {
                        // Shown only when the user has timesheets enabled.
                        MenuItem(
                            resources.getString(R.string.navigation_main_menu_timesheets),
                            com.evberio.shared.library.origin.R.drawable.ic_reports_stopwatch,
                            value.baseUrl() + "/reports/timesheet",
                            ColorTag.Green
                        )
                    }
                );

                val reports3 = listOf(
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_messages),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_megaphone,
                        value.baseUrl() + "/messages",
                        ColorTag.Blue
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_documents),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_document,
                        value.baseUrl() + "/documents",
                        ColorTag.Yellow
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_files),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_file,
                        value.baseUrl() + "/files",
                        ColorTag.Red
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_comments),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_chat,
                        value.baseUrl() + "/comments",
                        ColorTag.Pink
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_check_ins),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_checkin,
                        value.baseUrl() + "/checkins",
                        ColorTag.Violet
                    ),
                    MenuItem(
                        resources.getString(R.string.navigation_main_menu_all_forwarded_emails),
                        com.evberio.shared.library.origin.R.drawable.ic_everything_email,
                        value.baseUrl() + "/forwards",
                        ColorTag.Purple
                    ));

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
                collector.emit(dw);
            }
            10 -> {
                val collector = value1 as FlowCollector<Any?>
                val u = value as BaseStore
                val d = value2 as PrefsHolder
                // The stored value is decoded into a nullable DevToolStage and falls back to
                // value3 the same way.
                val s = u.get(PrefKey("dev_tool_stage")) as String?
                val result = (if (s != null) {
                    val jsonSerializer = d.prefs.jsonSerializer
                    try {
                        (jsonSerializer.json as Json).decodeFromString(DevToolStage.serializer().nullable, s)
                    } catch (t: CancellationException) {
                        throw t
                    } catch (t: Exception) {
                        val error = ErrorMessages.build("Error deserializing prefs JSON to ", DevToolStage::class, t)
                        LoggerHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, error.message, error.throwable)
                        null
                    }
                } else {
                    null
                }) ?: value3

                collector.emit(result)
            }
            1 -> {
                val it = value as Boolean
                var state = value1 as StateWithContext
                val snapshot = value2 as StatePair
                val initialState = value3 as ValueState
                // The function is called only for true. False clears the state without reading the
                // snapshot.
                if (it) {
                    // second is a holder, so its current value is read at the moment of each emit.
                    state.value = (initialState.value as Function2<Any?, Any?, Any?>).invoke(snapshot.first(), snapshot.second.value) as Boolean
                } else {
                    state.value = false
                }
            }
            8 -> {
                val collector = value1 as FlowCollector<Any?>
                val u = value as BaseStore
                val d = value2 as NavigationCacheStore
                // The stored value is decoded as a nullable Int. A non-numeric string is logged
                // and then replaced by value3.
                val s = u.get(PrefKey("navigation_tab")) as String?
                val result = (if (s != null) {
                    val jsonSerializer = d.prefs.jsonSerializer
                    try {
                        (jsonSerializer.json as Json).decodeFromString<Int?>(s)
                    } catch (t: CancellationException) {
                        throw t
                    } catch (t: Exception) {
                        val error = ErrorMessages.build("Error deserializing prefs JSON to ", Int::class, t)
                        LoggerHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, error.message, error.throwable)
                        null
                    }
                } else {
                    null
                }) ?: value3
                collector.emit(result)
            }
            2 -> {
                val collector = value1 as FlowCollector<Any?>
                val u = value as BaseStore
                val d = value2 as PrefsHolder
                // The stored JSON is read as a pair through TwoElementSerializer, though errors
                // are logged under PanelPosition.
                val s = u.get(PrefKey("dev_tools_panel_position")) as String?
                val result = (if (s != null) {
                    val jsonSerializer = d.prefs.jsonSerializer
                    try {
                        (jsonSerializer.json as Json).decodeFromString(TwoElementSerializer(ElementSerializer, ElementSerializer, 1).nullable, s)
                    } catch (t: CancellationException) {
                        throw t
                    } catch (t: Exception) {
                        val error = ErrorMessages.build("Error deserializing prefs JSON to ", PanelPosition::class, t)
                        LoggerHolder.logger.log(LogLevel2.E, "KotlinXJsonSerializer", LogCategory.Default, error.message, error.throwable)
                        null
                    }
                } else {
                    null
                }) ?: value3

                collector.emit(result)
            }
            4 -> {
                val xf = value as Wrapper
                val builtAccounts = value1 as ArrayList<Any?>
                // Start events are tracked until their matching end event arrives.
                when (xf) {
                    is EnterEvent -> builtAccounts.add(xf)
                    is ExitEvent -> builtAccounts.remove(xf.start)
                    is FocusEvent -> builtAccounts.add(xf)
                    is UnfocusEvent -> builtAccounts.remove(xf.start)
                    is PressEvent -> builtAccounts.add(xf)
                    is ReleaseEvent -> builtAccounts.remove(xf.start)
                    is CancelEvent -> builtAccounts.remove(xf.start)
                }
                // The most recent start with no matching end yet, or null once every start has
                // been matched. An end whose start is absent leaves the list unchanged.
                val defaultAccount = builtAccounts.lastOrNull() as Wrapper?
                (value2 as CoroutineScope).launch(block = DirectCollect(value3 as AccountFlow, defaultAccount, null, 7))
            }
            7 -> {
                val accumulator = value1 as ValueHolder
                var operation = value2 as FoldOperation
                // The accumulator is updated before emitting, so downstream sees the running
                // result. If it holds 0 and combine adds, inputs 1, 2, 3 emit 1, 3, 6.
                accumulator.value = operation.combine(accumulator.value, value)
                (value3 as FlowCollector<Any?>).emit(accumulator.value)
            }
            5 -> {
                val collected = value2 as FlowCollector<Any?>
                val collectedFirst = value1 as BooleanHolder
                // Once the flag is set, values pass through without calling the predicate again.
                if (collectedFirst.value) {
                    collected.emit(value)
                } else if (!(value3 as suspend (Any?) -> Boolean).invoke(value)) {
                    collectedFirst.value = true
                    collected.emit(value)
                }
            }
            else -> {
                val context = value1 as ElementContext
                val elements = value2
                val block = value3 as BeaconSuspendLambda
                // The thread context elements captured at construction are installed around the
                // block without a dispatch.
                CoroutineUtils2.withContextUndispatched(context, value, elements, block)
            }
        }
    }

    /**
     * The arguments are reordered: value1 becomes the holder and value2 the TransformedFlow,
     * matching the casts in kind 3. Keep both in step if either changes.
     */
    constructor(transform: TransformedFlow, upstream: ValueHolder, downstream: FlowCollector<Any?>) : this(upstream, transform, downstream, 3)

    /**
     * Kind 12 has no branch of its own, so it takes the else branch. Thread context elements are
     * computed once here, not on every emit.
     */
    constructor(collector: FlowCollector<Any?>, context: ElementContext) : this(context, Coroutines.threadContextElements(context), BeaconSuspendLambda(7, null, collector), 12)
}
