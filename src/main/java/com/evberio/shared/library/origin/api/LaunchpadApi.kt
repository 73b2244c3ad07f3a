package com.evberio.shared.library.origin.api

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.POST

import com.evberio.bc4.library.auth.model.AuthResponse
import com.evberio.bc4.library.auth.model.AuthTokenRefreshCredentials

/**
 * Does not extend BaseApi. postRefreshToken returns a Call, so it can run synchronously.
 */
interface LaunchpadApi {

    /*
     * Requests a new access token using a refresh token.
     */
    @POST("authorization/token.json")
    fun postRefreshToken(@Body refreshTokenRequest: AuthTokenRefreshCredentials): Call<AuthResponse>
}
