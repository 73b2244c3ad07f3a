/*
 * Retrofit interface that asynchronously posts a BugReport body to /logs/firehose, handing the raw
 * response to the callback.
 */
package com.evberio.bc3.services.apis;

import com.evberio.bc3.models.bugs.BugReport;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;

public interface DashApi {


    @POST("/logs/firehose")
    void postBugReport(@Body BugReport bugReport, Callback<Response> response);

}
