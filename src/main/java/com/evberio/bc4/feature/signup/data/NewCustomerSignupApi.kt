/*
 * Declares a suspending Retrofit POST to the signup endpoint, sending the request as the body with
 * a required utm_source query parameter.
 */
package com.evberio.bc4.feature.signup.data

import com.evberio.shared.library.origin.api.BaseApi
import unnamed.SignupRequest
import unnamed.SignupResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface NewCustomerSignupApi : BaseApi {
    @POST("/internal/signup.json")
    suspend fun signup(
        @Body request: SignupRequest,
        @Query("utm_source") utmSource: String,
    ): SignupResponse
}
