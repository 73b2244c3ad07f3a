package com.evberio.shared.library.origin.api

import http.GET
import http.Headers
import http.Url

import com.evberio.shared.library.origin.models.ApiUnfurledUrl

interface UrlUnfurlApi : BaseApi {

    /**
     * This header is added to every unfurl request. The url may be absolute.
     */
    @Headers("Content-Type: application/json")
    @GET
    suspend fun unfurl(@Url url: String): ApiUnfurledUrl
}
