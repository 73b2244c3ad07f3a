package com.evberio.bc4.feature.todos.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ApiHillChartDot
import unnamed.HillChartDotSerializer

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
    val dots: List<@Serializable(with = HillChartDotSerializer::class) ApiHillChartDot?> = emptyList(),
)
