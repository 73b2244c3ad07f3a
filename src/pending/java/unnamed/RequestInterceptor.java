package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * One interceptor type with three behaviours chosen by kind. 0 adds a device-id header, 1 sets
 * User-Agent, and any other value checks the origin with a LinkResolver.
 */
public final class RequestInterceptor implements HttpInterceptor {
    public final byte kind;
    public final Object value;

    public RequestInterceptor(Object value_, byte kind_) {
        kind = kind_;
        value = value_;
    }

    /**
     * Logs the reason, then builds a 403 with an empty body, no headers and HTTP/1.1, without
     * touching the network.
     */
    public static CacheKey blockedResponse(HttpRequest request_, String reason) {
        LoggerHolder.instance.log(LogLevel2.E, "Networking", LogCategory.Withhold, reason, null);

        //create an empty response with the forbidden status code
        BufferedResponseBody defaultBody = ResponseBodies.defaultBody;
        TrailersSource trailers = TrailerDefaults.none;
        ArrayList headerList = new ArrayList<>(20);
        HttpProtocol protocol = HttpProtocol.HTTP_1_1;
        Charset charset = TextCharsets.UTF_8;
        DataBuffer buffer = new DataBuffer();
        if ("".length() >= 0) {
            if (charset.equals(TextCharsets.UTF_8)) {
                buffer.writeUtf8(0, 0, "");
            } else {
                byte[] bytes = "".substring(0, 0).getBytes(charset);
                buffer.write(bytes, 0, bytes.length);
            }
        } else {
            StringBuilder builder = MessageBuilders.withPrefix(0, "endIndex > string.length: ", " > ");
            RangeErrors.report("".length(), builder);
        }
        // The body length is taken from the buffer, which is 0 here because only an empty string
        // was written.
        BufferedResponseBody body = new BufferedResponseBody(null, buffer.size, buffer);
        MethodOptions headers = new MethodOptions((String[]) headerList.toArray(new String[0]));
        // The status message is the same for blocked origins and blocked redirects. Only the log
        // carries the specific reason.
        return new CacheKey(
            request_,
            protocol,
            "Blocked by TrustedOriginInterceptor",
            403,
            null,
            headers,
            body,
            null,
            null,
            null,
            null,
            0L,
            0L,
            null,
            trailers
        );
    }

    @Override
    public final CacheKey intercept(InterceptorChain chain_) {
        byte kind_ = kind;
        Object value_ = value;
        switch (kind_) {
            case 0: {
                // value_ must be a BeaconPreferences whose converter is a WebViewProviderAdapter,
                // or this throws ClassCastException.
                String id = ((WebViewProviderAdapter) ((BeaconPreferences) value_).converter).getOrCreateDeviceId();
                RequestChain call = (RequestChain) chain_;
                HttpRequest userRequest = call.request;
                RequestBuilder builder = userRequest.newBuilder();
                builder.setHeader("Beacon-Device-ID", id);
                return call.proceed(new HttpRequest(builder));
            }
            case 1: {
                SharedPreferences prefs2 = (SharedPreferences) ((WebViewProviderAdapter) ((BeaconPreferences) value_).converter).delegate;
                // A missing app_id stays null, and StringBuilder.append writes it as the text
                // "null".
                String saved_app_id_ = prefs2.getString("app_id", null);
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String apm = Build.VERSION.RELEASE;
                // Example with app_id "a1", manufacturer "M", model "X" and release "14": "a1
                // Android/7.0.2 (M; X; Android 14)".
                String userAgentValue = TextBuilders.appendAll(new StringBuilder().append(saved_app_id_).append(" Android/7.0.2 (").append(manufacturer)
                        .append("; ").append(model), "; Android ", apm, ")");
                RequestChain call = (RequestChain) chain_;
                HttpRequest userRequest = call.request;
                RequestBuilder builder = userRequest.newBuilder();
                builder.setHeader("User-Agent", userAgentValue);
                return call.proceed(new HttpRequest(builder));
            }
            default: {
                RequestChain call = (RequestChain) chain_;
                HttpRequest request = call.request;
                // Only a ResourceFound result lets a request through. Any other result blocks it.
                LinkResolver verifier = (LinkResolver) value_;

                //if the origin isn't found within the trusted origins, return a forbidden response
                if (!(verifier.resolve(request.url, ResourceScope.Current, ResourceScope.Assets, ResourceScope.Launchpad) instanceof ResourceFound)) {
                    //return an empty response with the forbidden status code
                    return blockedResponse(request, "Blocked a request to an untrusted origin: " + request.url.host);
                }

                //execute the request
                CacheKey response = call.proceed(request);

                //if we've been redirected to an untrusted origin, return a forbidden response
                HttpRequest newRequest = response.request;
                // Checks the URL of the request attached to the response, not the original one, so
                // redirects are validated too.
                if (!(verifier.resolve(newRequest.url, ResourceScope.Current, ResourceScope.Assets, ResourceScope.Launchpad) instanceof ResourceFound)) {
                    //return an empty response with the forbidden status code
                    response.close();
                    // The real response is closed before being replaced. The blocked response
                    // carries the original request.
                    return blockedResponse(request, "Blocked a redirect to an untrusted origin: " + newRequest.url.host);
                }
                return response;
            }
        }
    }
}
