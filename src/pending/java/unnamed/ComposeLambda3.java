/*
 * Runs one of many two-argument bodies, chosen by the selector byte. Depending on the branch, it
 * draws composable content through a ComposerHost, reads a character from text, compares two
 * ComposerState fields, or builds objects from a ServiceContext. A set of numbered cases is handed
 * to ComposeLambda3LibraryCases. Each drawing case reads the changed flags, asks the host whether
 * to render, and otherwise skips the group. The selector is fixed at construction, so one instance
 * always runs the same branch.
 */
package unnamed;


import com.evberio.bc4.feature.navigation.R;
import java.util.List;

import kotlin.Unit;

/**
 * A two-argument lambda whose body is picked by {@code selector}.
 */
public final class ComposeLambda3 implements BinaryFunction {
    public final byte selector;

    /**
     * The extra argument is ignored; only selector is kept.
     */
    public ComposeLambda3(byte selector, int extra) {
        this.selector = selector;
    }

    public ComposeLambda3(byte selector) {
        this.selector = selector;
    }

    /**
     * The two parameters act as any two arguments, and their real types depend on the selector, so
     * a mismatched pairing fails at a cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        final jm1 composer2;
        final jm1 composer3;
        final jm1 composer4;
        final jm1 composer5;
        final jm1 composer6;
        final jm1 composer7;
        final jm1 composer8;
        final jm1 composer9;

        final CharSequence charSequence;
        final int index;
        final ServiceContext serviceContext;
        final InjectionArgs key;
        final ServiceContext serviceContext2;
        final ServiceContext serviceContext3;
        final tv2 emittableColumn;

        final String builder;
        final Keyed keyed;
        final LabelPart part;
        final StringBuilder builder2;
        final ModifierElement modifier;

        switch (selector) {
            // Cases 0 to 2 only null-check the flags, then render fixed content with spreadBits(1)
            // and the composer.
            case 0:
                composer2 = (jm1) composer;
                ((Integer) changed).getClass();
                LogTagUtils.PrimaryContent(SearchComposables.spreadBits(1), composer2);
                return Unit.INSTANCE;
            case 1:
                composer3 = (jm1) composer;
                ((Integer) changed).getClass();
                LogTagUtils.SecondaryContent(SearchComposables.spreadBits(1), composer3);
                return Unit.INSTANCE;
            case 2:
                composer4 = (jm1) composer;
                ((Integer) changed).getClass();
                LogTagUtils.TertiaryContent(SearchComposables.spreadBits(1), composer4);
                return Unit.INSTANCE;
            case 3:
                // Returns the character at the given index as a boxed value; an index outside the
                // text throws from charAt.
                charSequence = (CharSequence)composer;
                index = ((Integer)changed).intValue();
                charSequence.getClass();
                return charSequence.charAt(index);
            case 4:
                // Both arguments are only null-checked; the ListHolder comes from the root-context
                // lookup, not from serviceContext.
                serviceContext = (ServiceContext) composer;
                key = (InjectionArgs) changed;
                serviceContext.getClass();
                key.getClass();
                return (ListHolder) ScopeLookup.resolve(
                        ClassRegistry.instance,
                        ListHolder.class,
                        StateFlowUtils.rootContext(),
                        null,
                        null);

            case 5:
                serviceContext2 = (ServiceContext) composer;
                key = (InjectionArgs) changed;
                serviceContext2.getClass();
                key.getClass();

                // Only the dispatcher is taken from the context, and the holder starts with an
                // empty list.
                AppDispatchers2 dispatchers2 = (AppDispatchers2) serviceContext2.get(
                        ClassRegistry.instance.classFor(AppDispatchers2.class),
                        null,
                        null);

                final List emptyList = CollectionUtils.emptyList();
                return new ListHolder(
                        emptyList,
                        dispatchers2.defaultDispatcher);
            // Null-checks both arguments and does nothing else.
            case 14:
                ((Long)composer).getClass();
                ((Integer)changed).getClass();
                return Unit.INSTANCE;
            case 15:
                serviceContext3 = (ServiceContext) composer;
                key = (InjectionArgs) changed;
                serviceContext3.getClass();
                key.getClass();

                // Looks up AuthSession by its registered class together with
                // currentAccountHttpClientKey and wraps it in a new repository.
                return new CardTableRepository(
                        (AuthSession) serviceContext3.get(
                                ClassRegistry.instance.classFor(AuthSession.class),
                                null,
                                CommonUtils.currentAccountHttpClientKey
                        )
                );
            case 16:
                // Same character read as case 3, but from the text field of the first argument,
                // which is null-checked first.
                Dispatchers2 h = (Dispatchers2) composer;
                int i = ((Integer) changed).intValue();
                h.getClass();
                return h.text.charAt(i);
            case 17:
                // Cases 17 and 18 return whether two states match on text or on attachments
                // respectively, compared with ComposeUtils.equalsNullSafe.
                ComposerState state14 = (ComposerState)composer;
                ComposerState state15 = (ComposerState)changed;

                return ComposeUtils.equalsNullSafe(state14.text, state15.text);
            case 18:
                ComposerState state16 = (ComposerState)composer;
                ComposerState state17 = (ComposerState)changed;

                return ComposeUtils.equalsNullSafe(state16.attachments, state17.attachments);
            case 25: {
                composer5 = (jm1) composer;
                int flags = (Integer) changed;
                // Rendering is active unless the low two flag bits equal 2; for example, flags 2
                // or 6 give false, while flags 0 or 3 give true, and flags & 1 is passed along
                // with it.
                boolean active = (flags & 3) != 2;
                ComposerHost host = (ComposerHost) composer5;
                if (host.shouldRender(flags & 1, active)) {
                    VectorIcon icon = IconCache.notificationsOff;
                    if (icon == null) {
                        // Built on first use and cached afterwards
                        VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.NotificationsOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List clipPath = VectorDefaults.emptyPath;
                        long fillColor = ColorValues.defaultFill;
                        FillColor fill = new FillColor(fillColor);
                        PathDataBuilder path = new PathDataBuilder((byte) 6);
                        // Three closed subpaths follow, each started by moveTo and ended by close.
                        path.moveTo(20.0F, 18.69F);
                        path.lineTo(7.84F, 6.14F);
                        path.lineTo(5.27F, 3.49F);
                        path.lineTo(4.0F, 4.76F);
                        path.lineBy(2.8F, 2.8F);
                        path.verticalBy(0.01F);
                        path.curveBy(-0.52F, 0.99F, -0.8F, 2.16F, -0.8F, 3.42F);
                        path.verticalBy(5.0F);
                        path.lineBy(-2.0F, 2.0F);
                        path.verticalBy(1.0F);
                        path.horizontalBy(13.73F);
                        path.lineBy(2.0F, 2.0F);
                        path.lineTo(21.0F, 19.72F);
                        path.lineBy(-1.0F, -1.03F);
                        path.close();
                        path.moveTo(12.0F, 22.0F);
                        path.curveBy(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.horizontalBy(-4.0F);
                        path.curveBy(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.close();
                        path.moveTo(18.0F, 14.68F);
                        path.lineTo(18.0F, 11.0F);
                        path.curveBy(0.0F, -3.08F, -1.64F, -5.64F, -4.5F, -6.32F);
                        path.lineTo(13.5F, 4.0F);
                        path.curveBy(0.0F, -0.83F, -0.67F, -1.5F, -1.5F, -1.5F);
                        path.smoothCurveBy(-1.5F, 0.67F, -1.5F, 1.5F);
                        path.verticalBy(0.68F);
                        path.curveBy(-0.15F, 0.03F, -0.29F, 0.08F, -0.42F, 0.12F);
                        path.curveBy(-0.1F, 0.03F, -0.2F, 0.07F, -0.3F, 0.11F);
                        path.horizontalBy(-0.01F);
                        path.curveBy(-0.01F, 0.0F, -0.01F, 0.0F, -0.02F, 0.01F);
                        path.curveBy(-0.23F, 0.09F, -0.46F, 0.2F, -0.68F, 0.31F);
                        path.curveBy(0.0F, 0.0F, -0.01F, 0.0F, -0.01F, 0.01F);
                        path.lineTo(18.0F, 14.68F);
                        path.close();
                        // Adds the finished nodes with the fill and creates the icon, which is
                        // then stored in the cache for later calls.
                        VectorIconBuilder.appendPath(iconBuilder, path.nodes, fill);
                        icon = iconBuilder.create();
                        IconCache.notificationsOff = icon;
                    }
                    IconImage image = new IconImage(icon);
                    int description = R.string.navigation_main_menu_open_notifications_settings;
                    // Draws the icon with its description and no tint.
                    IconViews.DrawIcon(image, new TextResource(description), null, null, host, 0, 252);
                } else {
                    // A declined render skips the rest of this group, so nothing is drawn.
                    host.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                composer6 = (jm1) composer;
                int flags = (Integer) changed;
                boolean active = (flags & 3) != 2;
                ComposerHost host = (ComposerHost) composer6;
                if (host.shouldRender(flags & 1, active)) {
                    // Same render check as case 25, drawing the more-actions icon with its
                    // description and no tint.
                    VectorIcon icon = ActionIcons.moreActionsIcon();
                    IconImage image = new IconImage(icon);
                    int description = R.string.navigation_main_menu_more_actions;
                    IconViews.DrawIcon(image, new TextResource(description), null, null, host, 0, 252);
                } else {
                    host.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                composer7 = (jm1) composer;
                int flags = (Integer) changed;
                boolean active = (flags & 3) != 2;
                ComposerHost host = (ComposerHost) composer7;
                if (host.shouldRender(flags & 1, active)) {
                    // The tint comes from the theme's iconColor, read through the host, and no
                    // description is passed.
                    VectorIcon icon = ComposeUtils.openingArrowIcon();
                    IconImage image = new IconImage(icon);
                    long tint = ((AppColors) host.readLocal(ThemeLocals.colors)).iconColor;
                    IconViews.DrawIcon(image, null, null, new TintColor(tint), host, 48, 244);
                } else {
                    host.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                composer8 = (jm1) composer;
                int flags = (Integer) changed;
                boolean active = (flags & 3) != 2;
                ComposerHost host = (ComposerHost) composer8;
                if (host.shouldRender(flags & 1, active)) {
                    // Draws a text label instead of an icon, under the same render check.
                    int label = com.evberio.bc4.feature.todos.R.string.add_list_dialog_template_button;
                    TextViews.Label(new TextResource(label), null, null, null, 0, 0, 0, 0, null, host, 0, 510);
                } else {
                    host.skipRemaining();
                }
                return Unit.INSTANCE;
            }
            case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 19: case 20: case 21: case 22: case 23: case 24:
                // Library cases run in ComposeLambda3LibraryCases, which takes invoke's arguments as arg1 and arg2.
                return new ComposeLambda3LibraryCases().invoke(selector, null, null, null, composer, changed, null);
            // Any selector not listed above, such as 29 or a negative byte, lands here and draws
            // the more-options icon.
            default: {
                composer9 = (jm1) composer;
                int flags = (Integer) changed;
                boolean active = (flags & 3) != 2;
                ComposerHost host = (ComposerHost) composer9;
                if (host.shouldRender(flags & 1, active)) {
                    VectorIcon icon = ComposeUtils.moreOptionsIcon();
                    IconImage image = new IconImage(icon);
                    int description = com.evberio.bc4.feature.todos.R.string.add_todo_more_options_content_description;
                    TextResource contentDescription = new TextResource(description);
                    // The tint combines the theme icon color with the medium emphasis value, both
                    // read through the host.
                    long tint = ColorValues.combine(
                            ((AppColors) host.readLocal(ThemeLocals.colors)).iconColor,
                            ((EmphasisValues) host.readLocal(ThemeLocals.emphasis)).medium);
                    IconViews.DrawIcon(image, contentDescription, null, new TintColor(tint), host, 0, 244);
                } else {
                    host.skipRemaining();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
