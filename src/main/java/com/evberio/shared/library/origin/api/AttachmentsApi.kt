/*
 * Declares Retrofit suspend endpoints for sending files, creating attachment records and listing a
 * project's docs and files. Bytes go in a raw RequestBody, and the caller sets the Content-Type,
 * and for createAttachment the Content-Length, headers.
 */
package com.evberio.shared.library.origin.api

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import com.evberio.shared.library.origin.models.ApiAttachment
import com.evberio.shared.library.origin.models.DocsAndFiles
import com.evberio.shared.library.origin.models.Recording

internal interface AttachmentsApi : BaseApi {
    /**
     * Posts the file bytes to a caller-given URL with the name in the query and returns no body.
     */
    @POST
    suspend fun createDirectUpload(
        @Url url: String,
        @Query("name") name: String,
        @Header("Content-Type") contentType: String,
        @Body fileRequestBody: RequestBody
    )

    /**
     * Returns the ApiAttachment parsed from the response to the uploaded bytes.
     */
    @POST("attachments.json")
    suspend fun createAttachment(
        @Query("name") name: String,
        @Header("Content-Type") contentType: String,
        @Header("Content-Length") contentLength: Long,
        @Body fileRequestBody: RequestBody
    ): ApiAttachment

    /**
     * Posts an ApiAttachment to uploadUrl and returns the resulting Recording.
     */
    @POST
    suspend fun uploadAttachment(
        @Url uploadUrl: String,
        @Body attachment: ApiAttachment
    ): Recording

    /**
     * Retrieve the docs & files page for a project.
     */
    @GET
    suspend fun getDocsAndFiles(
        @Url apiUrl: String
    ): DocsAndFiles
}
