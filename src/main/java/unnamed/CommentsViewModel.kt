package unnamed

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The state of a to-do set or to-do list screen. */
data class ChecklistState(
    val title: String? = null,
    val lists: List<ApiTodoList> = emptyList(),
    val looseTodos: List<ApiTodo> = emptyList(),
    val completedLooseTodos: Int = 0,
    val completedLooseTodosUrl: String? = null,
    val todoSetId: Long? = null,
    val bucketId: Long? = null,
    val bookmarkUrl: String? = null,
    val bookmarked: Boolean = false,
    val hillChartSetupUrl: String? = null,
    val collapsed: Set<Long> = emptySet(),
    val showCompletedLists: Boolean = false,
    val loading: Boolean = true,
    val error: MessageHolder? = null,
) : UiState

/**
 * A to-do set (all its lists) or one to-do list (with its groups): to-dos can be added, completed,
 * reopened and trashed, lists and groups archived, trashed, ungrouped or made lists of their own.
 * Each change is sent to the server and then the page is loaded again.
 */
class CommentsViewModel(
    private val api: TodoApi,
    private val origin: OriginApiClient,
    private val urls: UrlBuilder,
    private val prefs: TodoListPrefs,
) : BaseViewModel(ChecklistState()) {
    private var location: String? = null

    init {
        viewModelScope.launch { prefs.showCompletedLists.collect { shown -> update { it.copy(showCompletedLists = shown) } } }
    }

    private val current: ChecklistState
        get() = state.value as ChecklistState

    /** Loads the to-do set or to-do list shown at [location] (its page URL). */
    fun setLocation(location: String) {
        this.location = location
        onRefresh()
    }

    /** Called each time the screen shows again, so changes made elsewhere appear. */
    fun onFragmentVisible() {
        if (location != null && !current.loading) onRefresh()
    }

    fun onRefresh() {
        val location = location ?: return
        update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                val json = location.substringBefore('?').substringBefore('#').removeSuffix("/").removeSuffix(".json") + ".json"
                if (json.contains("/todosets/")) {
                    val set = api.getTodoSet(json)
                    // The set's loose to-dos (outside any list): the open ones are shown, the completed ones counted.
                    val loose = api.getAllPages(set.todosUrl).filterNot { todo -> todo.completed }
                    // The set names its lists (previews); each list, with its to-dos and groups, is read from its own URL.
                    val lists = set.todolists.map { preview -> api.getExpandedTodoList((preview as ApiTodoListPreview).url) }
                    update {
                        it.copy(title = set.title, lists = lists, looseTodos = loose, completedLooseTodos = set.completedLooseTodosCount,
                            completedLooseTodosUrl = set.appUrl.takeIf { url -> url.isNotEmpty() }?.let { url -> "$url/completed/todos" }, todoSetId = set.id.value,
                            bucketId = set.bucket.id, bookmarkUrl = set.bookmarkUrl,
                            hillChartSetupUrl = urls.baseUrl() + "/buckets/${set.bucket.id}/todosets/${set.id.value}/hills/settings/edit", loading = false, error = null)
                    }
                } else {
                    val list = api.getExpandedTodoList(json)
                    update {
                        it.copy(title = list.title, lists = listOf(list), todoSetId = null, bucketId = list.bucket.id, bookmarkUrl = list.bookmarkUrl,
                            loading = false, error = null)
                    }
                }
                val bookmarked = current.bookmarkUrl?.let { url -> runCatching { origin.getBookmark(url).bookmarked }.getOrNull() }
                if (bookmarked != null) update { it.copy(bookmarked = bookmarked) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e, "Failed to load the to-dos at $location")
            }
        }
    }

    fun onAddTodo(list: ApiTodoList, content: String) = change("add a to-do to list ${list.todoId.value}") {
        api.createTodo(ApiAddOrEditTodoRequest(content, null, null, emptyList<Long>(), false), list.todoId, BucketId(list.bucket.id))
    }

    /** Adds a loose to-do to the to-do set shown (outside its lists). */
    fun onAddLooseTodo(content: String) {
        val setId = current.todoSetId ?: return
        val bucketId = current.bucketId ?: return
        change("add a to-do to to-do set $setId") { api.createTodo(ApiAddOrEditTodoRequest(content, null, null, emptyList<Long>(), false), TodoSetId(setId), BucketId(bucketId)) }
    }

    /** Changes the text of a to-do. */
    fun onEditTodo(todo: ApiTodo, content: String) = change("edit to-do ${todo.id}") {
        api.updateTodo(ApiAddOrEditTodoRequest(content, todo.description, todo.dueOn, todo.assignees.map { (it as ApiPerson).id }, false), todo.id, BucketId(todo.bucket.id))
    }

    /** Adds a to-do list to the to-do set shown. */
    fun onAddList(name: String) {
        val setId = current.todoSetId ?: return
        val bucketId = current.bucketId ?: return
        change("add a list to to-do set $setId") { api.createTodoList(ApiTodoSetOwner(name), TodoSetId(setId), BucketId(bucketId)) }
    }

    /** Adds a group to a to-do list. */
    fun onAddGroup(list: ApiTodoList, name: String) = change("add a group to list ${list.todoId.value}") {
        api.createTodoListGroup(ApiGroupOwner(name), list.todoId, BucketId(list.bucket.id))
    }

    /** Renames a to-do list, or a group of one. */
    fun onRenameListOrGroup(list: ApiTodoList, name: String) = change("rename list ${list.todoId.value}") {
        if (list.parent.type == "Todolist") {
            api.updateTodoListGroup(ApiGroupOwner(name, list.color?.name?.lowercase()), TodoIdentifier(list.todoId.value), SimpleTodoNodeId(list.parent.id), BucketId(list.bucket.id))
        } else {
            api.updateTodoList(ApiTodoSetOwner(name, list.description), list.todoId, BucketId(list.bucket.id))
        }
    }

    fun onCompleteTodo(todo: ApiTodo) = change("complete to-do ${todo.id.value}") {
        api.fetchUrl(todo.completionUrl)
    }

    fun onUncompleteTodo(todo: ApiTodo) = change("reopen to-do ${todo.id.value}") {
        api.deleteResource(todo.completionUrl)
    }

    fun onArchiveTodo(todo: ApiTodo) = change("archive to-do ${todo.id.value}") {
        api.archiveRecording(BucketId(todo.bucket.id), todo.id)
    }

    fun onDeleteTodo(todo: ApiTodo) = change("trash to-do ${todo.id.value}") {
        api.trashEntry(BucketId(todo.bucket.id), todo.id)
    }

    fun onArchiveListOrGroup(list: ApiTodoList) = change("archive list ${list.todoId.value}") {
        api.archiveRecording(BucketId(list.bucket.id), SimpleTodoNodeId(list.todoId.value))
    }

    fun onDeleteListOrGroup(list: ApiTodoList) = change("trash list ${list.todoId.value}") {
        api.trashRecording(BucketId(list.bucket.id), SimpleTodoNodeId(list.todoId.value))
    }

    /** Moves the to-dos of a group back into its list and removes the group. */
    fun onUngroupTodos(group: ApiTodoList) = change("ungroup ${group.todoId.value}") {
        api.ungroupTodos(BucketId(group.bucket.id), SimpleTodoNodeId(group.parent.id), TodoIdentifier(group.todoId.value))
    }

    /** Turns a group into a to-do list of its own. */
    fun onPromoteGroupToList(group: ApiTodoList) = change("make group ${group.todoId.value} a list") {
        api.promoteGroup(BucketId(group.bucket.id), TodoIdentifier(group.todoId.value))
    }

    /** Bookmarks the to-do set or list shown, or removes the bookmark. */
    fun onSetBookmark(bookmarked: Boolean) {
        val url = current.bookmarkUrl ?: return
        update { it.copy(bookmarked = bookmarked) }
        viewModelScope.launch {
            try {
                if (bookmarked) api.putResource(url) else api.deleteResource(url)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update { it.copy(bookmarked = !bookmarked) }
                showError(e, "Failed to change the bookmark")
            }
        }
    }

    fun onToggleCollapsed(listId: Long) {
        update { it.copy(collapsed = if (listId in it.collapsed) it.collapsed - listId else it.collapsed + listId) }
    }

    /** Stores the choice; the stored value comes back to the state through [TodoListPrefs.showCompletedLists]. */
    fun onToggleShowCompletedLists() {
        val show = !current.showCompletedLists
        viewModelScope.launch { prefs.setShowCompletedLists(show) }
    }

    fun onErrorShown() {
        update { it.copy(error = null) }
    }

    private fun change(what: String, block: suspend () -> Unit) {
        update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                block()
                onRefresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e, "Failed to $what")
            }
        }
    }

    private fun showError(e: Exception, message: String) {
        val info = errorInfo(message, e)
        LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, info.message, info.throwable)
        val error = mapError(if (e is IOException) NetworkFailure(e) else GenericFailure(e))
        update { it.copy(loading = false, error = error) }
    }

    private fun update(transform: (ChecklistState) -> ChecklistState) {
        mutableState.update { transform(it as ChecklistState) }
    }
}
