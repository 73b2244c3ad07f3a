/*
 * Evaluates one of several three-argument callbacks chosen by the method byte. The cases are a
 * preview step that hands back its result, a measure step that lays out one measured item, and
 * three retry predicates over a request and either a response or an exception. Each case casts its
 * arguments to the types it expects, and an unknown byte throws IllegalArgumentException.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyTokens;
import com.evberio.bc4.feature.todos.R;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of SwitchingComposeLambda, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SwitchingComposeLambda with these kinds.
 */
final class SwitchingComposeLambdaLibraryCases {
    public final Object invoke(byte method, Object p1, Object p2, Object p3) {
        switch (method) {
            case 11:
                {
                    PreviewNode node = (PreviewNode) p1;
                    PreviewResult result = (PreviewResult) p2;
                    List list = (List) p3;
                    int adapterK = ComposeViewAdapter.K;
                    // Returns the preview result as given; no other argument affects what is
                    // returned.
                    return result;
                }
            case 12:
                {
                    MeasureContext scope = (MeasureContext) p1;
                    Item item = (Item) p2;
                    LayoutConstraints constraints = (LayoutConstraints) p3;
                    scope.getClass();
                    item.getClass();
                    // Measures the item once with the incoming constraint value and reserves the
                    // pixel value of 56 for the header, capped at the item's height. For a
                    // 300-pixel item where 56 converts to 147, the layout is 153 tall. For a
                    // 100-pixel item it is 0 tall, never negative.
                    MeasuredItem placeable = item.measure(constraints.value);
                    int dateHeaderHeight = Math.min(scope.toPixels(56.0F), placeable.height);
                    int remaining = placeable.height - dateHeaderHeight;
                    int width = placeable.width;
                    // The place action receives the header height, which the reported layout
                    // height no longer counts.
                    LayoutLambda placeAction = new LayoutLambda(placeable, dateHeaderHeight, (byte) 2);
                    return scope.layout(width, remaining, EmptyAlignmentLines.INSTANCE, placeAction);
                }
            case 13:
                {
                    RetryScope retryScope = (RetryScope) p1;
                    RequestInfo request = (RequestInfo) p2;
                    ServerResponse httpResponse = (ServerResponse) p3;
                    retryScope.getClass();
                    request.getClass();
                    httpResponse.getClass();
                    // Always false, whatever the response; the null checks still throw if an
                    // argument is missing.
                    return Boolean.FALSE;
                }
            case 14:
                {
                    RetryScope retryScope = (RetryScope) p1;
                    OutgoingRequest requestBuilder = (OutgoingRequest) p2;
                    Throwable e = (Throwable) p3;
                    retryScope.getClass();
                    requestBuilder.getClass();
                    e.getClass();
                    // Always false for any request and exception, after the same null checks.
                    return Boolean.FALSE;
                }
            case 15:
                {
                    RetryScope retryScope = (RetryScope) p1;
                    RequestInfo request = (RequestInfo) p2;
                    ServerResponse httpResponse = (ServerResponse) p3;
                    retryScope.getClass();
                    request.getClass();
                    httpResponse.getClass();
                    // True only for statuses 500 through 599. For example, 503 gives true, while
                    // 404 and 600 give false.
                    int statusCode = httpResponse.getStatus().code;
                    return 500 > statusCode || statusCode >= 600 ? false : true;
                }
        }
        throw new IllegalArgumentException("Unknown method " + method);
    }
}
