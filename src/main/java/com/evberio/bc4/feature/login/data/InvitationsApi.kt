/*
 * Retrofit calls that check for invitations, and resend an invitation email, for an email address
 * sent as the email_address query parameter. Both return Unit, so the caller only sees success or
 * a thrown error.
 */
package com.evberio.bc4.feature.login.data

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InvitationsApi {
    @GET("internal/invitations.json")
    suspend fun checkInvitations(
        @Query("email_address") email: String,
    )

    @POST("internal/invitations/deliver.json")
    suspend fun resendEmailInvitation(
        @Query("email_address") email: String,
    )
}
