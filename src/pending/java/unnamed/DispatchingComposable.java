/*
 * Composable lambda whose invoke branches on kind to draw one of four things: an element through
 * renderItem, a text provider as an icon, label or button, an item row through showItem, or, for
 * any other kind, a selected or unselected modifier. The three objects stored by a constructor are
 * cast differently in each branch, so each kind expects its own types. Every branch first fills in
 * the change bits for the lambda's arguments. The composer then decides whether to run the body or
 * skip to the group end. Part of the bits is shifted into the slot the called function expects.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;

public final class DispatchingComposable implements StatefulLambda2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own branches, and any other value takes
     * the default one.
     */
    public final byte kind;
    public final Object value;
    public final Object key;
    public final Object data;

    public DispatchingComposable(Object value, Object data, Object key, byte kind) {
        this.kind = kind;
        this.value = value;
        this.data = data;
        this.key = key;
    }

    /**
     * Unlike the other constructor, the second argument is stored in key and the third in data.
     */
    public DispatchingComposable(Object value, Callback key, Callback data, byte kind) {
        this.kind = kind;
        this.value = value;
        this.key = key;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ElementTag elementTag = (ElementTag) this.value;
                Dp dp = (Dp) this.data;
                Callback callback = (Callback) this.key;
                UnsignedTag unsignedTag = (UnsignedTag) scopeArg;
                RenderContext renderContext = (RenderContext) valueArg;
                Composer composer = (Composer) composerArg;
                int $dirty = ((Integer) changedArg).intValue();
                // getClass throws NullPointerException on null, so both lambda arguments must be
                // non-null.
                unsignedTag.getClass();
                renderContext.getClass();
                // Each slot is filled only when the caller left it at 0: 4 if unsignedTag changed,
                // 2 if not; renderContext uses 32 or 16 in the next slot.
                if (($dirty & 6) == 0) {
                    $dirty |= ((ComposerImpl) composer).changedStable(unsignedTag) ? 4 : 2;
                }
                if (($dirty & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) composer).changedStable(renderContext) ? 32 : 16;
                }
                // dirty & 0x93 equals 146 only when the low bit is clear and bits 2, 16 and 128
                // are set, as with both arguments unchanged and 128 from the caller; shouldExecute
                // receives whether that is not the case, plus the low bit.
                if (((ComposerImpl) composer).shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
                    // Only renderContext's bits (0x70) are passed on, matching its place as
                    // renderItem's second argument.
                    SafeMath.renderItem(elementTag, renderContext, dp, callback, unsignedTag.getModifier(), (ComposerImpl) composer, ($dirty & 0x70) | 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ViewState viewState = (ViewState) this.value;
                Callback keyCallback = (Callback) this.key;
                Callback dataCallback = (Callback) this.data;
                UnsignedTag unsignedTag = (UnsignedTag) scopeArg;
                TextProvider textProvider = (TextProvider) valueArg;
                Composer composer = (Composer) composerArg;
                int $dirty = ((Integer) changedArg).intValue();
                unsignedTag.getClass();
                textProvider.getClass();
                if (($dirty & 6) == 0) {
                    $dirty |= ((ComposerImpl) composer).changedStable(unsignedTag) ? 4 : 2;
                }
                if (($dirty & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) composer).changedStable(textProvider) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
                    // Keeps unsignedTag's bits in place and moves textProvider's bits from 0x70 up
                    // to 0x380, the third slot; for example, dirty 32 (provider changed) gives
                    // 256.
                    int $shifted = ($dirty & 14) | (($dirty << 3) & 896);
                    // Each provider type opens its own replace group, so a change of type replaces
                    // the earlier content instead of reusing it; types that match no branch emit
                    // an empty group.
                    if (textProvider instanceof IconSource) {
                        ((ComposerImpl) composer).startReplaceGroup(-710314979);
                        // Shifting right by 6 and masking with 14 brings textProvider's bits down
                        // to the first slot, where the provider is passed: 256 becomes 4.
                        ComposeUtils.showIcon((IconSource) textProvider, null, (ComposerImpl) composer, ($shifted >> 6) & 14);
                        ((ComposerImpl) composer).endNode(false);
                    } else {
                        boolean isLabel = textProvider instanceof LabelSource;
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ComposerEmpty empty = ComposerDefaults.empty;
                        if (isLabel) {
                            ((ComposerImpl) composer).startReplaceGroup(-710309715);
                            Modifier modifier = ComposeHelpers.withColor(modifierCompanion, Colors.standard);
                            ClickState clickState = new ClickState(0);
                            boolean changed = ((ComposerImpl) composer).changedStable(viewState);
                            Object remembered = ((ComposerImpl) composer).rememberedValue();
                            // The click action is rebuilt when viewState changed or nothing is
                            // remembered yet, so it holds the current viewState; otherwise the
                            // remembered one is reused.
                            if (changed || remembered == empty) {
                                // The last argument, 0 here and 1 in the button branch, is the
                                // only difference between the two actions.
                                remembered = new DeferredAction(viewState, keyCallback, dataCallback, (byte) 0);
                                ((ComposerImpl) composer).updateRememberedValue(remembered);
                            }
                            ComposeUtils.showLabel(androidx.compose.foundation.b.b(modifier, false, null, clickState, (Action) remembered, 11), (ComposerImpl) composer, 0);
                            ((ComposerImpl) composer).endNode(false);
                        } else if (textProvider instanceof ButtonSource) {
                            ((ComposerImpl) composer).startReplaceGroup(-710293001);
                            ButtonSource buttonSource = (ButtonSource) textProvider;
                            ClickState clickState = new ClickState(0);
                            boolean changed = ((ComposerImpl) composer).changedStable(viewState);
                            Object remembered = ((ComposerImpl) composer).rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new DeferredAction(viewState, keyCallback, dataCallback, (byte) 1);
                                ((ComposerImpl) composer).updateRememberedValue(remembered);
                            }
                            ComposeUtils.showButton(buttonSource, androidx.compose.foundation.b.b(modifierCompanion, false, null, clickState, (Action) remembered, 11), (ComposerImpl) composer, ($shifted >> 6) & 14);
                            ((ComposerImpl) composer).endNode(false);
                        } else {
                            ((ComposerImpl) composer).startReplaceGroup(-543819431);
                            ((ComposerImpl) composer).endNode(false);
                        }
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemState itemState = (ItemState) this.value;
                Callback keyCallback = (Callback) this.key;
                Callback dataCallback = (Callback) this.data;
                UnsignedTag unsignedTag = (UnsignedTag) scopeArg;
                RenderContext renderContext = (RenderContext) valueArg;
                Composer composer = (Composer) composerArg;
                int $dirty = ((Integer) changedArg).intValue();
                unsignedTag.getClass();
                renderContext.getClass();
                if (($dirty & 6) == 0) {
                    $dirty |= ((ComposerImpl) composer).changedStable(unsignedTag) ? 4 : 2;
                }
                if (($dirty & 0x30) == 0) {
                    $dirty |= ((ComposerImpl) composer).changedStable(renderContext) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
                    // Moves renderContext's bits from 0x70 to 0xE000 (57344), the slot of
                    // showItem's fifth argument: dirty 32 becomes 16384.
                    ComposeHelpers2.showItem(itemState.leading, itemState.title, itemState.subtitle, itemState.description, renderContext, itemState.trailing, keyCallback, dataCallback, unsignedTag.getModifier(), (ComposerImpl) composer, (($dirty << 9) & 57344) | 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier2 selectedModifier = (Modifier2) this.value;
                Modifier2 unselectedModifier = (Modifier2) this.data;
                Colors2 colors = (Colors2) this.key;
                AnimationScope animationScope = (AnimationScope) scopeArg;
                // Only the boolean is tracked and animationScope's slot stays unfilled, which is
                // why the test below masks with 0x91 and compares with 144.
                boolean isSelected = ((Boolean) valueArg).booleanValue();
                Composer composer = (Composer) composerArg;
                int $dirty = ((Integer) changedArg).intValue();
                animationScope.getClass();
                if (($dirty & 0x30) == 0) {
                    // The boolean overload of changed is used for the flag; 32 marks a new value,
                    // 16 the same one.
                    $dirty |= ((ComposerImpl) composer).changed(isSelected) ? 32 : 16;
                }
                if (((ComposerImpl) composer).shouldExecute(($dirty & 0x91) != 144, $dirty & 1)) {
                    // The flag picks which of the two stored modifiers is rendered with colors.
                    ObjectFactory.render(isSelected ? selectedModifier : unselectedModifier, colors, null, null, (ComposerImpl) composer, 0, 252);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
