/*
 * Retrofit interface for a subscription resource at the base URL. It can fetch the Subscription,
 * POST a URL body to subscribe, or DELETE to unsubscribe, all asynchronously.
 */
package com.evberio.bc3.services.apis;

import com.evberio.bc3.models.Subscription;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;

public interface SubscriptionApi {

    @GET("/")
    void getSubscription(Callback<Subscription> subscription);

    @POST("/")
    void subscribe(@Body String url, Callback<Response> response);

    @DELETE("/")
    void unsubscribe(Callback<Response> response);
}
