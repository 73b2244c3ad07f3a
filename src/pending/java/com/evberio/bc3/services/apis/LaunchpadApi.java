/*
 * Retrofit interface with one synchronous GET of /authorization.json that returns an
 * Authorization.
 */
package com.evberio.bc3.services.apis;

import com.evberio.bc3.models.oauth.authorization.Authorization;

import retrofit.http.GET;

public interface LaunchpadApi {

    @GET("/authorization.json")
    Authorization getAuthorization();
}
