/*
 * Fetches metadata for a link as ApiUnfurledUrl from a caller-given URL, sending a JSON
 * Content-Type header.
 */
package com.evberio.shared.library.origin.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

import com.evberio.shared.library.origin.models.ApiUnfurledUrl

interface UrlUnfurlApi : BaseApi {

    @Headers("Content-Type: application/json")
    @GET
    suspend fun unfurl(@Url url: String): ApiUnfurledUrl
}
