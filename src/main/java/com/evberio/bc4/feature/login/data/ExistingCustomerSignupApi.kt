/*
 * Retrofit interface that posts a SignupRequest as the JSON body, adds utmSource as the utm_source
 * query parameter, and decodes the reply as a SignupResult.
 */
package com.evberio.bc4.feature.login.data

import com.evberio.shared.library.origin.api.BaseApi
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.SignupRequest2 as SignupRequest
import unnamed.SignupResponse as SignupResult

interface ExistingCustomerSignupApi : BaseApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @POST("/internal/signup.json")
    suspend fun signup(
        @Body request: SignupRequest,
        @Query("utm_source") utmSource: String,
    ): SignupResult
}
