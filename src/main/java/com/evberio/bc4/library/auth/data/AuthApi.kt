/*
 * Retrofit suspend call that fetches the AuthStrategy for a username through a GET query
 * parameter.
 */
package com.evberio.bc4.library.auth.data

import retrofit2.http.GET
import retrofit2.http.Query

import com.evberio.bc4.library.auth.model.AuthStrategy

interface AuthApi {

    @GET("api/authentication/profile.json")
    suspend fun fetchAuthorizationStrategy(
        @Query("username") username: String
    ): AuthStrategy
}
