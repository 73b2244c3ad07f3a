/*
 * Retrofit declarations for the card table HTTP calls. Each call is a suspend function, and most
 * build their path from a bucket id plus a table, column or card id. The two fetch calls instead
 * take a URL from the caller. Most calls return no body, so callers must fetch the table or column
 * again to see the new state. Moves of cards and of columns go through one shared endpoint and
 * differ only in which ids fill the query.
 */
package com.evberio.bc4.feature.cardtable.data

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import com.evberio.bc4.feature.cardtable.model.ApiCardColumn
import com.evberio.bc4.feature.cardtable.model.ApiCardTable
import com.evberio.shared.library.origin.api.BaseApi

interface CardTableApi : BaseApi {

    @GET
    suspend fun getCardTable(
        @Url url: String
    ): ApiCardTable

    @PUT("buckets/{bucketId}/recordings/{columnId}/status/archived")
    suspend fun archiveColumn(
        @Path("bucketId") bucketId: Long,
        @Path("columnId") columnId: Long
    )

    /**
     * Form encoding sends the colour as a "color" body field, not as a query parameter.
     */
    @FormUrlEncoded
    @PUT("buckets/{bucketId}/card_tables/columns/{columnId}/color")
    suspend fun changeColumnColor(
        @Path("bucketId") bucketId: Long,
        @Path("columnId") columnId: Long,
        @Field("color") recordingColor: String
    )

    /**
     * One path serves both on-hold calls: DELETE here turns it off and POST in enableColumnOnHold
     * turns it on.
     */
    @DELETE("buckets/{bucketId}/card_tables/columns/{columnId}/on_hold")
    suspend fun disableColumnOnHold(
        @Path("bucketId") bucketId: Long,
        @Path("columnId") columnId: Long
    )

    @POST("buckets/{bucketId}/card_tables/columns/{columnId}/on_hold")
    suspend fun enableColumnOnHold(
        @Path("bucketId") bucketId: Long,
        @Path("columnId") columnId: Long
    )

    @GET
    suspend fun getCardColumn(
        @Url url: String
    ): ApiCardColumn

    /**
     * The assignee id goes in the query string even though this is a POST.
     */
    @POST("buckets/{bucketId}/card_tables/cards/{cardId}/assignments")
    suspend fun assignCard(
        @Path("bucketId") bucketId: Long,
        @Path("cardId") cardId: Long,
        @Query("assignee_id") assigneeId: String
    )

    /**
     * target_id is the destination column and source_id the card being moved, and position is the
     * index inside that column.
     */
    @POST("buckets/{bucketId}/card_tables/{cardTableId}/moves")
    suspend fun moveCard(
        @Path("bucketId") bucketId: Long,
        @Path("cardTableId") cardTableId: Long,
        @Query("target_id") columnId: Long,
        @Query("source_id") cardId: Long,
        @Query("position") index: Int
    )

    /**
     * For a column move the target is the table itself, so its id is sent twice; moving column 7
     * to index 2 in table 5 sends card_tables/5/moves?target_id=5&source_id=7&position=2.
     */
    @POST("buckets/{bucketId}/card_tables/{cardTableId}/moves")
    suspend fun moveColumn(
        @Path("bucketId") bucketId: Long,
        @Path("cardTableId") cardTableId: Long,
        @Query("target_id") cardTableIdAgain: Long,
        @Query("source_id") columnId: Long,
        @Query("position") index: Int
    )

    /**
     * The bracketed key nests the name under kanban_column in the form body.
     */
    @FormUrlEncoded
    @PATCH("buckets/{bucketId}/card_tables/columns/{columnId}")
    suspend fun renameColumn(
        @Path("bucketId") bucketId: Long,
        @Path("columnId") columnId: Long,
        @Field("kanban_column[name]") title: String
    )

    /**
     * Subscriptions use the "lists" path segment where the other column calls use "columns".
     */
    @POST("buckets/{bucketId}/card_tables/lists/{columnId}/subscription")
    suspend fun subscribeToColumn(
        @Path("bucketId") bucketId: Long,
        @Path("columnId") columnId: Long
    )

    @DELETE("buckets/{bucketId}/card_tables/lists/{columnId}/subscription")
    suspend fun unsubscribeToColumn(
        @Path("bucketId") bucketId: Long,
        @Path("columnId") columnId: Long
    )
}
