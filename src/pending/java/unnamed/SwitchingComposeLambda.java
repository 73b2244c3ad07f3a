/*
 * Holds the bodies of many three-argument composable lambdas in one class: p1 is the receiver or
 * item, p2 the composer and p3 the change bit mask. Most kinds follow one pattern. They may first
 * fold in whether p1 changed, then decide whether to run, then either emit UI or skip to the
 * group's end. Kind 16 and the default kind instead return a color computed inside a replace group
 * and never skip. Kinds 11 to 15 are delegated.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.material3.tokens.TypographyTokens;
import com.evberio.bc4.feature.todos.R;



import kotlin.Unit;

public final class SwitchingComposeLambda implements Function3 {
    /**
     * Fixed per instance; every value from 0 to 16 has its own branch, and any other byte value,
     * negative ones included, reaches the default color branch.
     */
    public final byte $method;

    public SwitchingComposeLambda(byte method) {
        $method = method;
    }

    // Each case is the body of a separate lambda; $method selects which one runs.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte method = $method;
        // ORed into the change bits when the composer reports that p1 changed; 2 is ORed in when
        // it did not.
        int differentFlag = 4;
        // The base modifier most UI-emitting kinds build on; kinds 2 and 7 do not use it.
        UiModifierBase modifier = UiModifierBase.INSTANCE;
        boolean trueFlag = true;
        boolean falseFlag = false;
        switch (method) {
            case 0:
                {
                    MessageListContent messageList = (MessageListContent) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    messageList.getClass();
                    // Bits 1 and 2 both clear mean the caller gave no change information for
                    // messageList, so the composer is asked and 4 or 2 is recorded.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposeContextImpl) composable).changed(messageList) ? 2 : differentFlag;
                    }
                    // Skips only when bits 0, 1 and 4 read exactly 0x12: p1 unchanged, bit 4 set,
                    // bit 0 clear. E.g. 0x10 with messageList unchanged becomes 0x12 and skips;
                    // 0x13 and 0x14 run.
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueFlag;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        // Forwards only p1's change bits (mask 0xe) and adds 0x30; e.g. a changed
                        // value of 0x14 is passed as 0x34.
                        ComposableLambdaFactory.render(messageList, androidx.compose.foundation.layout.b.d(modifier, 1.0F), composerImpl, changed & 0xe | 0x30, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyItemContent lazyItem = (LazyItemContent) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    lazyItem.getClass();
                    // This kind never asks the composer about p1; it skips only when bit 4 is set
                    // and bit 0 is clear, so 0x10 skips while 0x11 and 0x00 run.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseFlag;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        UiHelpers3.EmptyPlaceholder(composerImpl, androidx.compose.foundation.layout.b.e(modifier, 1.0F));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LazyItemContent lazyItem = (LazyItemContent) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    lazyItem.getClass();
                    // Same change check as kind 0, applied to the lazy item.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposeContextImpl) composable).changed(lazyItem) ? 2 : differentFlag;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        // Starts from the item's own modifier from ModifierExtensions.itemModifier
                        // rather than the shared base modifier.
                        SettingsComposables.EmptyFilterMessage(androidx.compose.foundation.layout.b.d(ModifierExtensions.itemModifier(lazyItem), 1.0F), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    LazyItemContent lazyItem = (LazyItemContent) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    lazyItem.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseFlag;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        ((TypographyTokens) composerImpl.consume(ThemeTokens.localDimensions)).getClass();
                        // Emits the same placeholder as kind 1, but with 48.0F instead of 1.0F
                        // passed to b.e.
                        UiHelpers3.EmptyPlaceholder(composerImpl, androidx.compose.foundation.layout.b.e(modifier, 48.0F));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MessageRowComponent messageRowComponent = (MessageRowComponent) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    messageRowComponent.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        ((ContentAlphaValues) composerImpl.consume(LocalProviders.contentAlphaProvider)).getClass();
                        UiModifier sized = androidx.compose.foundation.layout.b.o(modifier, 8.0F);
                        CornerShape cornerShape = CornerShapes.FULL;
                        UiModifier clipped = ModifierExtensions.clip(sized, cornerShape);
                        LocalKey colorsKey = LocalProviders.textStyleProvider;
                        // Border and fill colors both come from the palette read through
                        // textStyleProvider, which is consumed twice.
                        long borderColor = ((ColorPalette) composerImpl.consume(colorsKey)).borderColor;
                        OutlineShape backgroundShape = ComposableLambdaFactory.DEFAULT_SHAPE;
                        // The modifier order draws a ring. The clipped circle is filled with the
                        // border color, padded inward by 1.0F, clipped again to the same shape,
                        // and then filled with fillColor. The border color therefore shows only in
                        // the outer 1.0F.
                        RowIndicator.Content(BackgroundModifiers.background(ModifierExtensions.clip(PaddingModifiers.padding(BackgroundModifiers.background(clipped, borderColor, backgroundShape), 1.0F), cornerShape), ((ColorPalette) composerImpl.consume(colorsKey)).fillColor, backgroundShape), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SearchFieldScope searchField = (SearchFieldScope) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    searchField.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseFlag;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        // The fade uses the theme's icon alpha and is applied before the 12.0F
                        // padding is added.
                        UiModifier faded = AlphaModifiers.alpha(modifier, ((AlphaLevels) composerImpl.consume(ThemeTokens.localAlphas)).iconAlpha);
                        ((TypographyTokens) composerImpl.consume(ThemeTokens.localDimensions)).getClass();
                        UiModifier q = PaddingModifiers.padding(faded, 12.0F);
                        VectorGraphic searchIcon = UiHelpers.getSearchIcon();
                        IconImage icon = new IconImage(searchIcon);
                        long onBackground = ((AppColors) composerImpl.consume(ThemeTokens.localTheme)).onBackground;
                        IconRenderer.renderIcon(icon, null, q, new ComposeColorRep(onBackground), composerImpl, 48, 240);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ColumnContent col = (ColumnContent) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    col.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseFlag;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        UiHelpers.renderColoredDivider(androidx.compose.foundation.layout.b.d(modifier, 1.0F), null, null, 0L, composerImpl, 6, 14);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ScaffoldHostState scaffoldState = (ScaffoldHostState) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    // Same change check as kind 0, applied to the scaffold state.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposeContextImpl) composable).changed(scaffoldState) ? 2 : differentFlag;
                    }
                    boolean shouldRun = (changed & 0x13) == 18 ? false : trueFlag;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        // Passes null and zero for the optional arguments and forwards only p1's
                        // change bits through mask 0xe.
                        UiHelpers2.ScaffoldWithDefaults(scaffoldState, null, null, 0L, 0L, 0L, 0L, 0L, composerImpl, changed & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TopBarOption option = (TopBarOption) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    option.getClass();
                    // Tracks the option by its ordinal through changedInt rather than by the
                    // object, so only a different constant counts as a change.
                    if ((changed & 6) == 0) {
                        int ordinal = option.ordinal();
                        changed |= !((ComposeContextImpl) composable).changedInt(ordinal) ? 2 : differentFlag;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        // Only MoreOptions has a branch; any other TopBarOption throws the
                        // exception built by invalidBranch.
                        switch (option) {
                            case MoreOptions:
                                {
                                    // This group is closed by end(false) before the break, so
                                    // starts and ends stay paired.
                                    composerImpl.startReplaceGroup(424202674);
                                    int moreOptionsId = R.string.content_description_more_options;
                                    ResourceText resourceText = new ResourceText(moreOptionsId);
                                    VectorGraphic more = MenuIcons.getMoreIcon();
                                    IconImage icon = new IconImage(more);
                                    LocalKey themeKey = ThemeTokens.localTheme;
                                    // The tint is onBackground with the muted alpha applied; the
                                    // second color passed to the button is plain onBackground.
                                    long rgbaFromComponents = ColorAlpha.copyWithAlpha(((AppColors) composerImpl.consume(themeKey)).onBackground, ((AlphaLevels) composerImpl.consume(ThemeTokens.localAlphas)).mutedAlpha);
                                    ComposeColorRep iconTint = new ComposeColorRep(rgbaFromComponents);
                                    long onBackground2 = ((AppColors) composerImpl.consume(themeKey)).onBackground;
                                    MathUtils.labeledIconButton(resourceText, icon, iconTint, new ComposeColorRep(onBackground2), null, false, composerImpl, 196608, 16);
                                    composerImpl.end(false);
                                    break;
                                }
                            default:
                                throw ComposeSupport.invalidBranch(composerImpl, -1233243816, false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    SearchFieldScope searchField = (SearchFieldScope) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    searchField.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseFlag;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    // Kinds 9 and 10 emit nothing; like the other kinds, they call skipToGroupEnd
                    // when told not to run.
                    if (!composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SearchFieldScope searchField = (SearchFieldScope) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    int changed = (Integer) p3;
                    searchField.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : falseFlag;
                    int stableFlag = changed & 1;
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    if (!composerImpl.shouldExecute(shouldRun, stableFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Ignores the change bits and returns the item's color, remembered through the
                    // composer inside its own replace group, instead of Unit.
                    ColoredItem item = (ColoredItem) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    ((Integer) p3).getClass();
                    item.getClass();
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    composerImpl.startReplaceGroup(1108641075);
                    ComposeColorRep colorRep = Equality.rememberColor(item.getColor(), composerImpl);
                    composerImpl.end(false);
                    return colorRep;
                }
            // Kinds 11 to 15 are library lambdas and run in SwitchingComposeLambdaLibraryCases.
            case 11: case 12: case 13: case 14: case 15:
                return new SwitchingComposeLambdaLibraryCases().invoke(method, p1, p2, p3);
            default:
                {
                    // Reached for any kind outside 0 to 16; p1 is only null-checked, and the
                    // returned onBackground-with-muted-alpha color does not depend on it.
                    TopBarOption option = (TopBarOption) p1;
                    ComposeContext composable = (ComposeContext) p2;
                    ((Integer) p3).getClass();
                    option.getClass();
                    ComposeContextImpl composerImpl = (ComposeContextImpl) composable;
                    composerImpl.startReplaceGroup(-531545611);
                    long color = ColorAlpha.copyWithAlpha(((AppColors) composerImpl.consume(ThemeTokens.localTheme)).onBackground, ((AlphaLevels) composerImpl.consume(ThemeTokens.localAlphas)).mutedAlpha);
                    ComposeColorRep composeColorRep = new ComposeColorRep(color);
                    composerImpl.end(false);
                    return composeColorRep;
                }
        }
    }
}
