package com.evberio.bc4.feature.todos.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ApiHillChartDot
import unnamed.HillChartDotSerializer

/** The dots of a to-do set's hill chart. */
@Serializable
data class ApiHillChart(
    @SerialName("updated_at") val updatedAt: String? = null,
    val dots: List<@Serializable(with = HillChartDotSerializer::class) ApiHillChartDot?> = emptyList(),
)
