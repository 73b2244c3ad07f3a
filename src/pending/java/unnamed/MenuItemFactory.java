/*
 * Builds the entries of a recording's overflow menu, each as a static factory call that returns
 * one item. Items that open a page are UrlMenuItem values whose URL comes from the bucket and
 * recording values and the UrlBuilder. Items that trigger an in-app action are UiMenuItem values
 * pairing an icon, a singleton action and a title string resource. Several vector icons are built
 * by hand on first use and kept in static fields of other classes, so later calls reuse the stored
 * object instead of rebuilding it.
 */
package unnamed;

import com.evberio.bc4.feature.todos.R;
import java.util.List;

/**
 * The recordings' overflow menu items: move, copy, archive, bubble up, trash, edit, see archived, change log,
 * public link, share, send to someone, expand or collapse all.
 */
public abstract class MenuItemFactory {

    /**
     * buildPath gets "/buckets/" plus the bucket value plus "/recordings/", the recording value,
     * and "/moves/new". concat adds no separator, so the result is baseUrl() followed directly by
     * that path.
     */
    public static UrlMenuItem moveItem(ColorPalette2 bucketId, ProfileUpdate recordingId, UrlBuilder urlBuilder) {
        // The title is a Colors2 wrapper around a string resource id, and the icon is a Modifier2
        // around a drawable resource, unlike the hand-built VectorIcon icons used by most other
        // items here.
        Colors2 title = new Colors2(R.string.menu_move);
        Modifier2 icon = new Modifier2(R.drawable.ic_move);
        // For example, with a bucket value of 12 and a recording value of 34, the javadoc above
        // gives "/buckets/12/recordings/34/moves/new".
        String path = StringFormatter.buildPath(new StringBuilder("/buckets/").append(bucketId.getValue()).append("/recordings/"), recordingId.getValue(), "/moves/new");
        // UrlMenuItem takes title, icon and URL in that order, while UiMenuItem takes icon, action
        // and title, so the two constructors must not be confused when adding items.
        return new UrlMenuItem(title, icon, urlBuilder.baseUrl().concat(path));
    }

    /**
     * The archive icon comes from ArchiveIcons.create() on every call, and the action is the
     * shared ArchiveMenuAction singleton.
     */
    public static UiMenuItem archiveItem() {
        return new UiMenuItem(new VectorIcon(ArchiveIcons.create()), ArchiveMenuAction.INSTANCE, new Colors2(R.string.menu_archive));
    }

    public static UiMenuItem bubbleUpItem(Boolean isBubbledUp) {
        // A null flag yields no menu item at all. true gives the solid icon with menu_bubbled_up,
        // and false gives the outline icon with menu_bubble_up. Both items share
        // BubbleUpMenuAction.
        if (isBubbledUp == null) {
            return null;
        }
        // Unboxing is only reached after the null check above, so it cannot throw a
        // NullPointerException here.
        boolean it = isBubbledUp;
        // The icon and title resources come from shared library modules, not from this feature's R
        // class, so changing them means editing those modules' resources.
        return it ? new UiMenuItem(new Modifier2(com.evberio.shared.library.origin.R.drawable.ic_bubble_solid), BubbleUpMenuAction.INSTANCE, new Colors2(com.evberio.shared.library.bubbleup.R.string.menu_bubbled_up)) : new UiMenuItem(new Modifier2(com.evberio.shared.library.origin.R.drawable.ic_bubble_outline), BubbleUpMenuAction.INSTANCE, new Colors2(com.evberio.shared.library.bubbleup.R.string.menu_bubble_up));
    }

    /**
     * Takes the same three arguments as moveItem and builds a URL the same way, but with a
     * hand-built vector icon instead of a drawable resource.
     */
    public static UrlMenuItem copyItem(ColorPalette2 bucketId, ProfileUpdate recordingId, UrlBuilder urlBuilder) {
        Colors2 title = new Colors2(R.string.menu_copy);
        u74 icon = ObjectFactory.contentCopy;
        // The icon is built on the first call and kept in ObjectFactory.contentCopy, and later
        // calls reuse it.
        if (icon == null) {
            // The builder is named "Rounded.ContentCopy" and given four 24.0F dimensions. The
            // remaining arguments are the same as for the link, share and unfold icons in this
            // class.
            t74 builder = new t74("Rounded.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            List emptyPath = u5a.a;
            eq8 fill = new eq8(zf1.b);
            // The sequence of calls from here to the last g() and their float arguments fix the
            // drawn glyph, so editing, reordering or dropping any call changes the shape. The g()
            // calls split the sequence into separate groups of commands.
            ow0 pathBuilder = new ow0((byte) 6);
            pathBuilder.q(15.0F, 20.0F);
            pathBuilder.m(5.0F);
            pathBuilder.u(7.0F);
            pathBuilder.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.n(0.0F);
            pathBuilder.h(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
            pathBuilder.v(13.0F);
            pathBuilder.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.n(10.0F);
            pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.v(0.0F);
            pathBuilder.h(16.0F, 20.45F, 15.55F, 20.0F, 15.0F, 20.0F);
            pathBuilder.g();
            pathBuilder.q(20.0F, 16.0F);
            pathBuilder.u(4.0F);
            pathBuilder.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder.m(9.0F);
            pathBuilder.h(7.9F, 2.0F, 7.0F, 2.9F, 7.0F, 4.0F);
            pathBuilder.v(12.0F);
            pathBuilder.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.n(9.0F);
            pathBuilder.h(19.1F, 18.0F, 20.0F, 17.1F, 20.0F, 16.0F);
            pathBuilder.g();
            pathBuilder.q(18.0F, 16.0F);
            pathBuilder.m(9.0F);
            pathBuilder.u(4.0F);
            pathBuilder.n(9.0F);
            pathBuilder.u(16.0F);
            pathBuilder.g();
            // t74.a hands the finished command list and the fill to the builder, and only after
            // that does builder.b() produce the icon that is cached.
            t74.a(builder, pathBuilder.b, fill);
            icon = builder.b();
            // Once this field is set, every later call takes the cached branch and skips the
            // building block entirely. The object stored here is the same one wrapped in
            // VectorIcon below.
            ObjectFactory.contentCopy = icon;
        }
        VectorIcon vectorIcon = new VectorIcon(icon);
        // Same path scheme as moveItem, ending in "/copies/new".
        String path = StringFormatter.buildPath(new StringBuilder("/buckets/").append(bucketId.getValue()).append("/recordings/"), recordingId.getValue(), "/copies/new");
        return new UrlMenuItem(title, vectorIcon, urlBuilder.baseUrl().concat(path));
    }

    /**
     * Unlike the copy, link, share and send icons, this one is fetched from
     * ObjectFactory.createTrashIcon() at each call, with no cache check in this method.
     */
    public static UiMenuItem trashItem() {
        return new UiMenuItem(new VectorIcon(ObjectFactory.createTrashIcon()), TrashMenuAction.INSTANCE, new Colors2(R.string.menu_trash));
    }

    /**
     * The edit icon comes from MiscHelpersKt.createEditIcon(), and the action is the
     * EditMenuAction singleton, so selecting this item is handled through that action rather than
     * through a URL.
     */
    public static UiMenuItem editItem() {
        return new UiMenuItem(new VectorIcon(MiscHelpersKt.createEditIcon()), EditMenuAction.INSTANCE, new Colors2(R.string.menu_edit));
    }

    /**
     * This is the only URL item that does not concatenate baseUrl() with a path built here. The
     * whole URL comes from urlBuilder.recordingArchiveUrl, given the raw bucket and recording
     * values, so its format is decided there.
     */
    public static UrlMenuItem seeArchivedItem(ColorPalette2 bucketId, ProfileUpdate recordingId, UrlBuilder urlBuilder) {
        return new UrlMenuItem(new Colors2(R.string.menu_see_archived), new VectorIcon(SeeArchivedIcons.create()), urlBuilder.recordingArchiveUrl(bucketId.getValue(), recordingId.getValue()));
    }

    /**
     * With a bucket value of 12 and a recording value of 34, the URL is baseUrl() followed by
     * "/buckets/12/recordings/34/events".
     */
    public static UrlMenuItem viewChangeLogItem(ColorPalette2 bucketId, ProfileUpdate recordingId, UrlBuilder urlBuilder) {
        Colors2 title = new Colors2(R.string.menu_view_change_log);
        VectorIcon vectorIcon = new VectorIcon(ChangeLogIcons.create());
        // Same path scheme as moveItem, ending in "/events".
        String path = StringFormatter.buildPath(new StringBuilder("/buckets/").append(bucketId.getValue()).append("/recordings/"), recordingId.getValue(), "/events");
        return new UrlMenuItem(title, vectorIcon, urlBuilder.baseUrl().concat(path));
    }

    /**
     * Builds the "get public link" entry. The URL targets the recording's publication path, and
     * the icon is built lazily and cached like the copy icon.
     */
    public static UrlMenuItem publicationLinkItem(ColorPalette2 bucketId, ProfileUpdate recordingId, UrlBuilder urlBuilder) {
        Colors2 title = new Colors2(R.string.menu_get_public_link);
        u74 icon = ComposeUtils3.link;
        // Built on the first call and kept in ComposeUtils3.link for later calls.
        if (icon == null) {
            // Same builder settings as the copy icon, except for the name "Rounded.Link".
            t74 builder = new t74("Rounded.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            List emptyPath = u5a.a;
            eq8 fill = new eq8(zf1.b);
            ow0 pathBuilder = new ow0((byte) 6);
            // As in copyItem, these calls and their numbers define the glyph in three groups
            // separated by g(), so no value can change without altering the drawing.
            pathBuilder.q(17.0F, 7.0F);
            pathBuilder.n(-3.0F);
            pathBuilder.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.s(0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.n(3.0F);
            pathBuilder.i(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
            pathBuilder.s(-1.35F, 3.0F, -3.0F, 3.0F);
            pathBuilder.n(-3.0F);
            pathBuilder.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.n(3.0F);
            pathBuilder.i(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
            pathBuilder.r(19.76F, 7.0F, 17.0F, 7.0F);
            pathBuilder.g();
            pathBuilder.q(8.0F, 12.0F);
            pathBuilder.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.n(6.0F);
            pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.s(-0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.m(9.0F);
            pathBuilder.h(8.45F, 11.0F, 8.0F, 11.45F, 8.0F, 12.0F);
            pathBuilder.g();
            pathBuilder.q(10.0F, 15.0F);
            pathBuilder.m(7.0F);
            pathBuilder.i(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
            pathBuilder.s(1.35F, -3.0F, 3.0F, -3.0F);
            pathBuilder.n(3.0F);
            pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.s(-0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.m(7.0F);
            pathBuilder.i(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
            pathBuilder.s(2.24F, 5.0F, 5.0F, 5.0F);
            pathBuilder.n(3.0F);
            pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.h(11.0F, 15.45F, 10.55F, 15.0F, 10.0F, 15.0F);
            pathBuilder.g();
            t74.a(builder, pathBuilder.b, fill);
            icon = builder.b();
            ComposeUtils3.link = icon;
        }
        VectorIcon vectorIcon = new VectorIcon(icon);
        // Same path scheme as moveItem, ending in "/publication".
        String path = StringFormatter.buildPath(new StringBuilder("/buckets/").append(bucketId.getValue()).append("/recordings/"), recordingId.getValue(), "/publication");
        return new UrlMenuItem(title, vectorIcon, urlBuilder.baseUrl().concat(path));
    }

    /**
     * Takes no bucket or recording arguments, so the resulting item carries no URL. What sharing
     * does is left to ShareMenuAction.
     */
    public static UiMenuItem shareItem() {
        Colors2 title = new Colors2(R.string.menu_share);
        u74 icon = ShareIcons.share;
        // Built on the first call and kept in ShareIcons.share for later calls.
        if (icon == null) {
            // Same builder settings as the copy and link icons, except for the name
            // "Rounded.Share".
            t74 builder = new t74("Rounded.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            List emptyPath = u5a.a;
            eq8 fill = new eq8(zf1.b);
            ow0 pathBuilder = new ow0((byte) 6);
            // One closed group of commands ending in the single g() below defines the whole share
            // glyph.
            pathBuilder.q(18.0F, 16.08F);
            pathBuilder.i(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
            pathBuilder.o(8.91F, 12.7F);
            pathBuilder.i(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
            pathBuilder.s(-0.04F, -0.47F, -0.09F, -0.7F);
            pathBuilder.p(7.05F, -4.11F);
            pathBuilder.i(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
            pathBuilder.i(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
            pathBuilder.s(-1.34F, -3.0F, -3.0F, -3.0F);
            pathBuilder.s(-3.0F, 1.34F, -3.0F, 3.0F);
            pathBuilder.i(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
            pathBuilder.o(8.04F, 9.81F);
            pathBuilder.h(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
            pathBuilder.i(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
            pathBuilder.s(1.34F, 3.0F, 3.0F, 3.0F);
            pathBuilder.i(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
            pathBuilder.p(7.12F, 4.16F);
            pathBuilder.i(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
            pathBuilder.i(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
            pathBuilder.s(2.92F, -1.31F, 2.92F, -2.92F);
            pathBuilder.s(-1.31F, -2.92F, -2.92F, -2.92F);
            pathBuilder.g();
            t74.a(builder, pathBuilder.b, fill);
            icon = builder.b();
            ShareIcons.share = icon;
        }
        // The icon is wrapped in a new VectorIcon on each call, while the wrapped icon itself is
        // the cached one.
        return new UiMenuItem(new VectorIcon(icon), ShareMenuAction.INSTANCE, title);
    }

    /**
     * Returns a URL item whose path ends in "/notifications/new". With bucket 12 and recording 34
     * the URL is baseUrl() followed by "/buckets/12/recordings/34/notifications/new".
     */
    public static UrlMenuItem sendToSomeoneItem(ColorPalette2 bucketId, ProfileUpdate recordingId, UrlBuilder urlBuilder) {
        Colors2 title = new Colors2(R.string.menu_send_to_someone);
        u74 icon = SendIcons.send;
        // Built on the first call and kept in SendIcons.send for later calls.
        if (icon == null) {
            // This builder passes true as its eighth argument, where the other icons here pass
            // false.
            t74 builder = new t74("AutoMirrored.Rounded.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            List emptyPath = u5a.a;
            eq8 fill = new eq8(zf1.b);
            ow0 pathBuilder = new ow0((byte) 6);
            // A single group of commands, closed by g(), defines the send glyph.
            pathBuilder.q(3.4F, 20.4F);
            pathBuilder.p(17.45F, -7.48F);
            pathBuilder.i(0.81F, -0.35F, 0.81F, -1.49F, 0.0F, -1.84F);
            pathBuilder.o(3.4F, 3.6F);
            pathBuilder.i(-0.66F, -0.29F, -1.39F, 0.2F, -1.39F, 0.91F);
            pathBuilder.o(2.0F, 9.12F);
            pathBuilder.i(0.0F, 0.5F, 0.37F, 0.93F, 0.87F, 0.99F);
            pathBuilder.o(17.0F, 12.0F);
            pathBuilder.o(2.87F, 13.88F);
            pathBuilder.i(-0.5F, 0.07F, -0.87F, 0.5F, -0.87F, 1.0F);
            pathBuilder.p(0.01F, 4.61F);
            pathBuilder.i(0.0F, 0.71F, 0.73F, 1.2F, 1.39F, 0.91F);
            pathBuilder.g();
            // As in the other builders, the path and fill are added before builder.b() is called.
            t74.a(builder, pathBuilder.b, fill);
            icon = builder.b();
            SendIcons.send = icon;
        }
        VectorIcon vectorIcon = new VectorIcon(icon);
        // Same path scheme as moveItem, ending in "/notifications/new".
        String path = StringFormatter.buildPath(new StringBuilder("/buckets/").append(bucketId.getValue()).append("/recordings/"), recordingId.getValue(), "/notifications/new");
        return new UrlMenuItem(title, vectorIcon, urlBuilder.baseUrl().concat(path));
    }

    /**
     * Nests four ey8.H calls, so the value passes through them in the order ";", "/", "(", ")".
     * Each call pairs one of those strings with "-", and each call's result is the input of the
     * next.
     */
    public static String replaceSpecialChars(String value) {
        return ey8.H(ey8.H(ey8.H(ey8.H(value, ";", "-"), "/", "-"), "(", "-"), ")", "-");
    }

    /**
     * Both results share ExpandOrCollapseAction. true gives menu_expand_all with the UnfoldMore
     * icon, and false gives menu_collapse_all with UnfoldLess. Each icon is cached in its own
     * static field on first use.
     */
    public static UiMenuItem expandOrCollapseItem(boolean anythingExpanded) {
        // Both branches return the same action instance, so the action itself cannot tell from
        // this item which way was chosen. Only the title and icon differ.
        ExpandOrCollapseAction action = ExpandOrCollapseAction.INSTANCE;
        if (anythingExpanded) {
            Colors2 title = new Colors2(R.string.menu_expand_all);
            // The expand icon is cached in CoroutineUtils2.unfoldMore, and the collapse icon in
            // SearchComposables.unfoldLess, so each icon is built at most once per cache field
            // regardless of which branch runs first.
            u74 icon = CoroutineUtils2.unfoldMore;
            if (icon == null) {
                t74 builder = new t74("Rounded.UnfoldMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                List emptyPath = u5a.a;
                eq8 fill = new eq8(zf1.b);
                ow0 pathBuilder = new ow0((byte) 6);
                // Two groups of commands, each closed by g(), make up the glyph. Their coordinates
                // mirror around 12.0F on the second axis: 5.83 plus 18.17 gives 24.
                pathBuilder.q(12.0F, 5.83F);
                pathBuilder.p(2.46F, 2.46F);
                pathBuilder.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                pathBuilder.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.o(12.7F, 3.7F);
                pathBuilder.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                pathBuilder.o(8.12F, 6.88F);
                pathBuilder.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilder.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                pathBuilder.o(12.0F, 5.83F);
                pathBuilder.g();
                pathBuilder.q(12.0F, 18.17F);
                pathBuilder.p(-2.46F, -2.46F);
                pathBuilder.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                pathBuilder.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilder.p(3.17F, 3.18F);
                pathBuilder.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                pathBuilder.p(3.17F, -3.17F);
                pathBuilder.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                pathBuilder.o(12.0F, 18.17F);
                pathBuilder.g();
                t74.a(builder, pathBuilder.b, fill);
                icon = builder.b();
                CoroutineUtils2.unfoldMore = icon;
            }
            // Returning here means the collapse code below is reached only when anythingExpanded
            // is false.
            return new UiMenuItem(new VectorIcon(icon), action, title);
        }
        // Reached only when anythingExpanded is false, which gives menu_collapse_all.
        Colors2 title = new Colors2(R.string.menu_collapse_all);
        u74 icon = SearchComposables.unfoldLess;
        if (icon == null) {
            // Same builder settings as the expand icon, except for the name "Rounded.UnfoldLess".
            t74 builder = new t74("Rounded.UnfoldLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            List emptyPath = u5a.a;
            eq8 fill = new eq8(zf1.b);
            ow0 pathBuilder = new ow0((byte) 6);
            // Two groups of commands, each closed by g(). Their middle points at 16.83F and 7.17F
            // again sum to 24, mirroring around 12.0F.
            pathBuilder.q(8.12F, 19.3F);
            pathBuilder.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            pathBuilder.o(12.0F, 16.83F);
            pathBuilder.p(2.47F, 2.47F);
            pathBuilder.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            pathBuilder.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            pathBuilder.p(-3.17F, -3.17F);
            pathBuilder.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            pathBuilder.p(-3.17F, 3.17F);
            pathBuilder.i(-0.4F, 0.38F, -0.4F, 1.02F, -0.01F, 1.41F);
            pathBuilder.g();
            pathBuilder.q(15.88F, 4.7F);
            pathBuilder.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            pathBuilder.o(12.0F, 7.17F);
            pathBuilder.o(9.53F, 4.7F);
            pathBuilder.i(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            pathBuilder.i(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.42F);
            pathBuilder.p(3.17F, 3.17F);
            pathBuilder.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            pathBuilder.p(3.17F, -3.17F);
            pathBuilder.i(0.4F, -0.39F, 0.4F, -1.03F, 0.01F, -1.42F);
            pathBuilder.g();
            t74.a(builder, pathBuilder.b, fill);
            icon = builder.b();
            SearchComposables.unfoldLess = icon;
        }
        // The returned item reuses the action taken at the top of the method, so both branches
        // share one ExpandOrCollapseAction instance.
        return new UiMenuItem(new VectorIcon(icon), action, title);
    }
}
