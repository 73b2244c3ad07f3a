package unnamed

import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.evberio.bc4.feature.todos.R

fun createNewTodoItem(todoList: TodoList): ItemEntry {
  // A new item goes into the last group when the list has groups, and into the list itself
  // otherwise.
  val record: RecordWithId = todoList.groups.lastOrNull() ?: todoList
  return ItemEntry(
    localId = todoList.todoId.value,
    parentId = record.id,
    bucketId = todoList.bucketId,
    position = record.todos.size,
    appUrl = record.tag + "/todos/new"
  )
}

/**
 * Renders the tasks section inside a radio group.
 */
@Composable
fun RenderTasksSection(
  todoListStatsViewState: TodoListStatsViewState,
  tabSelectionListener: UiText,
  tasksUseCases: TasksSectionState,
  radioButtonClickListener: am3,
  todoClickListener: yl3,
  groupClickListener: yl3,
  todoCompletionListener: am3,
  todoIndentationListener: am3,
  modifier: d06 = a06
) {
  // The modifier applies only to the outer radio group. The section content is passed its
  // listeners in a different order than this function's parameters and gets no modifier.
  radioGroup(
    MyStuffTab.Tasks,
    radioButtonClickListener,
    modifier
  ) {
    TasksSectionContent(
      tasksUseCases,
      groupClickListener,
      tabSelectionListener,
      todoClickListener,
      todoListStatsViewState,
      todoCompletionListener,
      todoIndentationListener
    )
  }
}

@Composable
fun RenderTodoList(list: List<Any?>, action: yl3, modifier: d06 = a06) {
  LinkItem(action) {
    TodoListContent(modifier, list, action)
  }
}

/**
 * Entry point for rendering the Todo group of items
 */
@Composable
fun RenderTodoGroup(
  state: SignupPasswordUiState,
  onStateChange: am3,
  onContentAction: am3,
  onPanelThirdAction: yl3,
  onPanelSecondAction: yl3,
  onListAction: yl3,
  onPanelFirstAction: yl3,
  modifier: d06 = a06
) {
  // signupErrors is nullable. When it is null the list below is skipped, but the panel still
  // renders.
  val todos = state.signupErrors
  val expanded = remember { mutableStateOf(false) }

  // The effect restarts whenever signupResult changes. expanded survives recomposition.
  LaunchedEffect(state.signupResult) {
    observeTodoGroupResult(state, onStateChange, expanded)
  }

  // Render todo group with list & other Ui sections
  if (todos != null) {
    RenderTodoList(todos, onListAction)
  }

  // The panel gets state.error and the three panel actions in first, second, third order. The
  // modifier applies here and not to the list above it.
  AnimatedPanel(
    modifier,
    state.error,
    onPanelFirstAction,
    onPanelSecondAction,
    onPanelThirdAction
  ) {
    TodoGroupPanelContent(onContentAction, state, expanded)
  }
}

fun RecordWithId.buildCompletedTodosLink(urlBuilder: UrlBuilder): UiCompletedTodosFooter? {
  // A zero or negative completed count yields no footer at all.
  return if (settings.completedCount > 0) {
    val completedCount = settings.completedCount
    val uri = Uri.parse(tag)
    // appendQueryParameter adds the pair to any existing query. A tag of "lists/5" becomes
    // "lists/5?show_only_completed=true".
    val url = uri.buildUpon().appendQueryParameter("show_only_completed", "true").toString()
    UiCompletedTodosFooter(this, completedCount, url)
  } else {
    null
  }
}

fun RecordWithId.buildVisibleTodoItems(color: Color3?): ArrayList<ChecklistItem> {
  val visibleItems = todos.filterNot { it.completed }
  return ArrayList(visibleItems.map {
    it.buildTodoItemView(
      color
    )
  })
}

fun TodoList.buildTodoGroupDetailView(urlBuilder: UrlBuilder): UiTodoListHeader {
  return UiTodoListHeader(todoId, parentId, title.toDisplayText(), description?.takeIf { !it.isBlank() }?.let { PlainText(it) }, appUrl, appUrl + "/description", bubbleUpUrl, completedRatio.ratio, color?.let { ListColor(it) } ?: DefaultListColor, buildVisibleTodoItems(null).size, commentsCount, commentsAppUrl, ContextMenu(
    listOf(
        UiMenuItem(
            iconManager = DrawableIcon(R.drawable.ic_add_group),
            callback = AddGroupAction,
            title = ResourceText(R.string.menu_add_group)
        ), UiMenuItem(iconManager =
                VectorIcon(ms3.w()),
            callback = EditListAction,
            title = ResourceText(R.string.menu_edit)
        ), UiMenuItem(
            iconManager =
                VectorIcon(js3.t()),
            callback = ArchiveListAction,
            title = ResourceText(R.string.menu_archive)
        )
    )
), AddConfig(
    todoId,
    parentId,
    bucketId,
    title,
    description,
    false
), toVisibility(clientVisibility), urlBuilder.recordingClientVisibilityUrl(bucketId.value, todoId.value))
}

fun TodoGroup.buildTodoGroupView(): TodoSpacerItem {
  // A missing color falls back to DefaultTodoColor. The group menu has four entries: ungroup,
  // edit, archive the entire group and delete the entire group.
  return TodoSpacerItem(id = id,
        parentId = parentId, 
        title = title.toDisplayText(), 
        appUrl = appUrl,
        color = color?.let { TodoColor(it) } ?: DefaultTodoColor,
        completionRatio = completedRatio.ratio,
        commentsCount = commentsCount, 
        commentsAppUrl = commentsAppUrl,
        contextMenu = ContextMenu(
    listOf(
        UiMenuItem(
            iconManager = DrawableIcon(R.drawable.ic_ungroup),
            callback = UngroupTodosAction,
            title = ResourceText(R.string.menu_ungroup_todos)
        ), UiMenuItem(
            iconManager =
                VectorIcon(ms3.w()),
            callback = EditGroupAction,
            title = ResourceText(R.string.menu_edit)
        ), UiMenuItem(
            iconManager =
                VectorIcon(js3.t()),
            callback = ArchiveGroupAction,
            title = ResourceText(R.string.menu_archive_entire_group)
        ), UiMenuItem(iconManager =
                VectorIcon(ix0.w()),
            callback = DeleteGroupAction,
            title = ResourceText(R.string.menu_delete_entire_group)
        )
    )
),
        config = TodoGroupRequest(id, parentId, bucketId, title, color),
        clientVisibility = toVisibility(clientVisibility))
}

fun Todo.buildTodoItemView(color: Color3?): ChecklistItem {
  val completedCount = completedStepsCount
  val totalCount = totalStepsCount
  val startsOn = startsOn
  val dueOn = dueOn

  // Build the "person add" icon once and cache it.
  var personAddIcon = ima.g
  // When a value is already stored, these builder steps are skipped and that stored value goes to
  // the assign menu entry.
  if (personAddIcon == null) {
    val builder = t74("Rounded.PersonAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = eq8(zf1.b)
    val path = ow0(6)
    path.q(15.0f, 12.0f)
    path.i(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
    path.s(-1.79f, -4.0f, -4.0f, -4.0f)
    path.s(-4.0f, 1.79f, -4.0f, 4.0f)
    path.s(1.79f, 4.0f, 4.0f, 4.0f)
    path.g()
    path.q(6.0f, 10.0f)
    path.o(6.0f, 8.0f)
    path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
    path.s(-1.0f, 0.45f, -1.0f, 1.0f)
    path.v(2.0f)
    path.o(2.0f, 10.0f)
    path.i(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    path.s(0.45f, 1.0f, 1.0f, 1.0f)
    path.n(2.0f)
    path.v(2.0f)
    path.i(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.s(1.0f, -0.45f, 1.0f, -1.0f)
    path.v(-2.0f)
    path.n(2.0f)
    path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.s(-0.45f, -1.0f, -1.0f, -1.0f)
    path.o(6.0f, 10.0f)
    path.g()
    path.q(15.0f, 14.0f)
    path.i(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
    path.v(1.0f)
    path.i(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.n(14.0f)
    path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
    path.v(-1.0f)
    path.i(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
    path.g()
    t74.a(builder, path.b, fill)
    personAddIcon = builder.b()
    ima.g = personAddIcon
  }

  // backgroundColor stays null when no color is given, with no default, unlike the list and group
  // builders. The edit URL is the app URL plus "/edit".
  return ChecklistItem(id = id, 
        parentId = parentId, 
        bucketId = bucketId,
        title = title.toDisplayText(),
        description = summary.toDisplayText(),
        statusIndicator = when {
        // A range is shown when both dates are set, and only the due date when startsOn is
        // missing. A start date without a due date shows nothing.
        startsOn != null && dueOn != null -> {
            // The range is inclusive from startsOn to dueOn and uses the medium date style.
            formatDateRange(
                startsOn..dueOn, DateStyle.Medium, 12
            )
        }
        dueOn != null -> {
            formatDate(dueOn, DateStyle.Medium, false)
        }
        else -> {
            null
        }
    }, assigneeIcons = assignees.map {
        // Each assignee gives one icon, in list order. When avatarIcon returns null, the shared
        // avatar placeholder drawable is used instead.
        avatarIcon(it.avatarUrl) ?: PlaceholderIcon(com.evberio.shared.library.origin.R.drawable.avatar_placeholder)
    }, 
    comments = if (commentsCount > 0) commentsCount.toString()
            .toDisplayText() else null, 
    hasDescription = !(description.isNullOrBlank()), 
    progressUi = when {
        totalCount > 0 -> {
            ResourceTextWithArgs(R.string.todo_step_count, listOf(completedCount, totalCount))
        }
        else -> {
            null
        }
    }, isComplete = totalCount > 0 && completedCount == totalCount, 
    completedAt = completedAt, 
    repeating = repeating, completed = completed,
        appUrl = appUrl,
        urlForEdit = appUrl + "/edit",
        completionUrl = completionUrl,
        backgroundColor = color?.let { TodoColor(it) },
        contextMenu =  ContextMenu(
    listOf(
        UiMenuItem(
            iconManager = VectorIcon(personAddIcon),
            callback = AssignTodoAction,
            title = ResourceText(R.string.menu_assign)
        ), UiMenuItem(
            iconManager =
                VectorIcon(i47.x()),
            callback = ScheduleTodoAction,
            title = ResourceText(R.string.menu_schedule)
        ), UiMenuItem(iconManager =
                VectorIcon(ms3.w()),
            callback = EditTodoAction,
            title = ResourceText(R.string.menu_edit)
        ), UiMenuItem(iconManager =
                VectorIcon(js3.t()),
            callback = ArchiveTodoAction,
            title = ResourceText(R.string.menu_archive)
        ), UiMenuItem(
            iconManager =
                VectorIcon(ix0.w()),
            callback = DeleteTodoAction,
            title = ResourceText(R.string.menu_delete)
        )
    )
), itemDetails = ItemDetails(id,
  parentId, bucketId, summary, dueOn, description,
  assignees))
}

/**
 * A null visibility maps to null.
 */
fun toVisibility(visibility: AccessLevel?): ClientVisibility? {
  // The when is used as an expression, so it must cover every AccessLevel case. Adding a new case
  // stops this from compiling until the new case is mapped here.
  return when (visibility) {
    null -> null
    AccessLevel.VISIBLE -> ClientVisibility.Visible
    AccessLevel.PRIVATE -> ClientVisibility.Private
  }
}
