/*
 * Builds a composable body in one of two forms, chosen by the constructor, which sets
 * $switch_field and stores differently typed objects in the same generic fields. invoke casts
 * those fields back according to that kind. In the layout form, the constraint scope is reset and
 * three references are created in a fixed order. An avatar node is then emitted, holding either an
 * assign icon or an assignee row, followed by the title and a wrapped row, each constrained
 * against the element before it. At the end, onChange runs as a side effect only if the scope's b
 * value differs from its value before the reset.
 */
package unnamed;

import com.evberio.shared.library.origin.R;
import androidx.compose.ui.node.LayoutNode;


import java.util.List;

import kotlin.Unit;

/**
 * Kind 0 lays out a card item inside a constraint scope; kind 1 forwards its fields to CardOption.
 */
public final class CardListLambda extends rx4 implements om3 {
    /**
     * Set to 1 by the CardOption constructor and to 0 by the layout constructor; invoke treats any
     * value other than 0 as the CardOption form.
     */
    public final byte $switch_field;
    /**
     * This field and the three after it are untyped because each constructor stores different
     * types in them, so the casts in invoke are valid only for the matching kind.
     */
    public final Object state;
    public final Object scope;
    public final Object onChange;
    public final Object card;
    public final km3 callback;

    /**
     * Builds the CardOption form; every argument is kept for the later forwarding call.
     */
    public CardListLambda(Boolean checked, d06 modifier, ScheduledMarker marker, String label, ComposeContentLambda8 content, int flags) {
        super(2);
        $switch_field = 1;
        state = checked;
        scope = modifier;
        onChange = marker;
        card = label;
        this.callback = content;
    }

    /**
     * Builds the layout form; onHelpersChanged is kept in onChange and is run only when the
     * scope's b value changes between passes.
     */
    public CardListLambda(e56 refreshState, aq1 layoutScope, yl3 onHelpersChanged, CardItem cardItem, am3 onAssign) {
        super(2);
        $switch_field = 0;
        state = refreshState;
        scope = layoutScope;
        onChange = onHelpersChanged;
        card = cardItem;
        callback = onAssign;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are copied to locals once so both branches cast from the same values.
        byte kind = this.$switch_field;
        km3 callback = this.callback;
        Object card = this.card;
        Object onChange = this.onChange;
        Object scope = this.scope;
        Object state = this.state;
        switch (kind) {
            case 0: {
                jm1 composer = (jm1) composerArg;
                // changed is the change bitmask passed in with the composer.
                int changed = ((Number) changedArg).intValue();
                am3 onAssign = (am3) callback;
                aq1 layoutScope = (aq1) scope;
                CardItem cardItem = (CardItem) card;
                do3 skipping;
                // Skip only when the low bits are 2 and the composer reports through z() that
                // skipping is allowed.
                if ((changed & 3) == 2 && (skipping = (do3) composer).z()) {
                    skipping.Q();
                } else {
                    ((e56) state).setValue(Unit.INSTANCE);
                    // Reset the layout scope before building its references again.
                    int previousHelpersHash = layoutScope.b;
                    // Emptying a.g before the references are rebuilt keeps entries from an earlier
                    // pass from carrying over into this one.
                    layoutScope.a.g.clear();
                    // Resetting these counters each pass makes the three c() calls below start
                    // from the same state on every recomposition.
                    layoutScope.c = 1000;
                    layoutScope.b = 0;
                    layoutScope.e = 0;
                    // This is the same object as composer, cast to do3 to reach its group, slot
                    // and node calls.
                    do3 composerImpl = (do3) composer;
                    // This group is closed by the p(false) that ends this branch, after the title
                    // and row are emitted.
                    composerImpl.X(1350101991);
                    ju2 dimensionsLocal = ThemeTokens.localDimensions;
                    ((Dimensions) composerImpl.j(dimensionsLocal)).getClass();
                    ((Dimensions) composerImpl.j(dimensionsLocal)).getClass();
                    // The reference holder is created lazily and cached in layoutScope.d, so later
                    // passes reuse one holder.
                    l61 references = layoutScope.d;
                    if (references == null) {
                        references = new l61(layoutScope);
                        layoutScope.d = references;
                    }
                    aq1 referenceScope = (aq1) references.a;
                    // Keep this creation order of title, row, then avatar, because the references
                    // come from the counters reset above.
                    jp1 titleRef = referenceScope.c();
                    jp1 rowRef = referenceScope.c();
                    jp1 avatarRef = referenceScope.c();
                    // K returns the next remembered slot, and im1.a marks a slot that has not been
                    // set yet; the same read-compare-i0 pattern is used for each remembered value
                    // below.
                    Object remembered = composerImpl.K();
                    xu7 empty = im1.a;
                    // The avatar constraints do not depend on any input, so they are stored once
                    // and reused.
                    if (remembered == empty) {
                        remembered = ConstraintBlocks.avatarBlock;
                        composerImpl.i0(remembered);
                    }
                    am3 avatarConstraints = (am3) remembered;
                    // Ties avatarRef to its stored constraints so the avatar node is placed by the
                    // constraint scope.
                    zp1 avatarModifier = new zp1(avatarRef, avatarConstraints);
                    et5 measurePolicy = qm0.c(i18.d, false);
                    // The composite key is derived by hashing the composer's T value.
                    int compositeKey = Long.hashCode(composerImpl.T);
                    ww6 localMap = composerImpl.l();
                    d06 materialized = ModifierUtils.materialize(composerImpl, avatarModifier);
                    sl1.k.getClass();
                    composerImpl.b0();
                    // When S is set a new LayoutNode is created from its factory; otherwise the
                    // current node is reused before its properties are set.
                    if (composerImpl.S) {
                        composerImpl.k(LayoutNode.g0);
                    } else {
                        composerImpl.l0();
                    }
                    // The node properties are set in order: measure policy, local map, composite
                    // key, then the materialized modifier.
                    y77.s(composerImpl, hh7.y, measurePolicy);
                    y77.s(composerImpl, hh7.x, localMap);
                    Integer keyValue = compositeKey;
                    y77.s(composerImpl, hh7.D, keyValue);
                    y77.r(composerImpl);
                    y77.s(composerImpl, hh7.r, materialized);
                    boolean showAssignSelf = cardItem.showAssignSelf;
                    a06 modifier = a06.a;
                    xp1 baseScope;
                    // With showAssignSelf, a clickable assign icon sized to avatarSize is shown;
                    // otherwise the row of assignees at avatar height is shown.
                    if (showAssignSelf) {
                        composerImpl.X(-76797882);
                        int card_table_assign_self = R.drawable.card_table_assign_self;
                        int content_description_card_table_assign_self = R.string.content_description_card_table_assign_self;
                        Colors2 description = new Colors2(content_description_card_table_assign_self);
                        long avatarSize = ((Dimensions) composerImpl.j(dimensionsLocal)).avatarSize;
                        d06 sized = ComposeUtilKt.styled(androidx.compose.foundation.layout.b.k(modifier, bp2.c(avatarSize), bp2.b(avatarSize)), composerImpl);
                        kv7 role = new kv7(0);
                        // The click callback is rebuilt only when onAssign or cardItem changes.
                        boolean invalid = composerImpl.f(onAssign) | composerImpl.f(cardItem);
                        Object onClick = composerImpl.K();
                        if (invalid || onClick == empty) {
                            // Kind 13 of ViewModelProducer wraps onAssign and cardItem into the
                            // click action.
                            onClick = new ViewModelProducer(onAssign, cardItem, (byte) 13);
                            composerImpl.i0(onClick);
                        }
                        d06 clickable = androidx.compose.foundation.b.b(sized, false, null, role, (yl3) onClick, 11);
                        DrawableResource icon = new DrawableResource(card_table_assign_self);
                        xu7 scale = ImageDefaults.fit;
                        // Both branches set baseScope to layoutScope, so the final b check reads
                        // the same scope whichever branch ran.
                        baseScope = layoutScope;
                        DrawingHelpers.DrawableImage(icon, description, clickable, null, null, null, null, scale, null, composerImpl, 12582912, 376);
                        composerImpl.p(false);
                    } else {
                        baseScope = layoutScope;
                        composerImpl.X(-75942158);
                        List assignees = cardItem.assignees;
                        ei0 alignment = i18.y;
                        StateFlowUtils.AvatarRow(assignees, ComposeUtilKt.styled(androidx.compose.foundation.layout.b.e(modifier, bp2.b(((Dimensions) composerImpl.j(dimensionsLocal)).avatarSize)), composerImpl),
                                3, 0.0F, alignment, composerImpl, 24960, 8);
                        composerImpl.p(false);
                    }
                    // Closes the avatar node opened by b0.
                    composerImpl.p(true);
                    RichContent title = cardItem.title;
                    // Copies the theme caption style, changing only the value set from b57.s(1.3).
                    rb9 style = rb9.a(((TextStyles) composerImpl.j(ThemeTokens.localTypography)).captionStyle, 0L, 0L, null, null, 0L, 0L, b57.s(1.3), null, 0, 16646143);
                    // The title is constrained against the avatar, and the row below is
                    // constrained against the title. Each block is rebuilt when its reference or
                    // the 12 and 4 values change.
                    boolean titleInvalid = composerImpl.c(12.0F) | composerImpl.f(avatarRef) | composerImpl.c(4.0F);
                    Object titleBlock = composerImpl.K();
                    if (titleInvalid || titleBlock == empty) {
                        // Kind 0 of ConstrainBlock builds the title constraints from avatarRef,
                        // and kind 1 builds the row constraints from titleRef.
                        titleBlock = new ConstrainBlock(avatarRef, (byte) 0);
                        composerImpl.i0(titleBlock);
                    }
                    am3 titleConstraints = (am3) titleBlock;
                    // The title is placed through titleRef, which ties it to the constraints just
                    // remembered.
                    ComposeHelpers2.StyledText(title, new zp1(titleRef, titleConstraints), null, style, 0, 0, 0, 5, null, composerImpl, 12582912, 372);
                    ((Dimensions) composerImpl.j(dimensionsLocal)).getClass();
                    // The two arrangements differ in spacing (4 versus 2), in the boolean flag,
                    // and in the SpacingLambda kind (23 versus 24).
                    e10 horizontal = new e10(4.0F, true, new SpacingLambda((byte) 23));
                    ((Dimensions) composerImpl.j(dimensionsLocal)).getClass();
                    e10 vertical = new e10(2.0F, false, new SpacingLambda((byte) 24));
                    // Fraction 1.0 makes the row's modifier span the full width before the
                    // constraint modifier is added by x.
                    d06 fillWidth = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
                    boolean rowInvalid = composerImpl.c(12.0F) | composerImpl.f(titleRef) | composerImpl.c(4.0F);
                    Object rowBlock = composerImpl.K();
                    if (rowInvalid || rowBlock == empty) {
                        rowBlock = new ConstrainBlock(titleRef, (byte) 1);
                        composerImpl.i0(rowBlock);
                    }
                    am3 rowConstraints = (am3) rowBlock;
                    // The row's children come from kind 1 of CardRowContent, wrapped by bu5.L
                    // under a fixed key.
                    FlowLayouts.wrapRow(fillWidth.x(new zp1(rowRef, rowConstraints)), horizontal, vertical, null, 0, 0, bu5.L(-1227971549, new CardRowContent(cardItem, (byte) 1), composerImpl),
                            composerImpl, 1572864, 56);
                    composerImpl.p(false);
                    // Compared with the value saved before the reset.
                    if (baseScope.b != previousHelpersHash) {
                        // onChange therefore runs only on passes where the three c() calls left b
                        // at a different value from the previous pass.
                        EffectUtils.sideEffect(composerImpl, (yl3) onChange);
                    }
                }
                // Both the skipped and the composed paths return Unit.
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0, including the 1 set by its constructor, lands here.
                jm1 composer = (jm1) composerArg;
                ((Number) changedArg).intValue();
                // This kind ignores the changed value and always passes the same computed flags.
                CardComposables.CardOption((Boolean) state, (d06) scope, (ScheduledMarker) onChange, (String) card, (ComposeContentLambda8) callback, composer, SearchComposables.spreadBits(24577));
                return Unit.INSTANCE;
            }
        }
    }
}
