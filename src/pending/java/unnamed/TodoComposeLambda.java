/*
 * Renders one of three Compose layouts from a single Renderable, choosing by the mode byte that
 * each constructor fixes: 0, 1 or 2. Mode 0 emits a row holding a leading element and a weighted
 * box with an empty-text prompt and the caller's content, then adds effects that depend on the
 * text and an active flag. Mode 1 emits a column with an optional pop row, a title, one row per
 * option and a final row. Mode 2 hands all five stored values to one composable lambda inside a
 * background-modified container. Every case creates its nodes in the same order (b0, then k or l0,
 * then policy, locals, hash and modifier), closes each node with p(true) and closes each X group
 * with p(false).
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;


import java.util.List;

import kotlin.Unit;

/**
 * One class serves three unrelated bodies selected by mode; each constructor fills the five shared
 * slots in its own order, and n reads them back by mode, so a slot change in a constructor must be
 * mirrored in the matching case.
 */
public final class TodoComposeLambda implements Renderable {
    /**
     * Final and assigned once by each constructor, so n always takes the same switch case for a
     * given instance.
     */
    public final byte mode;
    /**
     * All five Object slots are final and every constructor assigns all five, so none is left at
     * its default null by construction; their types depend on mode and are only recovered by the
     * casts in n.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Mode 0: target goes into fifthArg and activeState into fourthArg, not in parameter order.
     */
    public TodoComposeLambda(BinaryFunction handler, ItemEntry entry, e56 textState, gf3 target, e56 activeState) {
        this.mode = (byte) 0;
        this.firstArg = handler;
        this.secondArg = entry;
        this.thirdArg = textState;
        // Case 0 casts fifth to gf3 and fourth to e56, which matches this swapped placement.
        this.fifthArg = target;
        this.fourthArg = activeState;
    }

    /**
     * Mode 1: state goes into thirdArg, dismissAction into fourthArg and selectAction into
     * fifthArg.
     */
    public TodoComposeLambda(UiBubbleUpOptions options, ThunkSupplier popAction, ThunkSupplier dismissAction, Mapper selectAction, e56 state) {
        this.mode = (byte) 1;
        this.firstArg = options;
        this.secondArg = popAction;
        this.fourthArg = dismissAction;
        this.fifthArg = selectAction;
        // Assigned last but stored in the third slot; case 1 casts third back to e56 for the final
        // row's StateAction.
        this.thirdArg = state;
    }

    /**
     * Mode 2: slots follow parameter order.
     */
    public TodoComposeLambda(List firstList, String firstText, Mapper mapper, List secondList, String secondText) {
        // Case 2 reads the five slots back in the same order and forwards them unchanged to
        // ComposeContentLambda7.
        this.mode = (byte) 2;
        this.firstArg = firstList;
        this.secondArg = firstText;
        this.thirdArg = mapper;
        this.fourthArg = secondList;
        this.fifthArg = secondText;
    }

    /**
     * Only modes 0, 1 and 2 are ever set by the constructors, so default handles mode 2.
     */
    @Override // unnamed.Renderable
    public final Object n(Object scope, Object composerObject, Object changedObject) {
        // All fields are copied into locals once, before the switch, so each case only casts the
        // slot it needs.
        byte currentMode = this.mode;
        RootLayoutNodeKey nodeFactory = LayoutNode.g0;
        Tagged2 empty = ComposerEmpty.a;
        // Never reassigned; in the default case it is the value the skip check falls back to, so
        // that case skips exactly when the masked flags match.
        boolean defaultShouldExecute = false;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (currentMode) {
            case 0: {
                BinaryFunction handler = (BinaryFunction) first;
                ItemEntry entry = (ItemEntry) second;
                e56 textState = (e56) third;
                gf3 target = (gf3) fifth;
                e56 activeState = (e56) fourth;
                // In mode 0 the scope argument is itself the content lambda; the getClass call
                // below throws NullPointerException if it is null.
                BinaryFunction innerContent = (BinaryFunction) scope;
                jm1 composer = (jm1) composerObject;
                int changed = ((Integer) changedObject).intValue();
                innerContent.getClass();
                // When bits 1 and 2 of changed are both clear, h(innerContent) decides which one
                // to set: 4 when it returns true, else 2.
                if ((changed & 6) == 0) {
                    changed |= ((do3) composer).h(innerContent) ? 4 : 2;
                }
                // Skips only when (changed & 19) == 18, e.g. 18 or 22 skip, while 19 and 20 run.
                boolean shouldExecute = (changed & 19) != 18;
                // For example changed 0 becomes 4 when h returns true; 4 & 19 is 4, so
                // shouldExecute is true and N receives changed & 1 = 0.
                do3 composerImpl = (do3) composer;
                // When N returns false the whole row is skipped with Q, and none of the groups or
                // effects below are emitted.
                if (composerImpl.N(changed & 1, shouldExecute)) {
                    // The row uses arrangement AlignmentDefaults.a with alignment i18.D and flags
                    // 48.
                    ww7 rowPolicy = uw7.a(AlignmentDefaults.a, i18.D, composerImpl, 48);
                    int rowHash = Long.hashCode(composerImpl.T);
                    ww6 rowLocals = composerImpl.l();
                    Chainable rowModifier = as9.D(composerImpl, ModifierCompanion.a);
                    DefaultsHolder4.defaultValue.getClass();
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    y77.s(composerImpl, hh7.y, rowPolicy);
                    y77.s(composerImpl, hh7.x, rowLocals);
                    rl1 setHash = hh7.D;
                    y77.s(composerImpl, setHash, Integer.valueOf(rowHash));
                    y77.r(composerImpl);
                    rk1 setModifier = hh7.r;
                    y77.s(composerImpl, setModifier, rowModifier);
                    ju2 tokens = ThemeTokens.c;
                    ((yy) composerImpl.j(tokens)).getClass();
                    ((yy) composerImpl.j(tokens)).getClass();
                    // The leading element is placed first in the row, before the weighted box,
                    // with a modifier built by C0 from 8 and 12.
                    oe9.c(false, CoroutineLauncher.C0(ModifierCompanion.a, 8.0f, 0.0f, 12.0f, 0.0f, 10), null, composerImpl, 6, 4);
                    float weight = 1.0f;
                    // The weight is the constant 1.0, so this check never fails; 1.0 is also below
                    // Float.MAX_VALUE, so w05 receives 1.0 and true.
                    if (!(1.0f > 0.0)) {
                        ic4.a("invalid weight; must be greater than zero");
                    }
                    w05 weightModifier = new w05(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    et5 boxPolicy = qm0.c(i18.i, false);
                    int boxHash = Long.hashCode(composerImpl.T);
                    ww6 boxLocals = composerImpl.l();
                    // The box is materialized from the weight modifier alone, so it takes the
                    // row's remaining width after the leading element.
                    Chainable boxModifier = as9.D(composerImpl, weightModifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    y77.s(composerImpl, hh7.y, boxPolicy);
                    y77.s(composerImpl, hh7.x, boxLocals);
                    cl1.z(boxHash, composerImpl, setHash, composerImpl);
                    y77.s(composerImpl, setModifier, boxModifier);
                    // The prompt appears only for a zero-length string; the submit effect below is
                    // gated separately by StringBlankUtils.Z, so the two checks can disagree.
                    if (((String) textState.getValue()).length() == 0) {
                        composerImpl.X(110489162);
                        // The prompt text comes from a string resource and is drawn in the theme's
                        // primary color.
                        int promptRes = com.evberio.bc4.feature.todos.R.string.add_todo_inline_prompt;
                        Colors2 prompt = new Colors2(promptRes);
                        long promptColor = ((AppColors) composerImpl.j(ThemeTokens.a)).primary;
                        ComposeHelpers2.StyledText(prompt, null, new ComposeColorRep(promptColor), null, 0, 0, 0, 1, null, composerImpl, 12582912, 378);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(110749593);
                        composerImpl.p(false);
                    }
                    // Only bits 1 to 3 of changed are passed on to the inner content.
                    innerContent.invoke(composerImpl, changed & 14);
                    // Closes the weighted box; the row stays open so the two effects below are
                    // emitted inside it.
                    composerImpl.p(true);
                    if (!StringBlankUtils.Z((String) textState.getValue())) {
                        composerImpl.X(1061186671);
                        // The submit callback is rebuilt when the handler, the entry or the text
                        // state changes.
                        boolean inputsChanged = composerImpl.f(handler) | composerImpl.f(entry) | composerImpl.f(textState);
                        Object submitEffect = composerImpl.K();
                        if (inputsChanged || submitEffect == empty) {
                            // Built with mode byte 2 and all three checked inputs, so a stale
                            // callback is never reused after any of them changes.
                            submitEffect = new DispatchCallable(handler, entry, textState, (byte) 2);
                            composerImpl.i0(submitEffect);
                        }
                        // Registered only while Z returns false for the current text; otherwise an
                        // empty group with a different key takes its place.
                        CertificateUtils.d((ThunkSupplier) submitEffect, CommonUtils.firstComposableLambda, composerImpl, 390);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(1062020819);
                        composerImpl.p(false);
                    }
                    // The activeState value is read during composition, so the effect group
                    // appears or disappears as the flag flips.
                    if (((Boolean) activeState.getValue()).booleanValue()) {
                        composerImpl.X(1062078572);
                        // target is checked with h while textState is checked with f.
                        boolean inputsChanged = composerImpl.f(textState) | composerImpl.h(target);
                        Object activeEffect = composerImpl.K();
                        if (inputsChanged || activeEffect == empty) {
                            // Mode byte 3 with target and the text state; it is the only place in
                            // this case where target is used.
                            activeEffect = new TaskDispatcher(target, textState, (byte) 3);
                            composerImpl.i0(activeEffect);
                        }
                        CertificateUtils.d((ThunkSupplier) activeEffect, CommonUtils.secondComposableLambda, composerImpl, 390);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(1062946355);
                        composerImpl.p(false);
                    }
                    // Closes the row opened at the start of this case.
                    composerImpl.p(true);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiBubbleUpOptions options = (UiBubbleUpOptions) first;
                ThunkSupplier popAction = (ThunkSupplier) second;
                ThunkSupplier dismissAction = (ThunkSupplier) fourth;
                Mapper selectAction = (Mapper) fifth;
                e56 state = (e56) third;
                // In mode 1 the scope is only checked for null through getClass and is not used
                // otherwise.
                th1 contentScope = (th1) scope;
                jm1 composer = (jm1) composerObject;
                int changed = ((Integer) changedObject).intValue();
                contentScope.getClass();
                // Skips only when (changed & 17) == 16, e.g. 16 skips, while 17 runs.
                boolean shouldExecute = (changed & 17) != 16;
                do3 composerImpl = (do3) composer;
                // With changed 17, 17 & 17 is 17, so the column runs; N is given changed & 1 = 1.
                if (composerImpl.N(changed & 1, shouldExecute)) {
                    Chainable fillWidth = androidx.compose.foundation.layout.b.d(ModifierCompanion.a, 1.0f);
                    y01.C(composerImpl).getClass();
                    Chainable columnModifier = CoroutineLauncher.C0(fillWidth, 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    // The column is built with arrangement AlignmentDefaults.c and alignment
                    // i18.G, flags 0.
                    MeasurePolicyHolder columnPolicy = xg1.a(AlignmentDefaults.c, i18.G, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.T);
                    ww6 columnLocals = composerImpl.l();
                    Chainable columnMaterialized = as9.D(composerImpl, columnModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.l0();
                    }
                    y77.s(composerImpl, hh7.y, columnPolicy);
                    y77.s(composerImpl, hh7.x, columnLocals);
                    y77.s(composerImpl, hh7.D, Integer.valueOf(columnHash));
                    y77.r(composerImpl);
                    y77.s(composerImpl, hh7.r, columnMaterialized);
                    // options.b holds the pop entry; its a and b fields supply the row's title and
                    // subtitle.
                    ot9 popOption = options.b;
                    // The pop row is shown only when options.b is non-null; its click is built
                    // from both popAction and dismissAction.
                    if (popOption == null) {
                        composerImpl.X(1280833011);
                        composerImpl.p(false);
                    } else {
                        composerImpl.X(1280833012);
                        ps7 popIcon = new ps7(com.evberio.shared.library.origin.R.drawable.ic_pop);
                        Colors2 popTitle = popOption.a;
                        Colors2 popSubtitle = popOption.b;
                        y01.C(composerImpl).getClass();
                        Chainable popModifier = CoroutineLauncher.C0(ModifierCompanion.a, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                        boolean actionsChanged = composerImpl.f(popAction) | composerImpl.f(dismissAction);
                        Object popClick = composerImpl.K();
                        if (actionsChanged || popClick == empty) {
                            // One callback holds both actions, with mode byte 2, so it is rebuilt
                            // if either action changes.
                            popClick = new x6(popAction, dismissAction, (byte) 2);
                            composerImpl.i0(popClick);
                        }
                        LazyFactory.j(popIcon, popTitle, (ThunkSupplier) popClick, popModifier, popSubtitle, composerImpl, 0, 0);
                        composerImpl.p(false);
                    }
                    Colors2 title = options.a;
                    ShapeSpec titleStyle = y01.G(composerImpl).i;
                    long titleColor = y01.A(composerImpl).g;
                    ComposeColorRep titleColorRep = new ComposeColorRep(titleColor);
                    y01.C(composerImpl).getClass();
                    y01.C(composerImpl).getClass();
                    y01.C(composerImpl).getClass();
                    y01.C(composerImpl).getClass();
                    // The title is drawn with the theme's text style i and color g, and padding
                    // values 24, 24, 24 and 16.
                    ComposeHelpers2.StyledText(title, CoroutineLauncher.B0(ModifierCompanion.a, 24.0f, 24.0f, 24.0f, 16.0f), titleColorRep, titleStyle, 0, 0, 0, 0, null, composerImpl, 0, 496);
                    // One group wraps the whole loop and is closed by the p(false) after it; an
                    // empty list leaves just the title and the last row.
                    composerImpl.X(179895829);
                    // options.c is cast unchecked to a list of pt9; each element's a and c fields
                    // give its row's title and subtitle.
                    for (pt9 option : (List<pt9>) options.c) {
                        ps7 optionIcon = new ps7(com.evberio.shared.library.origin.R.drawable.ic_bubble_outline);
                        Colors2 optionTitle = option.a;
                        kb9 optionSubtitle = option.c;
                        // Each option's click is rebuilt when selectAction, that option or
                        // dismissAction changes.
                        boolean optionChanged = composerImpl.f(selectAction) | composerImpl.f(option) | composerImpl.f(dismissAction);
                        Object optionClick = composerImpl.K();
                        if (optionChanged || optionClick == empty) {
                            // Uses mode byte 8 and captures the current option, so each row's
                            // click is tied to its own element.
                            optionClick = new DispatchCallable(selectAction, option, dismissAction, (byte) 8);
                            composerImpl.i0(optionClick);
                        }
                        LazyFactory.j(optionIcon, optionTitle, (ThunkSupplier) optionClick, null, optionSubtitle, composerImpl, 0, 8);
                    }
                    composerImpl.p(false);
                    // The final row always follows the option rows and uses options.d and
                    // options.e as title and subtitle.
                    ps7 lastIcon = new ps7(com.evberio.shared.library.origin.R.drawable.ic_bubble_outline);
                    Colors2 lastTitle = options.d;
                    eh5 lastSubtitle = options.e;
                    // Built once, with no input checked, so the StateAction keeps the state object
                    // seen when it was first created.
                    Object lastClick = composerImpl.K();
                    if (lastClick == empty) {
                        lastClick = new StateAction(state, (byte) 12);
                        composerImpl.i0(lastClick);
                    }
                    // Unlike the option rows, it passes flags 384 and no modifier.
                    LazyFactory.j(lastIcon, lastTitle, (ThunkSupplier) lastClick, null, lastSubtitle, composerImpl, 384, 8);
                    // Closes the column opened at the start of this case, after the last row.
                    composerImpl.p(true);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                List firstList = (List) first;
                String firstText = (String) second;
                Mapper mapper = (Mapper) third;
                List secondList = (List) fourth;
                String secondText = (String) fifth;
                // In mode 2 the scope is only null-checked; every value the content needs comes
                // from the five slots.
                um0 contentScope = (um0) scope;
                jm1 composer = (jm1) composerObject;
                int changed = ((Integer) changedObject).intValue();
                contentScope.getClass();
                // Skips only when (changed & 17) == 16.
                boolean shouldExecute = (changed & 17) != 16 ? true : defaultShouldExecute;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(changed & 1, shouldExecute)) {
                    // The container's modifier comes from withBackgroundModifier with zg4.Min, and
                    // its content lambda is keyed -196600660 with flags 24582.
                    bi.i(AppHelpers.withBackgroundModifier(ModifierCompanion.a, zg4.Min), null, null, 0.0f, ComposableLambdaFactory.L(-196600660, new ComposeContentLambda7(firstList, firstText, mapper, secondList, secondText), composerImpl), composerImpl, 24582);
                } else {
                    // Skipping here bypasses the container and its content lambda.
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
