/*
 * Supplies Retrofit with a fixed base URL under the constant name "default".
 */
package com.evberio.bc3.apis;

import com.evberio.bc3.analytics.Logger;

import retrofit.Endpoint;

public final class UrlEndpoint implements Endpoint {
    private final String url;

    public UrlEndpoint(String url) {
        this.url = url;
    }

    @Override
    public String getName() {
        return "default";
    }

    @Override
    public String getUrl() {
        // A null URL is reported to Logger, yet null is still returned to Retrofit.
        if (url == null) {
            // Logs with the message argument left at its default value
            Logger.Companion.logException$default(Logger.Companion, new Exception("Retrofit URL not set"), null, 2, null);
        }
        return url;
    }
}
