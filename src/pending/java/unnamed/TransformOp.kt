package unnamed

/**
 * Optimistic creation of a todo (kind 0), a todo group (kind 1) or a todo list (kind 2).
 */
class TransformOp : TransformOp0<TodoItem> {
	/**
	 * Server id of the created item, null until mutate returns; matches compares item ids against
	 * it.
	 */
	var novel: UuidLong? = null
	/**
	 * Selects the branch in every when below; config and state are cast to the types that kind's
	 * constructor stored.
	 */
	val kind: Byte
	val config: TODOConfig
	/**
	 * Built once per constructor, so each createState call inserts this same instance.
	 */
	val state: Any

	constructor(config: TodoGroupRequest) : super() {
		kind = 1
		this.config = config
		state = TodoGroup(
			id = ApiTodoGroupOwner(),
			name = config.name ?: "",
			parentId = config.listId,
			color = config.color)
	}

	constructor(config: ItemDetails) : super() {
		kind = 0
		this.config = config
		val name = config.name ?: ""
		state = Todo(
			ApiTodoOwner(),
			name,
			name,
			config.description,
			null,
			config.dueOn,
			config.assignees,
			0,
			0,
			0,
			0,
			false,
			false,
			null,
			"",
			"",
			config.listId,
			UpstreamSync(),
			null)
	}

	constructor(config: AddConfig) : super() {
		kind = 2
		this.config = config
		state = TodoList(
			ApiTodoListOwner(),
			config.name ?: "",
			config.description,
			TodoListState.INITIAL,
			null,
			config.todoSetId,
			UpstreamSync(),
			"",
			"",
			null,
			"",
			"",
			0,
			"",
			null,
			emptyList(),
			emptyList(),
			null)
	}

	override fun createState(prev: TodoItem): TodoItem = when (kind.toInt()) {
		0 -> {
			val listId = (config as ItemDetails).listId
			val todos = prev.todosIn(listId)
			// the new todo goes right before the first completed one
			val firstCompleted = todos.indexOfFirst { it.completed }.takeIf { it != -1 }
			val (incomplete, completed) = if (firstCompleted != null) {
				todos.take(firstCompleted) to todos.drop(firstCompleted)
			} else {
				todos to emptyList()
			}
			prev.updateTodos(listId) { incomplete + (state as Todo) + completed }
		}
		1 -> {
			val group = state as TodoGroup
			val listId = (config as TodoGroupRequest).listId
			// On a set, the group is appended to the list whose id equals listId; on a list, only
			// when it is that list; otherwise prev is returned unchanged.
			when (prev) {
				is TodoSetItem -> prev.copy(todoLists = prev.todoLists.map {
					if (it.id == listId) it.copy(groups = it.groups + group) else it
				})
				is TodoList -> if (prev.id == listId) prev.copy(groups = prev.groups + group) else prev
				else -> prev
			}
		}
		else -> if (prev is TodoSetItem) {
			// The new list is put ahead of all existing lists.
			prev.copy(todoLists = listOf(state as TodoList) + prev.todoLists)
		} else {
			prev
		}
	}

	override suspend fun emit(api: TodoApi) = mutate(api)

	override fun matches(prev: TodoItem): Boolean = when (kind.toInt()) {
		0 -> prev.todosIn((config as ItemDetails).listId).any { it.id == novel }
		1 -> when (prev) {
			is TodoSetItem -> prev.todoLists.any { list -> list.groups.any { it.id == novel } }
			is TodoList -> prev.groups.any { it.id == novel }
			else -> false
		}
		else -> prev is TodoSetItem && prev.todoLists.any { it.id == novel }
	}

	suspend fun mutate(api: TodoApi) {
		when (kind.toInt()) {
			0 -> {
				val details = config as ItemDetails
				novel = api.createTodo(details.toTodoBody(), details.listId, details.options).id
			}
			1 -> {
				val request = config as TodoGroupRequest
				// A missing name is sent as "" and a missing color as
				// GroupColor.getGroupDefault().
				val body = NewGroupBody(request.name ?: "", request.color ?: GroupColor.getGroupDefault())
				novel = api.createTodoListGroup(body, request.listId, request.options).todoId
			}
			else -> {
				val list = config as AddConfig
				val body = NewListBody(
					list.name ?: "",
					list.description,
					if (!list.hasDefaultOption()) list.optionFlag else null)
				novel = api.createTodoList(body, list.todoSetId, list.options).todoId
			}
		}
	}
}
