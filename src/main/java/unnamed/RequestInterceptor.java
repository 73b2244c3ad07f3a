/*
 * Stamps headers onto outgoing OkHttp requests, or gates them, depending on the kind byte fixed at
 * construction. intercept switches on kind once per call. The header kinds copy the request
 * through newBuilder and forward it with chain.proceed. The origin kind checks the URL both before
 * proceeding and after the response returns. A rejection never throws: blockedResponse logs the
 * reason and returns a synthetic 403.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One interceptor type with three behaviours chosen by kind. 0 adds a device-id header, 1 sets
 * User-Agent, and any other value checks the origin with an AssetResolver.
 */
public final class RequestInterceptor implements Interceptor {
    public final byte kind;
    /**
     * Holds a BeaconPreferences for kinds 0 and 1 and an AssetResolver for every other kind;
     * intercept casts it unchecked, so a mismatched pair fails with ClassCastException.
     */
    public final Object value;

    public RequestInterceptor(Object value_, byte kind_) {
        kind = kind_;
        value = value_;
    }

    /**
     * Short-circuits the chain: it logs the reason as an error under Networking and returns a
     * locally built HTTP/1.1 403 with an empty body, so callers get a normal response instead of
     * an exception.
     */
    public static Response blockedResponse(Request request_, String reason) {
        LogHolder.logger.log(LogLevel2.E, "Networking", LogCategory.Withhold, reason, null);

        return new Response.Builder()
            .request(request_)
            .protocol(Protocol.HTTP_1_1)
            .message("Blocked by TrustedOriginInterceptor")
            .code(403)
            .body(ResponseBody.create("", null))
            .build();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain_) throws java.io.IOException {
        byte kind_ = kind;
        Object value_ = value;
        switch (kind_) {
            case 0: {
                // The device id comes from the preferences' converter. header() replaces any
                // Beacon-Device-ID already on the request rather than adding a second one.
                String id = ((WebViewProviderAdapter) ((BeaconPreferences) value_).converter).getOrCreateDeviceId();
                Request userRequest = chain_.request();
                Request.Builder builder = userRequest.newBuilder();
                builder.header("Beacon-Device-ID", id);
                return chain_.proceed(builder.build());
            }
            case 1: {
                SharedPreferences prefs = (SharedPreferences) ((WebViewProviderAdapter) ((BeaconPreferences) value_).converter).delegate;
                String appId = prefs.getString("app_id", null);
                String manufacturer = BeaconRequestInterceptorKt.headerSafe(Build.MANUFACTURER);
                String model = BeaconRequestInterceptorKt.headerSafe(Build.MODEL);
                String release = Build.VERSION.RELEASE;
                // Joins the app id and a fixed client token with a device section. For
                // manufacturer M, model P and release 14, that section is built from "(M; P;
                // Android ", "14" and ")".
                String userAgentValue = StringConcat.appendTwo(new StringBuilder().append(appId).append(" Android/7.0.2 (").append(manufacturer)
                        .append("; ").append(model).append("; Android "), release, ")");
                Request userRequest = chain_.request();
                Request.Builder builder = userRequest.newBuilder();
                builder.header("User-Agent", userAgentValue);
                return chain_.proceed(builder.build());
            }
            default: {
                Request request = chain_.request();
                // When queried with the Current, Assets and Launchpad scopes, the resolver must
                // answer ResourceFound. Any other result stops the request before anything is
                // sent.
                AssetResolver verifier = (AssetResolver) value_;

                //if the origin isn't found within the trusted origins, return a forbidden response
                if (!(verifier.resolve(request.url().toString(), ResourceScope.Current, ResourceScope.Assets, ResourceScope.Launchpad) instanceof ResourceFound)) {
                    //return an empty response with the forbidden status code
                    return blockedResponse(request, "Blocked a request to an untrusted origin: " + request.url().host());
                }

                //execute the request
                Response response = chain_.proceed(request);

                //if we've been redirected to an untrusted origin, return a forbidden response
                Request newRequest = response.request();
                // response.request() is the request that produced this response, so it differs
                // from the original when redirects were followed further down the chain. The live
                // response is closed before it is discarded.
                if (!(verifier.resolve(newRequest.url().toString(), ResourceScope.Current, ResourceScope.Assets, ResourceScope.Launchpad) instanceof ResourceFound)) {
                    //return an empty response with the forbidden status code
                    response.close();
                    // The 403 is tied to the original request, while the log names the redirect
                    // target's host.
                    return blockedResponse(request, "Blocked a redirect to an untrusted origin: " + newRequest.url().host());
                }
                return response;
            }
        }
    }
}
