/*
 * Declares generic Retrofit calls by full URL that the other API interfaces inherit. getPage
 * returns the raw Response; the three verb methods send no body.
 */
package com.evberio.shared.library.origin.api

import okhttp3.ResponseBody

import retrofit2.Response

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface BaseApi {
    /**
     * Generic method for retrieving any page as a raw [Response].
     */
    @GET
    suspend fun getPage(@Url url: String): Response<ResponseBody>

    /**
     * Returns nothing and throws on a non-success status.
     */
    @PUT
    suspend fun httpPut(@Url url: String)

    @POST
    suspend fun httpPost(@Url url: String)

    @DELETE
    suspend fun httpDelete(@Url url: String)
}
