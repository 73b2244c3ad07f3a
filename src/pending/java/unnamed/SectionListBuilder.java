/*
 * Builds the rows of a lazy section list as a callback: invoke receives a ComposeScope and
 * registers keyed items and sticky headers on it in display order. A fixed top anchor comes first,
 * then an optional account logo, then the rows for each element of items. A group adds a sticky
 * header and, only when expanded, rows for its children. An expanded stack among those children
 * adds a batch of rows. Trailing rows follow for an empty filter result and a scroll-to-top
 * spacer. The click and layout handlers, section id and section provider are handed unchanged to
 * the content objects built for the rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SectionListBuilder implements Callback {
    public final UrlImageRepresentation accountLogo;
    public final Callback itemClickHandler;
    public final ThunkSupplier itemLayoutHandler;
    /**
     * Expected to hold SectionEntry elements; invoke casts it unchecked and accepts only
     * PrimarySection and SectionGroup entries.
     */
    public final List items;
    public final boolean showEmptyFilter;
    public final long sectionId;
    public final BinaryFunction sectionProvider;

    public SectionListBuilder(final UrlImageRepresentation accountLogo, final List items, final boolean showEmptyFilter, final Callback itemClickHandler, final ThunkSupplier itemLayoutHandler, final long sectionId, final BinaryFunction sectionProvider) {
        this.accountLogo = accountLogo;
        this.items = items;
        this.showEmptyFilter = showEmptyFilter;
        this.itemClickHandler = itemClickHandler;
        this.itemLayoutHandler = itemLayoutHandler;
        this.sectionId = sectionId;
        this.sectionProvider = sectionProvider;
    }

    @Override
    public final Object invoke(final Object o) {
        final ComposeScope composeScope = (ComposeScope) o;
        // Registered before every other row, so the top anchor exists even when items is empty.
        ComposeScope.itemDefault(composeScope, "top_anchor", null, SectionListLambdas.TOP_ANCHOR, 2);
        final UrlImageRepresentation accountLogo = this.accountLogo;
        // The logo row is added only for a non-null logo, right after the anchor.
        if (accountLogo != null) {
            final LambdaWrapper lambdaWrapper = new LambdaWrapper(accountLogo, (byte) 11);
            ComposeScope.itemDefault(composeScope, "account_logo", null, new ComposeContentLambda8(-300776292, true, lambdaWrapper), 2);
        }
        for (final SectionEntry entry : (List<SectionEntry>) this.items) {
            if (entry instanceof PrimarySection) {
                final PrimarySection primarySection = (PrimarySection) entry;
                final ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2(primarySection, this.itemClickHandler, this.itemLayoutHandler, (byte) 8);
                // The key is the same fixed string for every PrimarySection entry.
                ComposeScope.itemDefault(composeScope, "primary_item_main_section", null, new ComposeContentLambda8(-1631782573, true, composeContentLambda2), 2);
            }
            else {
                if (!(entry instanceof SectionGroup)) {
                    // An entry of any other type goes to ThrowHelper.throwUnsupported, and the
                    // return null ends invoke before the trailing rows are added.
                    ThrowHelper.throwUnsupported();
                    return null;
                }
                final SectionGroup group = (SectionGroup) entry;
                final String string = StringConcat.of("title_", group.id);
                final ChevronIconContent chevronIconContent = new ChevronIconContent(group, this.sectionId, this.sectionProvider, this.itemClickHandler, this.itemLayoutHandler);
                // The sticky header is added whether or not the group is expanded; a collapsed
                // group contributes only this header and none of its children.
                ComposeScope.stickyHeaderDefault(composeScope, string, new ComposeContentLambda8(1248368712, true, chevronIconContent), 2);
                if (!group.expanded) {
                    continue;
                }
                for (final SectionChild next : (List<SectionChild>) group.children) {
                    if (next instanceof ListItem2) {
                        final ListItem2 listItem = (ListItem2) next;
                        final String string2 = StringConcat.of("secondary_item_", listItem.id);
                        final ContentRenderer contentRenderer = new ContentRenderer(listItem, this.itemClickHandler, this.itemLayoutHandler, this.sectionId);
                        ComposeScope.itemDefault(composeScope, string2, null, new ComposeContentLambda8(-568114454, true, contentRenderer), 2);
                    }
                    else if (next instanceof Stack) {
                        final Stack stack = (Stack) next;
                        // String.concat needs a non-null id; a stack with id "a" gets the key
                        // "stack_title_a".
                        final String string3 = "stack_title_".concat(stack.id);
                        final TitleContent titleContent = new TitleContent(stack, this.sectionId, this.sectionProvider, (byte) 1);
                        ComposeScope.itemDefault(composeScope, string3, null, new ComposeContentLambda8(421151251, true, titleContent), 2);
                        // Like a group, a collapsed stack shows only its title row.
                        if (stack.expanded) {
                            final ArrayList list2 = stack.items;
                            final DispatchLambda5 dispatchLambda5 = new DispatchLambda5((byte) 26);
                            // The whole stack.items list is registered as one batch: the count is
                            // read once here and the key and content-type factories are built over
                            // the same list, so three items give composeScope.items(3, ...).
                            final int size = list2.size();
                            final ItemFactory itemFactory = new ItemFactory(dispatchLambda5, list2, (byte) 27);
                            final ContentTypeFactory contentTypeFactory = new ContentTypeFactory(list2, (byte) 1);
                            final ComposableContent2 composableContent = new ComposableContent2(list2, this.itemClickHandler, this.itemLayoutHandler, this.sectionId);
                            composeScope.items(size, itemFactory, contentTypeFactory, new ComposeContentLambda8(802480018, true, composableContent));
                        }
                    }
                    else if (next instanceof ProjectItem) {
                        final ProjectItem projectItem = (ProjectItem) next;
                        // Project rows use the item's own key with no prefix, unlike the other
                        // rows.
                        final String b = projectItem.key;
                        final ComposeContentLambda2 composeContentLambda3 = new ComposeContentLambda2(projectItem, this.itemClickHandler, this.itemLayoutHandler, (byte) 6);
                        ComposeScope.itemDefault(composeScope, b, null, new ComposeContentLambda8(1698797810, true, composeContentLambda3), 2);
                    }
                    else {
                        if (!(next instanceof EmptyProjectsItem)) {
                            // A child of any other type ends invoke the same way as an unsupported
                            // entry.
                            ThrowHelper.throwUnsupported();
                            return null;
                        }
                        final EmptyProjectsItem emptyProjectsItem = (EmptyProjectsItem) next;
                        final String string4 = StringConcat.of("empty_projects_", emptyProjectsItem.getKey());
                        final ComposeContentLambda2 composeContentLambda4 = new ComposeContentLambda2(emptyProjectsItem, this.itemClickHandler, this.itemLayoutHandler, (byte) 7);
                        ComposeScope.itemDefault(composeScope, string4, null, new ComposeContentLambda8(-1318522927, true, composeContentLambda4), 2);
                    }
                }
            }
        }
        // Trailing rows come after all entries: the empty-filter row when the flag is set, then
        // the spacer only if items has at least one entry.
        if (this.showEmptyFilter) {
            ComposeScope.itemDefault(composeScope, "empty_filter_results", null, SectionListLambdas.EMPTY_FILTER_RESULTS, 2);
        }
        if (!this.items.isEmpty()) {
            ComposeScope.itemDefault(composeScope, "scroll_to_top_spacer", null, SectionListLambdas.SCROLL_TO_TOP_SPACER, 2);
        }
        return Unit.INSTANCE;
    }
}
