package com.evberio.bc4.feature.cardtable.data

import ad.b_2
import ad.c_2
import ad.e_2
import ad.f_2
import ad.n_2
import ad.o_2
import ad.p_2
import ad.s_2
import ad.t_2
import ad.y_2
import com.evberio.bc4.feature.cardtable.model.ApiCardColumn
import com.evberio.bc4.feature.cardtable.model.ApiCardTable
import com.evberio.shared.library.origin.api.BaseApi

interface CardTableApi : BaseApi {

    /**
     * Takes a full URL, not a path template.
     */
    @f_2
    suspend fun getCardTable(
        @y_2 url: String
    ): ApiCardTable

    /**
     * Archives via the generic recordings status path, using the column id as the recording id.
     */
    @p_2("buckets/{bucketId}/recordings/{columnId}/status/archived")
    suspend fun archiveColumn(
        @s_2("bucketId") bucketId: Long,
        @s_2("columnId") columnId: Long
    )

    @e_2
    @p_2("buckets/{bucketId}/card_tables/columns/{columnId}/color")
    suspend fun changeColumnColor(
        @s_2("bucketId") bucketId: Long,
        @s_2("columnId") columnId: Long,
        @c_2("color") recordingColor: String
    )

    /**
     * Same path as enableColumnOnHold; only the annotation differs.
     */
    @b_2("buckets/{bucketId}/card_tables/columns/{columnId}/on_hold")
    suspend fun disableColumnOnHold(
        @s_2("bucketId") bucketId: Long,
        @s_2("columnId") columnId: Long
    )

    @o_2("buckets/{bucketId}/card_tables/columns/{columnId}/on_hold")
    suspend fun enableColumnOnHold(
        @s_2("bucketId") bucketId: Long,
        @s_2("columnId") columnId: Long
    )

    @f_2
    suspend fun getCardColumn(
        @y_2 url: String
    ): ApiCardColumn

    @o_2("buckets/{bucketId}/card_tables/cards/{cardId}/assignments")
    suspend fun assignCard(
        @s_2("bucketId") bucketId: Long,
        @s_2("cardId") cardId: Long,
        @t_2("assignee_id") assigneeId: String
    )

    /**
     * Shares the moves path with moveColumn; here target_id is the column and source_id the card,
     * placed at position.
     */
    @o_2("buckets/{bucketId}/card_tables/{cardTableId}/moves")
    suspend fun moveCard(
        @s_2("bucketId") bucketId: Long,
        @s_2("cardTableId") cardTableId: Long,
        @t_2("target_id") columnId: Long,
        @t_2("source_id") cardId: Long,
        @t_2("position") index: Int
    )

    /**
     * The target is the card table, so its id goes in both the path and target_id.
     */
    @o_2("buckets/{bucketId}/card_tables/{cardTableId}/moves")
    suspend fun moveColumn(
        @s_2("bucketId") bucketId: Long,
        @s_2("cardTableId") cardTableId: Long,
        @t_2("target_id") cardTableIdAgain: Long,
        @t_2("source_id") columnId: Long,
        @t_2("position") index: Int
    )

    /**
     * The new title is sent in the kanban_column[name] form field.
     */
    @e_2
    @n_2("buckets/{bucketId}/card_tables/columns/{columnId}")
    suspend fun renameColumn(
        @s_2("bucketId") bucketId: Long,
        @s_2("columnId") columnId: Long,
        @c_2("kanban_column[name]") title: String
    )

    /**
     * Subscription paths address the column under lists, not columns.
     */
    @o_2("buckets/{bucketId}/card_tables/lists/{columnId}/subscription")
    suspend fun subscribeToColumn(
        @s_2("bucketId") bucketId: Long,
        @s_2("columnId") columnId: Long
    )

    @b_2("buckets/{bucketId}/card_tables/lists/{columnId}/subscription")
    suspend fun unsubscribeToColumn(
        @s_2("bucketId") bucketId: Long,
        @s_2("columnId") columnId: Long
    )
}
