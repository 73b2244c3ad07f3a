/*
 * Captures arguments for one of two deferred actions and runs it when invoked with two arguments.
 * Kind 0 fills a search request: it sets the path to search.json and puts the query. It adds type,
 * creator_id and bucket_id only when they are non-null, adds exclude_chat only when the flag is
 * set, and always adds sort and since. Kind 1 renders tab content through
 * TypefaceLoader.drawTabContent with the captured tab state and modifiers.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;

public final class SearchRequestLambda implements BinaryFunction {
    /**
     * Set by the constructor used: 0 for the search request, 1 for tab content. firstArg to
     * sixthArg and flag change meaning with it.
     */
    public final byte kind;

    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    public final boolean flag;

    public SearchRequestLambda(
            String query, String type, String creatorId, String bucketId,
            boolean excludeChat, MatchMode matchMode, TimeRange timeRange) {
        this.kind = 0;
        this.firstArg = query;
        this.secondArg = type;
        this.thirdArg = creatorId;
        this.fourthArg = bucketId;
        this.flag = excludeChat;
        this.fifthArg = matchMode;
        this.sixthArg = timeRange;
    }

    /**
     * The trailing int is neither stored nor read.
     */
    public SearchRequestLambda(
            TabState tabState, boolean isTabVisible, Modifier2 modifier,
            Modifier2 scrollModifier, Colors2 colors, ThunkSupplier onTabSelected,
            Chainable videoModifier, int unused) {
        this.kind = 1;
        this.firstArg = tabState;
        this.flag = isTabVisible;
        this.secondArg = modifier;
        this.thirdArg = scrollModifier;
        this.fourthArg = colors;
        this.fifthArg = onTabSelected;
        this.sixthArg = videoModifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                String query = (String) this.firstArg;
                String type = (String) this.secondArg;
                String creatorId = (String) this.thirdArg;
                String bucketId = (String) this.fourthArg;
                MatchMode matchMode = (MatchMode) this.fifthArg;
                TimeRange timeRange = (TimeRange) this.sixthArg;
                RequestParams requestParams = (RequestParams) p0;
                // p1 must be a non-null RequestParams; only p0 is modified.
                RequestParams options = (RequestParams) p1;
                requestParams.getClass();
                options.getClass();
                PathBuilder.setPath(requestParams, new String[]{"search.json"});
                requestParams.query.putValue("", query);
                // Example: type "x" with null creatorId and bucketId and excludeChat false puts
                // only type, sort and since into queryParams.
                if (type != null) {
                    requestParams.queryParams.put("type", type);
                }
                if (creatorId != null) {
                    requestParams.queryParams.put("creator_id", creatorId);
                }
                if (bucketId != null) {
                    requestParams.queryParams.put("bucket_id", bucketId);
                }
                if (this.flag) {
                    requestParams.queryParams.put("exclude_chat", "true");
                }
                // matchMode and timeRange are dereferenced unconditionally, so kind 0 needs both
                // to be non-null.
                String sort = matchMode.sortValue();
                requestParams.queryParams.put("sort", sort);
                String since = timeRange.sinceValue();
                requestParams.queryParams.put("since", since);
                return Unit.INSTANCE;
            }
            default: {
                TabState tabState = (TabState) this.firstArg;
                Modifier2 modifier = (Modifier2) this.secondArg;
                Modifier2 scrollModifier = (Modifier2) this.thirdArg;
                Colors2 colors = (Colors2) this.fourthArg;
                ThunkSupplier onTabSelected = (ThunkSupplier) this.fifthArg;
                Chainable videoModifier = (Chainable) this.sixthArg;
                // p0 must be the composer; p1 is unboxed as an Integer and its value discarded.
                ComposerApi composer = (ComposerApi) p0;
                ((Integer) p1).intValue();
                // No caller flags are captured for this kind, so spreadBits always receives 1.
                int spread = SearchComposables.spreadBits(1);
                TypefaceLoader.drawTabContent(
                        tabState, this.flag, modifier, scrollModifier, colors,
                        onTabSelected, videoModifier, composer, spread);
                return Unit.INSTANCE;
            }
        }
    }
}
