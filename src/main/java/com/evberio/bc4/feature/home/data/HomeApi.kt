/*
 * Retrofit interface with one suspending call that fetches home.json and decodes it into an
 * ApiHome.
 */
package com.evberio.bc4.feature.home.data

import com.evberio.shared.library.origin.api.BaseApi
import com.evberio.shared.library.origin.models.ApiHome
import retrofit2.http.GET

interface HomeApi : BaseApi {
    @GET("home.json")
    suspend fun getHome(): ApiHome
}
