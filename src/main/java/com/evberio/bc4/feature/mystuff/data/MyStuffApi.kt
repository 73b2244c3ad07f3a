/*
 * Retrofit calls for the personal area. One reads the assignment, draft and bookmark counts, and
 * the other reads the schedule for a date window.
 */
package com.evberio.bc4.feature.mystuff.data

import com.evberio.bc4.feature.mystuff.model.MyStuffCounts
import com.evberio.shared.library.origin.api.BaseApi
import com.evberio.shared.library.origin.models.ApiMySchedule
import retrofit2.http.GET
import retrofit2.http.Query

interface MyStuffApi : BaseApi {

    @GET("my/navigation/me.json")
    suspend fun getMyStuffCounts(): MyStuffCounts

    /**
     * Both dates are sent as plain strings in window_starts_on and window_ends_on, so their format
     * is up to the caller.
     */
    @GET("my/schedules/display.json")
    suspend fun getMySchedule(
        @Query("window_starts_on") fromDate: String,
        @Query("window_ends_on") toDate: String,
    ): ApiMySchedule
}
