/*
 * Builds the toolbar menu entries once, at class initialization. A shared two-entry base list
 * holds share with id 0 and refresh with id 1. archivedColumnsMenu extends it with a wormhole
 * entry (id 6) and an archived-columns entry (id 4); archivedCardsMenu extends it with an
 * archived-cards entry (id 5). The refresh icon comes from RefreshIconHolder.cached when set;
 * otherwise it is drawn here as a vector path and stored back in that cache.
 */
package unnamed;

import com.evberio.shared.library.origin.R;

import java.util.List;

public abstract class BoardMenuItems {
    public static final List baseMenuItems;
    public static final ToolbarMenuModel archivedColumnsMenu;
    public static final ToolbarMenuModel archivedCardsMenu;

    static {
        Colors2 shareTitle = new Colors2(R.string.menu_share);
        VectorIcon shareIcon = TodoUiUtils.shareIcon();
        VectorSource shareSource = new VectorSource(shareIcon);
        MenuEntry shareEntry = new MenuEntry(0L, shareTitle, shareSource);
        Colors2 refreshTitle = new Colors2(R.string.menu_refresh);
        // Only a null cache triggers the path drawing below, and the icon built here is written
        // back, so later readers of RefreshIconHolder.cached reuse it.
        VectorIcon refreshIcon = RefreshIconHolder.cached;
        if (refreshIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            List emptyPath = PathNodes.emptyPath;
            MotionSpec fill = new MotionSpec(ColorValues.fillColor);
            IconPathBuilder pathBuilder = new IconPathBuilder((byte)6);
            // Absolute commands place the pen in viewport coordinates, while the Relative variants
            // offset from the current pen position, so the commands must stay in this order.
            pathBuilder.moveTo(17.65f, 6.35f);
            pathBuilder.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
            pathBuilder.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
            pathBuilder.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f);
            pathBuilder.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
            pathBuilder.horizontalLineToRelative(-2.08f);
            pathBuilder.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
            pathBuilder.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
            pathBuilder.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
            pathBuilder.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
            pathBuilder.lineTo(13.0f, 11.0f);
            pathBuilder.horizontalLineToRelative(7.0f);
            pathBuilder.verticalLineTo(4.0f);
            pathBuilder.lineToRelative(-2.35f, 2.35f);
            pathBuilder.close();
            // The node list collected by pathBuilder is attached with the fill before build turns
            // the builder into the icon that is cached.
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
            refreshIcon = builder.build();
            RefreshIconHolder.cached = refreshIcon;
        }
        MenuEntry[] menuEntryArray = new MenuEntry[2];
        menuEntryArray[0] = shareEntry;
        menuEntryArray[1] = new MenuEntry(1L, refreshTitle, new VectorSource(refreshIcon));
        // baseMenuItems is set before either menu is built because both copy its entries first, so
        // share and refresh lead each menu.
        baseMenuItems = CollectionUtils.listOf(menuEntryArray);
        // Each menu uses its own builder, so the extra entries of one never appear in the other;
        // ListBuilders.build finalizes each list before ToolbarMenuModel wraps it.
        List columnsItems = ListBuilders.createListBuilder();
        columnsItems.addAll(baseMenuItems);
        columnsItems.add(new MenuEntry(6L, new Colors2(R.string.menu_add_wormhole), new Modifier2(R.drawable.wormhole)));
        columnsItems.add(new MenuEntry(4L, new Colors2(R.string.card_table_view_archived_columns), new Modifier2(R.drawable.overflow_archived)));
        archivedColumnsMenu = new ToolbarMenuModel(ListBuilders.build(columnsItems));
        List cardsItems = ListBuilders.createListBuilder();
        cardsItems.addAll(baseMenuItems);
        cardsItems.add(new MenuEntry(5L, new Colors2(R.string.card_table_view_archived_cards), new Modifier2(R.drawable.overflow_archived)));
        archivedCardsMenu = new ToolbarMenuModel(ListBuilders.build(cardsItems));
    }
}
