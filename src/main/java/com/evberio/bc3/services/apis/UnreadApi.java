/*
 * Retrofit interface whose only call deletes the unread at the base URL.
 */
package com.evberio.bc3.services.apis;

import com.evberio.bc3.models.EmptyResponse;

import retrofit.Callback;
import retrofit.http.DELETE;

public interface UnreadApi {

    /**
     * The reply has no body, so the callback is typed to EmptyResponse.
     */
    @DELETE("/")
    void deleteUnread(Callback<EmptyResponse> emptyResponse);
}
