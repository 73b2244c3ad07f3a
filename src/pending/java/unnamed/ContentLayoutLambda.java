/*
 * Lays out an expanded card column inside a composable list scope. It adds a leading default item,
 * one item per entry of the current items list, and a trailing loading item while not all cards
 * are loaded. invoke reads the list from the items holder once, so the item count and the per-item
 * factories all work from the same list. Most stored fields go unchanged into the per-item
 * ContentLayoutItem.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ContentLayoutLambda implements Callback {
    public final UiExpandedCardColumn content;
    public final CardDataSource dataSource;
    public final boolean enabled;
    public final ValueHolder4 itemsState;
    public final CursorSetter colors;
    public final e56 shapeStyle;
    public final Callback header;
    public final Callback footer;
    public final Callback topBar;
    public final Callback bottomBar;
    public final e56 textStyle;
    public final ComposeColorRep scrollState;
    public final Action trailingAction;

    public ContentLayoutLambda(UiExpandedCardColumn expandedCard, ValueHolder4 lazyItemsState, CardDataSource dataSource, ComposeColorRep scrollState, Callback header, Callback footer, boolean enabled, Callback topBar, Callback bottomBar, CursorSetter colors, e56 shapeStyle, e56 textStyle, Action content) {
        this.content = expandedCard;
        this.itemsState = lazyItemsState;
        this.dataSource = dataSource;
        this.scrollState = scrollState;
        this.header = header;
        this.footer = footer;
        this.enabled = enabled;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.colors = colors;
        this.shapeStyle = shapeStyle;
        this.textStyle = textStyle;
        this.trailingAction = content;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeScope m = (ComposeScope) obj;
        m.getClass();
        // This is added before the list items, so it comes first in the scope.
        ComposeScope.addDefault(m, null, null, Equality.LEADING_CONTENT, 3);
        List list = (List) this.itemsState.getValue();

        DispatchFunction f = new DispatchFunction((byte) 26);
        DispatchFunction f1 = new DispatchFunction((byte) 27);

        // The size, both ItemFactory instances and the item content share one list reference. This
        // keeps the item count in step with what the factories index into.
        int size = list.size();
        ItemFactory j = new ItemFactory(f, list, (byte) 19);
        ItemFactory j1 = new ItemFactory(f1, list, (byte) 20);
        kk1 l = new kk1(802480018, true, new ContentLayoutItem(list, this.content, this.dataSource, this.scrollState, this.header, this.footer, this.enabled, this.topBar, this.bottomBar, this.itemsState, this.colors, this.shapeStyle));
        m.addItems(size, j, j1, l);
        // The loading content is built from the text style and trailing action. It is appended
        // after the list items only while allCardsLoaded is false.
        if (!this.content.allCardsLoaded) {
            ComposableLambdaImpl2 loadingContent = new ComposableLambdaImpl2(this.textStyle, this.trailingAction, (byte) 6);
            ComposeScope.addDefault(m, null, null, new kk1(-1261421221, true, loadingContent), 3);
        }

        return Unit.INSTANCE;
    }
}
