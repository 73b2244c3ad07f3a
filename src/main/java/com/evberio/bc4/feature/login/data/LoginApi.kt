/*
 * Retrofit endpoints for login, alongside the members inherited from AuthApi. There is a password
 * reset request, two token exchanges and a read of the current Authorization. One exchange uses
 * signed credentials and the other two-factor credentials, and both decode into an AuthResponse.
 */
package com.evberio.bc4.feature.login.data

import com.evberio.bc4.library.auth.data.AuthApi
import com.evberio.bc4.library.auth.model.AuthPasswordReset
import com.evberio.bc4.library.auth.model.AuthResponse
import com.evberio.bc4.library.auth.model.AuthSignedCredentials
import com.evberio.bc4.library.auth.model.AuthTwoFactorCredentials
import com.evberio.bc4.library.auth.model.Authorization
import com.evberio.shared.library.origin.api.BaseApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LoginApi : BaseApi, AuthApi {
    /**
     * Returns Unit, so the caller only learns whether the request succeeded or threw.
     */
    @POST("api/password_reset.json")
    suspend fun resetPassword(@Body authPasswordReset: AuthPasswordReset)

    @POST("api/authentication/token.json")
    suspend fun authorizeWithSignedCredentials(@Body credentials: AuthSignedCredentials): AuthResponse

    @POST("authorization/token.json")
    suspend fun authorizeWithTwoFactorCredentials(@Body credentials: AuthTwoFactorCredentials): AuthResponse

    @GET("authorization.json")
    suspend fun getAuthorization(): Authorization
}
