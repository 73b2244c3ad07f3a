/*
 * Retrofit interface for one bookmark resource at the base URL. It can fetch the bookmark, add it
 * with a URL body, or delete it, and each call runs asynchronously and reports through its
 * Callback.
 */
package com.evberio.bc3.services.apis;

import com.evberio.bc3.models.Bookmark;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.PUT;

public interface BookmarkApi {

    @GET("/")
    void getBookmark(Callback<Bookmark> bookmark);

    @PUT("/")
    void addBookmark(@Body String url, Callback<Response> response);

    @DELETE("/")
    void removeBookmark(Callback<Response> response);
}
