package com.evberio.bc4.feature.todos.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.PersonDetails

/** The project or parent recording a to-do item points to. */
@Serializable
data class ApiReference(
    val id: Long,
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    @SerialName("app_url") val appUrl: String? = null,
)

/** A to-do list, or a group within one: its remaining and recently completed to-dos and its groups. */
@Serializable
data class ApiTodoList(
    val id: Long,
    val status: String,
    val color: String? = null,
    val title: String,
    @SerialName("plain_text_description") val description: String? = null,
    val position: Int? = null,
    val completed: Boolean,
    @SerialName("completed_ratio") val completedRatio: String,
    @SerialName("completion_subscriber_ids") val completionSubscriberIds: List<Long> = emptyList(),
    val bucket: ApiReference,
    val parent: ApiReference,
    @SerialName("todos_url") val todosUrl: String,
    @SerialName("app_url") val appUrl: String,
    @SerialName("bookmark_url") val bookmarkUrl: String,
    @SerialName("bubble_up_url") val bubbleUpUrl: String? = null,
    @SerialName("comments_count") val commentsCount: Int,
    @SerialName("comments_app_url") val commentsAppUrl: String,
    @SerialName("remaining_todos") val remainingTodos: List<ApiTodo> = emptyList(),
    @SerialName("groups_url") val groupsUrl: String? = null,
    @SerialName("recently_completed_todos") val recentlyCompletedTodos: List<ApiTodo> = emptyList(),
    val groups: List<ApiTodoList> = emptyList(),
    @SerialName("group_position_url") val groupPositionUrl: String? = null,
    @SerialName("visible_to_clients") val visibleToClients: Boolean = false,
    @SerialName("updated_at") val updatedAt: String? = null,
)

/** A to-do item. */
@Serializable
data class ApiTodo(
    val id: Long,
    val status: String? = null,
    val title: String,
    val content: String? = null,
    val description: String? = null,
    val completed: Boolean = false,
    @SerialName("completion_url") val completionUrl: String? = null,
    val position: Int = 0,
    @SerialName("starts_on") val startsOn: String? = null,
    @SerialName("due_on") val dueOn: String? = null,
    val assignees: List<PersonDetails> = emptyList(),
    @SerialName("comments_count") val commentsCount: Int = 0,
    @SerialName("app_url") val appUrl: String,
    val bucket: ApiReference,
    val parent: ApiReference,
    @SerialName("updated_at") val updatedAt: String? = null,
)

/** The body that names a new to-do list or group. */
@Serializable
data class ApiTodoListRequest(
    val name: String,
    val description: String? = null,
)

/** The body that names a new group of a to-do list, with its colour. */
@Serializable
data class ApiGroupRequest(
    val name: String,
    val color: String? = null,
)

/** The body that moves a to-do item to a new position (counted from 1). */
@Serializable
data class ApiTodoPosition(val position: Int)

/** The dots of a to-do set's hill chart. */
@Serializable
data class ApiHillChart(
    @SerialName("updated_at") val updatedAt: String? = null,
    val dots: List<ApiHillChartDot> = emptyList(),
)

/** One dot of a hill chart: a to-do list and its place on the hill (0 to 100). */
@Serializable
data class ApiHillChartDot(
    val id: Long,
    val label: String,
    val color: String,
    val position: Int,
    @SerialName("app_url") val appUrl: String? = null,
)
