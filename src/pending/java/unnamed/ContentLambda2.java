/*
 * Implements a four-argument composable lambda whose body depends on the kind byte passed to the
 * constructor. Kind 0 draws an upcoming-section header, kind 1 draws a bubble label as styled text
 * or as a chip, and any other kind draws a notification-source toggle. The two Object fields carry
 * per-kind captures that each case casts, and the last two arguments of f are the composer and its
 * changed bit mask. Each case either emits its UI or calls Q when composing is not needed, and
 * every case returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;

// Each kind selects one of the bundled composable bodies.
public final class ContentLambda2 implements qm3 {
    public final byte $switch_field;
    /**
     * First capture: an UpcomingSection, BubbleLabel or NotificationSource, depending on kind.
     */
    public final Object $title;
    /**
     * Second capture: a click handler, a TextFormatting or a toggle callback, depending on kind.
     */
    public final Object $upcomingHeader$delegate;

    public ContentLambda2(Object first, Object second, byte kind) {
        this.$switch_field = kind;
        this.$title = first;
        this.$upcomingHeader$delegate = second;
    }

    @Override
    public final Object f(Object scope, Object item, Object composerArg, Object changedArg) {
        byte kind = this.$switch_field;
        // Base modifier that each case extends with width, weight, padding or background.
        a06 modifier = a06.a;
        Object second = this.$upcomingHeader$delegate;
        Object first = this.$title;
        switch (kind) {
            case 0: {
                UpcomingSection section = (UpcomingSection) first;
                am3 onClick = (am3) second;
                m25 itemScope = (m25) scope;
                ((Integer) item).getClass();
                jm1 composer = (jm1) composerArg;
                int changed = (Integer) changedArg;
                itemScope.getClass();
                // shouldCompose is false only when the masked bits equal exactly 128; for example,
                // changed = 0x80 gives false and changed = 0x81 gives true.
                boolean shouldCompose = (changed & 0x81) != 128;
                int skipFlag = changed & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(skipFlag, shouldCompose)) {
                    // The header fills the full available width through fraction 1.0.
                    CommonUtils.drawUpcomingHeader(section.header, onClick, androidx.compose.foundation.layout.b.d(modifier, 1.0F), composerImpl, 384);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BubbleLabel label = (BubbleLabel) first;
                TextFormatting formatting = (TextFormatting) second;
                xw7 rowScope = (xw7) scope;
                am3 onClick = (am3) item;
                jm1 composer = (jm1) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                onClick.getClass();
                int dirty;
                // When the caller left rowScope's bits 1-2 unset, they are filled in from the
                // composer: 4 when f reports true for rowScope, otherwise 2.
                if ((changed & 6) == 0) {
                    dirty = (((do3) composer).f(rowScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The same is done for onClick in bits 4-5, using 32 or 16.
                if ((changed & 0x30) == 0) {
                    dirty |= ((do3) composer).h(onClick) ? 32 : 16;
                }
                // For example, dirty = 0x92 gives 0x92 & 0x93 = 146, so shouldCompose is false and
                // the else branch calls Q.
                boolean shouldCompose = (dirty & 0x93) != 146;
                int skipFlag = dirty & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(skipFlag, shouldCompose)) {
                    if (label instanceof TextBubbleLabel) {
                        composerImpl.X(-1881035071);
                        yl9 text = RichText.rememberFormatted(((TextBubbleLabel) label).label.text, formatting, composerImpl, 0);
                        BubbleState state = ((TextBubbleLabel) label).state;
                        rb9 style;
                        // Unread and CurrentBubbleUp bubbles keep the body style with line height
                        // 1.2; every other state wraps that in a second rb9.a copy that also
                        // passes ph3.g.
                        if (state != BubbleState.Unread && state != BubbleState.CurrentBubbleUp) {
                            composerImpl.X(218674545);
                            style = rb9.a(rb9.a(((TextStyles) composerImpl.j(ThemeTokens.localTypography)).bodyStyle, 0L, 0L, null, null, 0L, 0L, b57.s(1.2), null, 0,
                                    16646143), 0L, 0L, ph3.g, null, 0L, 0L, 0L, null, 0, 16777211);
                            composerImpl.p(false);
                        } else {
                            composerImpl.X(218607926);
                            style = rb9.a(((TextStyles) composerImpl.j(ThemeTokens.localTypography)).bodyStyle, 0L, 0L, null, null, 0L, 0L, b57.s(1.2), null, 0,
                                    16646143);
                            composerImpl.p(false);
                        }
                        // The changed mask keeps rowScope's bits (dirty & 0xe) and shifts
                        // onClick's bits from 4-6 up to 7-9 (0x70 << 3 = 0x380).
                        RichText.BubbleText(rowScope, text, onClick, rowScope.a(modifier, 1.0F, true), style, composerImpl, dirty & 0xe | dirty << 3 & 0x380, 0);
                        composerImpl.p(false);
                    } else {
                        if (!(label instanceof ChipBubbleLabel)) {
                            // Only TextBubbleLabel and ChipBubbleLabel are handled; any other
                            // label type throws here.
                            throw ComposerErrors.noBranchMatched(composerImpl, -337775816, false);
                        }
                        composerImpl.X(-1880332704);
                        d06 chipModifier = rowScope.a(modifier, 1.0F, true);
                        // A layout node is emitted inline. It takes a measure policy, the
                        // composer's composite key hash, its locals map and the materialized chip
                        // modifier.
                        et5 measurePolicy = qm0.c(i18.d, false);
                        int compositeKey = Long.hashCode(composerImpl.T);
                        ww6 localMap = composerImpl.l();
                        d06 materialized = ModifierUtils.materialize(composerImpl, chipModifier);
                        sl1.k.getClass();
                        composerImpl.b0();
                        // Flag S selects k with the LayoutNode factory; otherwise l0 is called.
                        if (composerImpl.S) {
                            composerImpl.k(LayoutNode.g0);
                        } else {
                            composerImpl.l0();
                        }
                        // The policy, locals, key and modifier are written through y77 in this
                        // order, with y77.r called between the key and the modifier.
                        y77.s(composerImpl, hh7.y, measurePolicy);
                        y77.s(composerImpl, hh7.x, localMap);
                        Integer keyValue = compositeKey;
                        y77.s(composerImpl, hh7.D, keyValue);
                        y77.r(composerImpl);
                        y77.s(composerImpl, hh7.r, materialized);
                        ChipBubbleLabel chip = (ChipBubbleLabel) label;
                        yl9 text = RichText.rememberFormatted(chip.label.text, formatting, composerImpl, 0);
                        rb9 style = rb9.a(((TextStyles) composerImpl.j(ThemeTokens.localTypography)).captionStyle, 0L, 0L, null, null, 0L, 0L, b57.s(1.25), null, 0,
                                16646143);
                        byte maxLines = chip.maxLines;
                        Palette palette = (Palette) composerImpl.j(ThemeTokens.localPalette);
                        long background = ComposeUtils.surfaceColor(composerImpl);
                        ju2 dimensionsLocal = ThemeTokens.localDimensions;
                        ((Dimensions) composerImpl.j(dimensionsLocal)).getClass();
                        // An 8 dp rounded surface-colour background is applied, and the text is
                        // padded by 8 dp on every side.
                        d06 backgroundModifier = DrawingHelpers.withBackground(modifier, background, kw7.c(8.0F));
                        ((Dimensions) composerImpl.j(dimensionsLocal)).getClass();
                        // onClick's bits 4-6 move to bits 25-27 of the callee's mask (0x70 << 21 =
                        // 0xE000000).
                        ComposeHelpers2.StyledTextWithAction(text, PaddingHelpers.padAll(backgroundModifier, 8.0F), null, style, 0, 0, 0, maxLines, onClick, composerImpl, dirty << 21 & 0xe000000, 116);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                NotificationSource source = (NotificationSource) first;
                am3 onToggle = (am3) second;
                um0 boxScope = (um0) scope;
                SourceItem sourceItem = (SourceItem) item;
                jm1 composer = (jm1) composerArg;
                int changed = (Integer) changedArg;
                boxScope.getClass();
                sourceItem.getClass();
                boolean shouldCompose = (changed & 0x81) != 128;
                int skipFlag = changed & 1;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(skipFlag, shouldCompose)) {
                    boolean checked = source.checked;
                    boolean hasDetail = source.detail != null;
                    ((Dimensions) composerImpl.j(ThemeTokens.localDimensions)).getClass();
                    d06 padded = StateFlowUtils.paddingDefault(modifier, 4.0F, 0.0F, 2);
                    // A new click handler is built only when f flags source or onToggle, or when K
                    // returns im1.a; otherwise the value from K is reused.
                    boolean invalid = composerImpl.f(source) | composerImpl.f(onToggle);
                    Object onClick = composerImpl.K();
                    if (invalid || onClick == im1.a) {
                        // CallbackTask kind 18 pairs onToggle with source, and i0 stores the
                        // instance so later passes can reuse it.
                        onClick = new CallbackTask((byte) 18, onToggle, source);
                        composerImpl.i0(onClick);
                    }
                    SvgElement.Toggle(checked, (yl3) onClick, padded, hasDetail, composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
