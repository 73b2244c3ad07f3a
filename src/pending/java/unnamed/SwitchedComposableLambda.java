/*
 * Runs one of thirty bodies chosen by a byte tag fixed at construction, so one class can stand in
 * for many small two-argument callbacks. Tags 0 to 27 are composable bodies that take a composer
 * and an Integer change mask. They either skip, or emit a text label or icon from resources, or,
 * for tags 5 and 9, build whole column layouts. Tag 28 and every other value treat the first
 * argument as a LayoutNode: tag 28 hands it a modifier, and the default case installs a locals map
 * on it and pushes density, layout direction and view configuration into the node and its modifier
 * chain. Every path returns Unit.INSTANCE, so callers only rely on the side effects.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.tokens.TypographyTokens;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

/**
 * The NodeSetters.setLocals and NodeSetters.setModifier fields read in cases 5 and 9 are
 * themselves of this type. So instances serve both as composable bodies and as setter callbacks
 * handed to NodeUpdater.set. An edit to the default or tag-28 branch changes how those setters
 * behave too.
 */
public final class SwitchedComposableLambda implements BinaryFunction {
    /** Selects which body {@link #invoke} runs. */
    public final byte switching$field;

    /**
     * The tag is stored as given with no range check. Out-of-range tags silently select the
     * default body rather than failing here.
     */
    public SwitchedComposableLambda(byte b) {
        this.switching$field = b;
    }

    /**
     * The meaning of both arguments depends on the tag. Casts inside each case throw
     * ClassCastException when a caller pairs a tag with the wrong argument types. A null second
     * argument in cases 0 to 27 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object arg, Object obj2) {
        // These three values are read before the switch on every call, even for tags that never
        // use them. Only cases 5, 9 and 25 touch them.
        VerticalArrangement top = Arrangements.top;
        // This factory is passed to createNode whenever a case opens a new layout node while the
        // composer is inserting.
        NodeFactory nodeFactory = LayoutNode.g0;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        // Each case ends in break, so exactly one body runs per call and control always reaches
        // the shared return.
        switch (this.switching$field) {
            case 0: {
                ComposeContext composer = (ComposeContext) arg;
                // The Integer carries the change bits the composer passed in. Only its two lowest
                // bits are inspected here.
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                // z becomes false only when the low two bits are exactly binary 10. Worked: mask 2
                // gives 2&3 = 2, so z is false; masks 0, 1 and 3 leave it true; mask 6 gives 6&3 =
                // 2, so z is false again.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // shouldExecute receives z and the lowest mask bit. When it answers false the
                // group is skipped. When it answers true this body emits nothing, so the group
                // stays empty.
                if (!impl.shouldExecute(z, intValue & 1)) {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // On the execute path a single text label is emitted. Otherwise skipToGroupEnd
                // keeps the composer's group structure intact without emitting anything.
                if (impl.shouldExecute(z, intValue & 1)) {
                    Colors5 text = new Colors5(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_filter_search_action);
                    // Only the text is supplied, and every optional slot is null or zero, so
                    // StyledText falls back to its own defaults for modifier, style and the other
                    // settings.
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // The icon graphic comes from a shared helper and is wrapped as a vector
                    // source. Its content description is a separate string resource, so screen
                    // readers announce it.
                    VectorIcon icon = ComposeKeys.clearIcon();
                    VectorIconSource iconSource = new VectorIconSource(icon);
                    Colors5 description = new Colors5(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_filter_clear);
                    ObjectFactory.Icon(iconSource, description, null, null, impl, 0, 252);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Same text-only pattern as case 1, but the label string comes from the signup
                    // feature's resources.
                    Colors5 text = new Colors5(com.evberio.bc4.feature.signup.R.string.signup_marketing_get_started_button);
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // Empty body: the only work is honouring the skip request so the group bookkeeping
                // stays balanced.
                if (!impl.shouldExecute(z, intValue & 1)) {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Starts the outermost modifier chain from the empty modifier. Padding is then
                    // applied on top of whatever this call returns.
                    Chainable d = androidx.compose.foundation.layout.b.d(companion, 1.0F);
                    ModalNavigationDrawer2 typographyKey = ThemeTokens.localDimensions;
                    ((TypographyTokens) impl.consume(typographyKey)).getClass();
                    Chainable padded = CoroutineLauncher.paddingAll(d, 12.0F);
                    // Outer column: top arrangement, start alignment. The policy, the compound key
                    // hash, the current locals and the materialized modifier are all computed
                    // before startReusableNode, then written to the node by the setters below.
                    ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, impl, 0);
                    // Long.hashCode folds the 64-bit key into an int as (int)(k ^ (k >>> 32)).
                    // Worked: a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(impl.compoundKey);
                    LocalsMap locals = impl.currentLocals();
                    Chainable outerModifier = ModifierMaterializer.materialize(impl, padded);
                    DefaultsHolder4.defaultValue.getClass();
                    // Opens the outer column node. It is closed by the last end(true) of this
                    // case, after the inner column and the indicator row have been closed.
                    impl.startReusableNode();
                    // While inserting, a fresh node is made from the factory. On later passes
                    // useNode reuses the node already at this position, so the setters below
                    // update it in place.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash followed
                    // by applyKeyHash, then modifier. The nested nodes further down keep the same
                    // order, with NodeKeys.setKeyHash standing in for the key-hash pair.
                    SetterLambda setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(impl, setMeasurePolicy, outerPolicy);
                    SwitchedComposableLambda setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(impl, setLocals, locals);
                    Integer intParam = keyHash;
                    SetterLambda setKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(impl, setKeyHash, intParam);
                    NodeUpdater.applyKeyHash(impl);
                    SwitchedComposableLambda setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(impl, setModifier, outerModifier);
                    // Inner column modifier, built from the empty modifier again rather than from
                    // the padded outer chain.
                    Chainable d2 = androidx.compose.foundation.layout.b.d(companion, 1.0F);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    ((TypographyTokens) impl.consume(typographyKey)).getClass();
                    // Inner column: children spaced by 24 and centered horizontally. The boolean,
                    // the AlignmentLambda tag 23 and the 48 flag are passed through unchanged.
                    ColumnMeasurePolicy innerPolicy = ColumnPolicies.columnMeasurePolicy(
                            new SpacedArrangement(24.0F, true, new AlignmentLambda((byte) 23)), centered, impl, 48);
                    int keyHash2 = Long.hashCode(impl.compoundKey);
                    LocalsMap locals2 = impl.currentLocals();
                    Chainable innerModifier = ModifierMaterializer.materialize(impl, d2);
                    // Second reusable node, nested inside the outer column. It is closed by the
                    // end(true) right after the two texts.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, innerPolicy);
                    NodeUpdater.set(impl, setLocals, locals2);
                    NodeKeys.setKeyHash(keyHash2, impl, setKeyHash, impl);
                    NodeUpdater.set(impl, setModifier, innerModifier);
                    // Banner modifier: the companion is wrapped first with the 0 and 280
                    // arguments, then with the 1.0 call used elsewhere here. The order of the two
                    // wrappers decides which constraint is applied first.
                    Chainable u = androidx.compose.foundation.layout.b.d(
                            androidx.compose.foundation.layout.b.u(companion, 0.0F, 280.0F, 1), 1.0F);
                    Colors5 colors53 = new Colors5(com.evberio.bc4.feature.signup.R.string.accessibility_signup_marketing_banner);
                    // Banner image with its accessibility description. ContentScales.fillWidth
                    // sets how it scales into the bounds from u. 12583296 and 376 are passed
                    // through as they stand.
                    ScopeLauncher.Image(new DrawableImage(com.evberio.bc4.feature.signup.R.drawable.signup_marketing_banner),
                            colors53, u, null, null, null, null, ContentScales.fillWidth, null, impl, 12583296, 376);
                    Colors5 colors54 = new Colors5(com.evberio.bc4.feature.signup.R.string.signup_marketing_title);
                    ModalNavigationDrawer2 colorsKey = ThemeTokens.localTypography;
                    // Title style: the headline style read from the composition's typography
                    // local, copied with bold weight and a text alignment built by
                    // TextAlignValues.of(default, 3). All other copy arguments are zero or null.
                    ShapeSpec titleStyle = ((TextStyles) impl.consume(colorsKey)).headline;
                    FontWeights weight = FontWeights.bold;
                    int alignment = TextAlignValues.defaultValue;
                    // The fifth argument 3 is passed alongside the copied style. 14680059 and 486
                    // are forwarded unchanged.
                    ComposeHelpers2.StyledText(colors54, null, null,
                            ShapeSpec.copy(titleStyle, 0L, 0L, weight, null, 0L, 0L, 0L, null, TextAlignValues.of(alignment, 3), 14680059),
                            3, 0, 0, 0, null, impl, 0, 486);
                    Colors5 colors55 = new Colors5(com.evberio.bc4.feature.signup.R.string.signup_marketing_text);
                    // Body text uses the body style with the same alignment as the title but no
                    // weight override. That is why its copy passes null for weight and a different
                    // final integer than the title.
                    ComposeHelpers2.StyledText(colors55, null, null,
                            ShapeSpec.copy(((TextStyles) impl.consume(colorsKey)).body, 0L, 0L, null, null, 0L, 0L, 0L, null, TextAlignValues.of(alignment, 3), 14680063),
                            3, 0, 0, 0, null, impl, 0, 486);
                    // Closes the inner column node opened at the second startReusableNode. Later
                    // content is added to the outer column.
                    impl.end(true);
                    ((TypographyTokens) impl.consume(typographyKey)).getClass();
                    // Fixed-size gap of 24 between the text block and the pager, added as a child
                    // of the outer column.
                    UiHelpers3.EmptyPlaceholder(impl, androidx.compose.foundation.layout.b.e(companion, 24.0F));
                    // Remembered-value pattern: rememberedValue yields the ComposerEmpty.EMPTY
                    // sentinel until something is stored. The provider is therefore built once and
                    // the same instance is reused on every recomposition.
                    Object K8 = impl.rememberedValue();
                    Tagged2 tagged22 = ComposerEmpty.EMPTY;
                    if (K8 == tagged22) {
                        K8 = new PageCountProvider((byte) 20);
                        impl.updateRememberedValue(K8);
                    }
                    // The remembered provider doubles as the page-count Action. It is captured by
                    // the initializer below and also written into the pager state's page count.
                    Action action = (Action) K8;
                    FixedDensityProvider fixedDensityProvider = StateSavers.DEFAULT;
                    Object[] objArr = new Object[0];
                    StateSaver saver = PagerModel.SAVER;
                    // Bitwise | rather than || makes both change checks run on every pass. The
                    // result is true if either the int or the float argument changed.
                    boolean changed = impl.changedInt(0) | impl.changedFloat(0.0F);
                    Object K9 = impl.rememberedValue();
                    // The initializer lambda is rebuilt when an input changed or on first
                    // composition; otherwise the stored lambda is reused.
                    if (changed || K9 == tagged22) {
                        K9 = new StateInitLambda(action, (byte) 8);
                        impl.updateRememberedValue(K9);
                    }
                    // rememberSaved gets an empty key array, PagerModel.SAVER and the remembered
                    // initializer. The returned state is cast to PagerModel, and it drives both
                    // the pager and the indicator dots.
                    PagerModel pagerState = (PagerModel) PackedRangeUtil.rememberSaved(objArr, saver, (Action) K9, impl, 0);
                    // The page-count state is reassigned to the same remembered Action on every
                    // composition. pageCount() below then reads through that provider.
                    pagerState.pageCountState.setValue(action);
                    Chainable pagerModifier = androidx.compose.foundation.layout.b.c(companion, 1.0F);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // The pager's item count is the size of SignupMarketingState.items, read at
                    // each composition. The indicator row instead uses pagerState.pageCount(), so
                    // the two counts come from different sources.
                    SerializerUtils.Pager(pagerState, pagerModifier, null, null, SignupMarketingState.items.size(),
                            centerVertically, null, false, null, null, null, impl, 1572912);
                    ((TypographyTokens) impl.consume(typographyKey)).getClass();
                    // Gap of 16 between the pager and the indicator row.
                    UiHelpers3.EmptyPlaceholder(impl, androidx.compose.foundation.layout.b.e(companion, 16.0F));
                    Chainable c = androidx.compose.foundation.layout.b.d(
                            androidx.compose.foundation.layout.b.v(companion, 3), 1.0F);
                    ((TypographyTokens) impl.consume(typographyKey)).getClass();
                    Chainable j4 = CoroutineLauncher.paddingAll(c, 16.0F);
                    // The indicator row uses the default row arrangement with vertical centering
                    // and changed flag 6. Like the columns, its node values are computed before
                    // the node is opened.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowDefault, centerVertically, impl, 6);
                    int keyHash3 = Long.hashCode(impl.compoundKey);
                    LocalsMap locals3 = impl.currentLocals();
                    Chainable rowModifier = ModifierMaterializer.materialize(impl, j4);
                    // Opens the indicator row node. It is closed by the first end(true) after the
                    // loop.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(impl, setLocals, locals3);
                    NodeKeys.setKeyHash(keyHash3, impl, setKeyHash, impl);
                    NodeUpdater.set(impl, setModifier, rowModifier);
                    // A replace group with a fixed key wraps the loop, so the varying number of
                    // dots lives in one group. The end(false) right after the loop closes it.
                    impl.startReplaceGroup(2126230179);
                    // The page count is read once before the loop. Worked: with n = 3 and
                    // currentPage() = 1, dot 1 gets the primary color and dots 0 and 2 get the
                    // faded on-background color.
                    int n = pagerState.pageCount();
                    // One page indicator dot per page; the current page is highlighted.
                    for (int i15 = 0; i15 < n; i15++) {
                        long j5;
                        // currentPage() is called again on each iteration, so every dot is
                        // compared with the current page at the moment it is drawn.
                        if (pagerState.currentPage() == i15) {
                            // Each branch sits in its own replace group with a distinct key. When
                            // a dot flips between selected and unselected, its group is replaced
                            // rather than diffed against the other branch.
                            impl.startReplaceGroup(-7425277);
                            j5 = ((AppColors) impl.consume(ThemeTokens.localTheme)).primary;
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-7339655);
                            // The unselected color is the theme's onBackground with the secondary
                            // alpha from the alpha local applied.
                            j5 = ColorUtils.withAlpha(((AppColors) impl.consume(ThemeTokens.localTheme)).onBackground,
                                    ((AlphaValues) impl.consume(ThemeTokens.localAlphas)).secondary);
                            impl.end(false);
                        }
                        // Each dot is a Box whose modifier applies padding of 2, a circular clip,
                        // a background of j5 using ComposeKeys.defaultShape, and then the 12.0
                        // wrapper.
                        Boxes.Box(androidx.compose.foundation.layout.b.o(ScopeLauncher.background(
                                ModifierUtils.clip(CoroutineLauncher.paddingAll(companion, 2.0F), Shapes.circle), j5,
                                ComposeKeys.defaultShape), 12.0F), impl, 0);
                    }
                    // Closes the replace group around the loop. The two end(true) calls that
                    // follow close the row node and then the outer column node, in that order.
                    impl.end(false);
                    impl.end(true);
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    Colors5 text = new Colors5(com.evberio.bc4.feature.signup.R.string.signup_error_close_button);
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    Colors5 text = new Colors5(com.evberio.bc4.feature.signup.R.string.signup_welcome_button);
                    ComposeHelpers2.StyledText(text, null, null, null, 3, 0, 0, 0, null, impl, 0, 494);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (!impl.shouldExecute(z, intValue & 1)) {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Outer column of the welcome layout: padding 24 on the modifier, children
                    // spaced 12 apart and centered horizontally.
                    Chainable d4 = androidx.compose.foundation.layout.b.d(companion, 1.0F);
                    ThemeAccess.spacing(impl).getClass();
                    Chainable j7 = CoroutineLauncher.paddingAll(d4, 24.0F);
                    HorizontalAlignment centered = Alignments.centerHorizontally;
                    ThemeAccess.spacing(impl).getClass();
                    ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(
                            new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 23)), centered, impl, 48);
                    int keyHash = Long.hashCode(impl.compoundKey);
                    LocalsMap locals = impl.currentLocals();
                    Chainable outerModifier = ModifierMaterializer.materialize(impl, j7);
                    DefaultsHolder4.defaultValue.getClass();
                    // Opens the outer node. It stays open until the final end(true) of this case,
                    // after the header and body columns have both been closed.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    SetterLambda setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdater.set(impl, setMeasurePolicy, outerPolicy);
                    SwitchedComposableLambda setLocals = NodeSetters.setLocals;
                    NodeUpdater.set(impl, setLocals, locals);
                    Integer intParam4 = keyHash;
                    SetterLambda setKeyHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdater.set(impl, setKeyHash, intParam4);
                    NodeUpdater.applyKeyHash(impl);
                    SwitchedComposableLambda setModifier = NodeSetters.setModifier;
                    NodeUpdater.set(impl, setModifier, outerModifier);
                    Chainable d5 = androidx.compose.foundation.layout.b.d(companion, 1.0F);
                    // Header column: top arrangement, centered. It holds the round photo and the
                    // heading text.
                    ColumnMeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, centered, impl, 48);
                    int keyHash2 = Long.hashCode(impl.compoundKey);
                    LocalsMap locals2 = impl.currentLocals();
                    Chainable headerModifier = ModifierMaterializer.materialize(impl, d5);
                    // Opens the header node. It is closed by the end(true) right after the heading
                    // text.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, headerPolicy);
                    NodeUpdater.set(impl, setLocals, locals2);
                    NodeKeys.setKeyHash(keyHash2, impl, setKeyHash, impl);
                    NodeUpdater.set(impl, setModifier, headerModifier);
                    // The photo modifier applies the 80.0 wrapper, then clips to a circle, so the
                    // image is drawn inside that circular clip.
                    Chainable q = ModifierUtils.clip(androidx.compose.foundation.layout.b.o(companion, 80.0F), Shapes.circle);
                    Colors5 colors58 = new Colors5(com.evberio.bc4.feature.signup.R.string.accessibility_signup_welcome_jf_picture);
                    // Photo image with its accessibility description. Every other optional
                    // argument is null, and 504 is forwarded unchanged.
                    ScopeLauncher.Image(new DrawableImage(com.evberio.bc4.feature.signup.R.drawable.jf_photo), colors58, q,
                            null, null, null, null, null, null, impl, 0, 504);
                    Chainable j9 = androidx.compose.foundation.layout.b.d(companion, 1.0F);
                    ThemeAccess.spacing(impl).getClass();
                    // paddingEdges receives 0, 16, 0, 0 with mask 13, placing 16 on one edge of
                    // the heading.
                    Chainable i23 = CoroutineLauncher.paddingEdges(j9, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    Colors5 colors59 = new Colors5(com.evberio.bc4.feature.signup.R.string.signup_welcome_heading);
                    // The heading uses the body text style from ThemeAccess unchanged, plus the 3
                    // argument. Compare the title below, which copies its style with a new
                    // alignment.
                    ComposeHelpers2.StyledText(colors59, i23, null, ThemeAccess.textStyles(impl).body, 3, 0, 0, 0, null, impl, 0, 484);
                    // Closes the header column. The body column that follows becomes the next
                    // child of the outer column.
                    impl.end(true);
                    Chainable d6 = androidx.compose.foundation.layout.b.d(companion, 1.0F);
                    // Body column: top arrangement with start alignment, so the title, text and
                    // signature line up on the leading side.
                    ColumnMeasurePolicy bodyPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, impl, 48);
                    int keyHash3 = Long.hashCode(impl.compoundKey);
                    LocalsMap locals3 = impl.currentLocals();
                    Chainable bodyModifier = ModifierMaterializer.materialize(impl, d6);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, bodyPolicy);
                    NodeUpdater.set(impl, setLocals, locals3);
                    NodeKeys.setKeyHash(keyHash3, impl, setKeyHash, impl);
                    NodeUpdater.set(impl, setModifier, bodyModifier);
                    Chainable d7 = androidx.compose.foundation.layout.b.d(companion, 1.0F);
                    ThemeAccess.spacing(impl).getClass();
                    // paddingAxes applies 24 through the second argument, with mask 1, to the
                    // title's modifier.
                    Chainable A0 = CoroutineLauncher.paddingAxes(d7, 0.0F, 24.0F, 1);
                    Colors5 colors510 = new Colors5(com.evberio.bc4.feature.signup.R.string.signup_welcome_title);
                    ShapeSpec titleStyle = ThemeAccess.textStyles(impl).title;
                    int alignment = TextAlignValues.defaultValue;
                    // Title and body text share the alignment built from
                    // TextAlignValues.of(default, 2). Tag 5 uses 3 in the same position.
                    ComposeHelpers2.StyledText(colors510, A0, null,
                            ShapeSpec.copy(titleStyle, 0L, 0L, null, null, 0L, 0L, 0L, null, TextAlignValues.of(alignment, 2), 14680063),
                            0, 0, 0, 0, null, impl, 0, 500);
                    Chainable textModifier = androidx.compose.foundation.layout.b.d(companion, 1.0F);
                    Colors5 colors511 = new Colors5(com.evberio.bc4.feature.signup.R.string.signup_welcome_text);
                    // Body text passes 48 as the changed flag because it supplies its own
                    // modifier. The title call above passes 0.
                    ComposeHelpers2.StyledText(colors511, textModifier, null,
                            ShapeSpec.copy(ThemeAccess.textStyles(impl).body, 0L, 0L, null, null, 0L, 0L, 0L, null, TextAlignValues.of(alignment, 2), 14680063),
                            0, 0, 0, 0, null, impl, 48, 500);
                    // The signature image starts from the 48.0 wrapper and then gets the 12-unit
                    // padding below.
                    Chainable e = androidx.compose.foundation.layout.b.e(companion, 48.0F);
                    ThemeAccess.spacing(impl).getClass();
                    Chainable i28 = CoroutineLauncher.paddingEdges(e, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    Colors5 colors512 = new Colors5(com.evberio.bc4.feature.signup.R.string.accessibility_signup_welcome_jf_signature);
                    // Signature image scaled with ContentScales.fit and changed flag 12582912.
                    // Every other optional argument is null.
                    ScopeLauncher.Image(new DrawableImage(com.evberio.bc4.feature.signup.R.drawable.jf_signature), colors512, i28,
                            null, null, null, null, ContentScales.fit, null, impl, 12582912, 376);
                    // The first end(true) closes the body column, the second closes the outer
                    // column. Three nodes were opened in this case and three are closed.
                    impl.end(true);
                    impl.end(true);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Close icon for a stack dialog, announced through its own content-description
                    // string.
                    VectorIcon icon = LocalAccess.closeIcon();
                    VectorIconSource iconSource = new VectorIconSource(icon);
                    Colors5 description = new Colors5(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_stack_dialog_close);
                    ObjectFactory.Icon(iconSource, description, null, null, impl, 0, 252);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Drawable-resource icon wrapped in Modifier2, with no content description. It
                    // passes 48 as the changed flag, unlike the vector icons, which pass 0.
                    Modifier2 modifier2 = new Modifier2(com.evberio.bc4.feature.navigation.R.drawable.ic_pie_chart);
                    ObjectFactory.Icon(modifier2, null, null, null, impl, 48, 252);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Label-only body, structured like case 12 and the other text cases, with a
                    // different navigation string.
                    Colors5 text = new Colors5(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_stack_show_activity);
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Same drawable-icon pattern as case 11, using a different drawable.
                    Modifier2 modifier22 = new Modifier2(com.evberio.bc4.feature.navigation.R.drawable.ic_gauge_circle);
                    ObjectFactory.Icon(modifier22, null, null, null, impl, 48, 252);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Label-only body with the mission-control string from the navigation
                    // resources.
                    Colors5 text = new Colors5(com.evberio.bc4.feature.navigation.R.string.navigation_main_menu_stack_show_mission_control);
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // Empty body: nothing is emitted on either path, and only skipping is honoured.
                if (!impl.shouldExecute(z, intValue & 1)) {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    VectorIcon icon = ModifierUtils.moreIcon();
                    VectorIconSource iconSource = new VectorIconSource(icon);
                    Colors5 description = new Colors5(com.evberio.bc4.feature.todos.R.string.content_description_more_options);
                    ObjectFactory.Icon(iconSource, description, null, null, impl, 0, 252);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // Empty body like cases 0, 4, 8, 15, 18 and 27. Any content added here must go
                // inside the execute branch.
                if (!impl.shouldExecute(z, intValue & 1)) {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (!impl.shouldExecute(z, intValue & 1)) {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Drawable from the shared library resources, wrapped in Modifier2 and shown
                    // without a description.
                    Modifier2 modifier23 = new Modifier2(com.evberio.shared.library.origin.R.drawable.wormhole);
                    ((TypographyTokens) impl.consume(ThemeTokens.localDimensions)).getClass();
                    // The modifier starts from EmptyModifier.INSTANCE directly and gets 4 on one
                    // edge via mask 14. 248 is forwarded instead of the 252 used by the icons with
                    // no modifier.
                    ObjectFactory.Icon(modifier23, null,
                            CoroutineLauncher.paddingEdges(EmptyModifier.INSTANCE, 4.0F, 0.0F, 0.0F, 0.0F, 14), null, impl, 48, 248);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // The add icon is created inline with no description and changed flag 48.
                    VectorIcon icon = IconsCatalog.addIcon();
                    ObjectFactory.Icon(new VectorIconSource(icon), null, null, null, impl, 48, 252);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Text label from the shared library's resources. It follows the same
                    // default-argument StyledText call as the other labels.
                    Colors5 text = new Colors5(com.evberio.shared.library.origin.R.string.card_table_add_card);
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Web-feature error label. Cases 22 to 26 all draw on the same web resource
                    // set.
                    Colors5 text = new Colors5(com.evberio.bc4.feature.web.R.string.error_system_status);
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Second web error label, structured like case 22.
                    Colors5 text = new Colors5(com.evberio.bc4.feature.web.R.string.error_contact_support);
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    // Share menu label. Case 25 supplies the matching share icon.
                    Colors5 text = new Colors5(com.evberio.bc4.feature.web.R.string.menu_share);
                    ComposeHelpers2.StyledText(text, null, null, null, 0, 0, 0, 0, null, impl, 0, 510);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    VectorIcon icon = TodoUiUtils.shareIcon();
                    // The share icon gets the 20.0 wrapper on the companion modifier, and the
                    // changed flags become 432 with 248 forwarded.
                    ObjectFactory.Icon(new VectorIconSource(icon), null,
                            androidx.compose.foundation.layout.b.o(companion, 20.0F), null, impl, 432, 248);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                if (impl.shouldExecute(z, intValue & 1)) {
                    VectorIcon icon = ModifierUtils.moreIcon();
                    VectorIconSource iconSource = new VectorIconSource(icon);
                    // Overflow icon with the web feature's description string.
                    Colors5 description = new Colors5(com.evberio.bc4.feature.web.R.string.menu_overflow);
                    ObjectFactory.Icon(iconSource, description, null, null, impl, 0, 252);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                ComposeContext composer = (ComposeContext) arg;
                int intValue = ((Integer) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                ComposeContextImpl impl = (ComposeContextImpl) composer;
                // Empty body honouring skip only.
                if (!impl.shouldExecute(z, intValue & 1)) {
                    impl.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                // The first argument is cast to DefaultsHolder4 and then to LayoutNode. A holder
                // that is not a LayoutNode throws ClassCastException.
                DefaultsHolder4 owner = (DefaultsHolder4) arg;
                Chainable modifier = (Chainable) obj2;
                ((LayoutNode) owner).B0(modifier);
                break;
            }
            default: {
                // Default branch: runs for every tag not matched above. The second argument must
                // be a LocalsSource that is also a LocalsMap, or the casts below throw.
                DefaultsHolder4 owner = (DefaultsHolder4) arg;
                LocalsSource localsSource = (LocalsSource) obj2;
                LayoutNode layoutNode2 = (LayoutNode) owner;
                // The locals source is stored on the node before any value is read from it, so S
                // and the derived settings below come from the same map.
                layoutNode2.S = localsSource;
                ModifierChain nodeChain = layoutNode2.W;
                ModalNavigationDrawer2 densityKey = LocalKeys.localDensity;
                LocalsMap localsMap = (LocalsMap) localsSource;
                localsMap.getClass();
                // The density local is read from the map and passed to x0.
                layoutNode2.x0((DensityScope) LocalAccess.read(localsMap, densityKey));
                ModalNavigationDrawer2 directionKey = LocalKeys.localLayoutDirection;
                LocalsMap localsMap2 = (LocalsMap) localsSource;
                LayoutDirectionValue direction = (LayoutDirectionValue) LocalAccess.read(localsMap2, directionKey);
                // Layout-direction work runs only when the value differs from the one already
                // stored in Q, so reapplying the same locals does no extra invalidation.
                if (layoutNode2.Q != direction) {
                    layoutNode2.Q = direction;
                    layoutNode2.Q();
                    // If F() returns a node, O() is called on it. Otherwise the View held in E,
                    // when non-null, is invalidated.
                    LayoutNode parent = layoutNode2.F();
                    if (parent != null) {
                        parent.O();
                    } else {
                        View view = layoutNode2.E;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    layoutNode2.P();
                    // Walks the modifier chain from head along child links and calls refresh on
                    // every node until the link is null.
                    for (ChainNode node = (ChainNode) nodeChain.head; node != null; node = node.child) {
                        node.refresh();
                    }
                }
                // The view-configuration local is read from the same map and passed to C0. This
                // runs whether or not the layout direction changed.
                layoutNode2.C0((ViewSettings) LocalAccess.read(localsMap2, LocalKeys.localViewConfiguration));
                // Notify every node of kind 0x8000 in the chain (including delegates) about the new locals.
                ChainNode range = (ChainNode) nodeChain.head;
                // The head's aggregateKindSet tells whether any node in the chain carries bit
                // 0x8000. If none does, the whole walk is skipped.
                if ((range.aggregateKindSet & 0x8000) != 0) {
                    for (; range != null; range = range.child) {
                        // Only nodes whose own kindSet has bit 0x8000 are expanded. Others are
                        // passed over, but the loop keeps going while later nodes still carry the
                        // bit.
                        if ((range.kindSet & 0x8000) != 0) {
                            ChainNode current = range;
                            MutableNodeVector mutableNodeVector = null;
                            // Depth-first walk over this node and its delegates. current is the
                            // node being handled, and mutableNodeVector holds pending nodes once
                            // more than one delegate matches.
                            while (current != null) {
                                if (current instanceof DispatchableItem) {
                                    // Dispatchable items are handled through their wrapped node.
                                    // An attached target is invalidated now; a detached one only
                                    // gets pendingUpdate set.
                                    ChainNode target = ((ChainNode) (DispatchableItem) current).node;
                                    if (target.attached) {
                                        NodeInvalidation.invalidate(target);
                                    } else {
                                        target.pendingUpdate = true;
                                    }
                                } else if ((current.kindSet & 0x8000) != 0 && current instanceof AggregatingModifierNode) {
                                    ChainNode delegate = ((AggregatingModifierNode) current).firstDelegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x8000) != 0) {
                                            // The first matching delegate becomes current. From
                                            // the second match on, current and each further match
                                            // go into a vector of initial capacity 16. Worked:
                                            // delegates A(bit), B(no), C(bit), D(bit) give current
                                            // A, then A and C pushed with current null, then D
                                            // pushed, for count 3.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (mutableNodeVector == null) {
                                                    mutableNodeVector = new MutableNodeVector(new ChainNode[16], 0);
                                                }
                                                if (current != null) {
                                                    mutableNodeVector.add(current);
                                                    current = null;
                                                }
                                                mutableNodeVector.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match the walk continues directly into that
                                    // delegate without using the vector. With zero or several
                                    // matches, control falls through to pop.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // The next node is taken from the pending vector. The inner loop
                                // stops once current comes back null.
                                current = NodeStacks.pop(mutableNodeVector);
                            }
                        }
                        // Stops the outer loop as soon as no remaining node carries bit 0x8000 in
                        // its aggregate set, so the tail of the chain is not scanned.
                        if ((range.aggregateKindSet & 0x8000) == 0) {
                            break;
                        }
                    }
                }
                break;
            }
        }
        // Every tag, including empty and skipped bodies, returns the Unit singleton, so callers
        // never get a meaningful value.
        return Unit.INSTANCE;
    }
}
