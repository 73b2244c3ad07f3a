/*
 * Declares the Retrofit calls for search: a filtered query that returns a list of SearchResult and
 * a metadata call that returns the RecordingTypes offered as filters.
 */
package com.evberio.bc4.feature.search.data

import com.evberio.bc4.feature.search.model.RecordingTypes
import com.evberio.bc4.feature.search.model.SearchResult
import com.evberio.shared.library.origin.api.BaseApi
import retrofit2.http.GET
import retrofit2.http.Query

internal interface SearchApi : BaseApi {

    @GET("search.json")
    suspend fun search(
        @Query("q", encoded = true) query: String,
        @Query("type") recordingTypeId: String,
        @Query("creator_id") personId: String,
        @Query("bucket_id") projectId: String,
        @Query("exclude_chat") excludeChat: Boolean?
    ): List<SearchResult>

    @GET("searches/metadata.json")
    suspend fun getRecordingTypes(): RecordingTypes
}
