/*
 * Runs one of several composable list-row bodies, chosen by kind. The field state holds the row's
 * item, p3 carries the composer and p4 carries the change bits. Each branch follows one pattern:
 * work out which inputs may have changed, ask the composer whether the body must run, then either
 * emit the row or skip to the end of the group. Kinds 1 and 8 also read a row context and an
 * action from p1 and p2, and kind 6 reads a lazy item from p1. All other kinds use only state, and
 * every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.PathBuilder;

import kotlin.Unit;

public final class LambdaDispatcher implements QuaternaryFunction {
    public final byte kind;
    public final Object state;

    public LambdaDispatcher(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        Object state = this.state;

        switch (kind) {
            case 1: {
                RowTextItem item = (RowTextItem) state;
                RowContext row = (RowContext) p1;
                UnaryFunction action = (UnaryFunction) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                int dirty;
                // When bits 1 and 2 of changed are both zero, the caller has not said whether the
                // row changed, so the composer is asked: 4 marks it changed and 2 marks it
                // unchanged.
                if ((changed & 6) == 0) {
                    dirty = (!((ComposerImpl) composer).changed(row) ? 2 : 4) | changed;
                } else {
                    dirty = changed;
                }
                // The action in bits 4 and 5 is treated the same way, compared by instance: 32
                // marks it changed and 16 unchanged.
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInstance(action) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body is skipped only when the masked bits equal 146 (2 + 16 + 128), which
                // also requires bit 0 to be clear. For example, changed = 128 with row and action
                // both unchanged gives dirty = 146 and the group is skipped. A changed row gives
                // 148 instead, and the text is drawn.
                if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    StyledText text = item.label.text;
                    // The text style is the theme's body style, read from the composer through
                    // consume, copied with a 1.2 em value.
                    ShapeSpec textStyle = ShapeSpec.copy(((ThemeTypography) composerImpl.consume(ThemeTokens.typography)).bodyStyle,
                            0L, 0L, null, null, 0L, 0L, PathBuilder.em(1.2), null, 0, 16646143);
                    // The flags keep the row's bits in place (dirty & 0xe) and move the action's
                    // bits up three places into 0x380, because action is the third argument of
                    // rowText. For example, action bit 16 becomes 128.
                    SettingsComposables.rowText(row, text, action, row.weight(ModifierCompanion.INSTANCE, 1.0F, true), textStyle,
                            composerImpl, dirty & 0xe | dirty << 3 & 0x380, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LabeledTextItem item = (LabeledTextItem) state;
                int changed = (Integer) p4;
                ComposerImpl composerImpl = (ComposerImpl) p3;
                // For these kinds, which use only state, just bits 0 and 7 count: the body is
                // skipped when changed & 0x81 is exactly 128.
                if (composerImpl.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    LabelSpec label = item.label;
                    Text text = item.text;
                    Modifier2 modifier = SettingsComposables.widthLimit(ModifierCompanion.INSTANCE, Float.MAX_VALUE);
                    LocalKey spacingKey = ThemeTokens.spacing;
                    composerImpl.consume(spacingKey);
                    composerImpl.consume(spacingKey);
                    ListRows.labeledRow(label, text,
                            androidx.compose.foundation.layout.b.o(hs3.C0(modifier, 16.0F, 0.0F, 0.0F, 2.0F, 6), 56.0F),
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                SectionTitleItem item = (SectionTitleItem) state;
                int changed = (Integer) p4;
                ComposerImpl composerImpl = (ComposerImpl) p3;
                if (composerImpl.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    CommonUtils.sectionTitle(item.title, androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ListEntry entry = (ListEntry) state;
                int changed = (Integer) p4;
                ComposerImpl composerImpl = (ComposerImpl) p3;
                if (composerImpl.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    // Here state must be a DetailEntry, and any other ListEntry fails the cast.
                    // The modifier starts width-limited, is painted with the theme container color
                    // in the card shape, and the theme spacing padding, converted to dp, goes into
                    // the outermost modifier call.
                    EntryRows.detailRow(((DetailEntry) entry).detail,
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.d(ScopeLauncher.background(
                                    SettingsComposables.widthLimit(ModifierCompanion.INSTANCE, Float.MAX_VALUE),
                                    ((ThemeColors) composerImpl.consume(ThemeTokens.colors)).containerColor, ComposeKeys.cardShape), 1.0F),
                                    FloatPacked.toDp(((ThemeSpacing) composerImpl.consume(ThemeTokens.spacing)).padding), 0.0F, 2),
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Renderable renderable = (Renderable) state;
                LazyItemContent item = (LazyItemContent) p1;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                // Only the lazy item is checked here. A masked value of 130 (2 + 128) in bits 0, 1
                // and 7 means the item is unchanged, and rendering is skipped.
                if ((changed & 6) == 0) {
                    changed |= !((ComposerImpl) composer).changed(item) ? 2 : 4;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                    // Only the item's bits (changed & 0xe) are passed on, since item is the first
                    // argument of render.
                    renderable.render(item, composerImpl, changed & 0xe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                HeaderTitleItem item = (HeaderTitleItem) state;
                int changed = (Integer) p4;
                ComposerImpl composerImpl = (ComposerImpl) p3;
                if (composerImpl.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    HeaderComposables.header(item.title, androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                EmphasizedRowItem item = (EmphasizedRowItem) state;
                RowContext row = (RowContext) p1;
                UnaryFunction action = (UnaryFunction) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (!((ComposerImpl) composer).changed(row) ? 2 : 4) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changedInstance(action) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    StyledText text = item.label.text;
                    // Works like kind 1, except the body style is copied a second time to apply
                    // FontWeightSpec.emphasized, so the label uses that weight.
                    ShapeSpec textStyle = ShapeSpec.copy(ShapeSpec.copy(((ThemeTypography) composerImpl.consume(ThemeTokens.typography)).bodyStyle,
                            0L, 0L, null, null, 0L, 0L, PathBuilder.em(1.2), null, 0, 16646143),
                            0L, 0L, FontWeightSpec.emphasized, null, 0L, 0L, 0L, null, 0, 16777211);
                    SettingsComposables.rowText(row, text, action, row.weight(ModifierCompanion.INSTANCE, 1.0F, true), textStyle,
                            composerImpl, dirty & 0xe | dirty << 3 & 0x380, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kinds with no case above, such as 0 or 4, land here and need state to be a String;
            // any other state type fails the cast.
            default: {
                String title = (String) state;
                int changed = (Integer) p4;
                ComposerImpl composerImpl = (ComposerImpl) p3;
                if (composerImpl.shouldExecute((changed & 0x81) != 128, changed & 1)) {
                    ComposeHelpers2.label(title, androidx.compose.foundation.layout.b.d(ModifierCompanion.INSTANCE, 1.0F), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
