/*
 * Declares Retrofit suspend endpoints for account data, people, circles, projects, schedules,
 * recordings, logos, bookmarks and devices. Fixed paths resolve against the Retrofit base URL.
 * Methods taking @Url use the URL given at call time instead. Calls that return a model or Unit
 * throw on a non-success HTTP status, while getAuthCookie returns the raw Response. It also
 * inherits the generic page and verb methods of BaseApi.
 */
package com.evberio.shared.library.origin.api

import okhttp3.RequestBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.evberio.shared.library.origin.models.Account
import com.evberio.shared.library.origin.models.AnswerEntry
import com.evberio.shared.library.origin.models.ApiBookmark
import com.evberio.shared.library.origin.models.ApiHome
import com.evberio.shared.library.origin.models.ApiMySchedule
import com.evberio.shared.library.origin.models.ApiProject
import com.evberio.shared.library.origin.models.Circle
import com.evberio.shared.library.origin.models.Circles
import com.evberio.shared.library.origin.models.Device
import com.evberio.shared.library.origin.models.Logo
import com.evberio.shared.library.origin.models.LogoAttachment
import com.evberio.shared.library.origin.models.NotificationSettings
import com.evberio.shared.library.origin.models.Person
import com.evberio.shared.library.origin.models.Recording
import com.evberio.shared.library.origin.models.ReplyContent
import com.evberio.shared.library.origin.models.Subscription

import unnamed.RichAvatar

/**
 * Internal to the module; callers outside reach these endpoints only through code in this module.
 */
internal interface AccountApi : BaseApi {

    /**
     * Retrieve the list of accounts the user has access to.
     */
    @GET("internal/accounts.json")
    suspend fun getAccounts(): List<Account>

    /**
     * Retrieves the account details for the specified account.
     */
    @GET("internal/account.json")
    suspend fun getAccount(): Account

    /**
     * Retrieve the current [Person].
     */
    @GET("users/me.json")
    suspend fun getMe(): Person

    /**
     * Retrieve the circle [circleId].
     */
    @GET("circles/{circleId}.json")
    suspend fun getPing(
        @Path("circleId") circleId: Long
    ): Circle

    /**
     * Retrieve home projects model.
     */
    @GET("home.json")
    suspend fun getHome(): ApiHome

    /**
     * Retrieve the project [projectId].
     */
    @GET("projects/{projectId}.json")
    suspend fun getProject(
        @Path("projectId") projectId: Long
    ): ApiProject

    /**
     * Retrieve the rich avatar for a [personId].
     */
    @GET("people/{personId}/rich_avatar.json")
    suspend fun getPersonRichAvatar(
        @Path("personId") personId: String
    ): RichAvatar

    /**
     * A relative url resolves against the base URL, while an absolute one is used as given.
     */
    @GET
    suspend fun getAnswerEntry(
        @Url url: String
    ): AnswerEntry

    /**
     * Sends a POST request to the [url] containing [replyContent].
     */
    @POST
    suspend fun postReply(
        @Url url: String,
        @Body replyContent: ReplyContent
    )

    /**
     * Both dates are passed through as plain strings, so the caller chooses their format.
     */
    @GET("my/schedules/display.json")
    suspend fun getMySchedule(
        @Query("window_starts_on") fromDate: String,
        @Query("window_ends_on") toDate: String
    ): ApiMySchedule

    /**
     * Retrieve the recording [recordingId] for [bucketId].
     */
    @GET("buckets/{bucketId}/recordings/{recordingId}.json")
    suspend fun getRecording(
        @Path("bucketId") bucketId: Long,
        @Path("recordingId") recordingId: Long
    ): Recording

    /**
     * Retrieve a recent set of [Circle]s.
     */
    @GET("my/navigation/pings.json?limit=14")
    suspend fun getRecentPings(): Circles

    /**
     * Set the account logo.
     */
    @PUT("account/logo.json")
    suspend fun updateAccountLogo(@Body logo: Logo)

    /**
     * Delete the logo for this account.
     */
    @DELETE("account/logo.json")
    suspend fun deleteAccountLogo()

    /**
     * Reads a Subscription from a URL supplied at call time.
     */
    @GET
    suspend fun getSubscriptionInfo(
        @Url url: String
    ): Subscription

    /**
     * Takes no parameters; the path is fixed.
     */
    @GET("my/notifications.json")
    suspend fun getNotificationSettings(): NotificationSettings

    /**
     * The same bookmarkUrl is used with PUT to add a bookmark, DELETE to remove it and GET to read
     * it; neither PUT nor DELETE sends a body.
     */
    @PUT
    suspend fun addBookmark(@Url bookmarkUrl: String)

    @DELETE
    suspend fun removeBookmark(@Url bookmarkUrl: String)

    /**
     * Reads the bookmark at bookmarkUrl as an ApiBookmark.
     */
    @GET
    suspend fun getBookmark(@Url bookmarkUrl: String): ApiBookmark

    /**
     * All people ids go in one query value, so the caller must join them into a single string.
     */
    @POST("circles.json")
    suspend fun createPingWithPeople(
        @Query("circle[users]") peopleIds: String
    ): Circle

    /**
     * The logo name and content type go in the query and the raw bytes go in the body; the
     * Content-Type and Content-Length headers are passed by hand and must match fileRequestBody.
     */
    @POST("logos.json")
    suspend fun createLogoAttachment(
        @Query("logo[name]") name: String,
        @Query("logo[content_type]") contentType: String,
        @Header("Content-Type") contentTypeHeader: String,
        @Header("Content-Length") contentLength: Long,
        @Body fileRequestBody: RequestBody
    ): LogoAttachment

    /**
     * Returns the raw Response so the caller can read the status and headers without an exception
     * on failure; no body is parsed.
     */
    @GET("internal/cookie")
    suspend fun getAuthCookie(): Response<Unit>

    /**
     * Sends the Device as the body and returns the Device parsed from the response.
     */
    @POST("internal/devices.json")
    suspend fun createDevice(@Body device: Device): Device

    /**
     * Unlike most paths here, this one has no .json suffix.
     */
    @DELETE("internal/devices/{deviceId}")
    suspend fun deleteDevice(@Path("deviceId") deviceId: String)
}
