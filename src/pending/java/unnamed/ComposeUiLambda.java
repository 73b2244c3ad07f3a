/*
 * Bundles many composable bodies into one two-argument function object: the byte opcode picks a
 * branch in invoke, and the four untyped slots G, C, D and F hold the values that branch casts.
 * The constructors differ only in parameter order and declared types; some fix the opcode, and the
 * rest take it from the caller, who must pair it with slots of the types its branch casts. Many
 * branches hand all four slots to a helper, while others build layouts inline, opening each node
 * with b0 and caching callbacks through K and i0 with im1.a as the empty marker. Opcode 5 alone
 * updates two drag offsets instead of composing.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;


import java.util.ArrayList;

import kotlin.Unit;

/** Composable lambda bodies; {@link #opcode} selects which one {@link #invoke} runs. */
public final class ComposeUiLambda implements om3 {
    /**
     * Each opcode reads the four extra fields as different types. The constructor used must put
     * each argument into the field that the opcode's branch casts, or invoke throws
     * ClassCastException.
     */
    public final byte opcode;
    /**
     * Each branch sets the type of each slot. For F, opcode 16 reads an sp6, opcode 17 reads a
     * ComposeContentLambda8, and opcodes 0, 1, 2, 12, 13, 19 and 24 read an e56 (held as mv8 in 0
     * and 1).
     */
    public final Object extraF;
    /**
     * G is usually the main value of a branch. For example, the default branch reads it as the
     * selected NavigationTab, case 5 as the hf4 range for the x axis, and case 13 as the ArrayList
     * of sections.
     */
    public final Object extraG;
    /**
     * C is cast to Action by opcodes 0, 1, 3, 4, 6, 8, 10, 11, 12, 16, 17, 20, 21, 22 and the
     * default branch. The rest read it otherwise: 2 as ComposeContentLambda8, 5 as hf4, 7 and 9 as
     * Modifier2, 13 as yt6, 14 as ne8, 15 as wk1, 18 as Callback, 19 as xr7, 23 as String and 24
     * as tq6.
     */
    public final Object extraC;
    /**
     * D varies the most. For example, it is a Callback in opcodes 3, 11, 20 and 23, an Action in
     * 0, 1, 8 and 16, a String in 7 and an x42 in 4.
     */
    public final Object extraD;

    /**
     * Always sets opcode 16. flags is accepted but not stored.
     */
    public ComposeUiLambda(Action extraC, Action extraD, Modifier2 extraG, sp6 extraF, int flags) {
        // This matches case 16 exactly: that branch casts C and D to Action, G to Modifier2 and F
        // to sp6, the same types declared here, so its four casts always succeed.
        this.opcode = (byte) 16;
        this.extraC = extraC;
        this.extraD = extraD;
        this.extraG = extraG;
        this.extraF = extraF;
    }

    /**
     * All four values are stored by field name, so only the parameter order differs from the other
     * overloads.
     */
    public ComposeUiLambda(e56 extraF, Object extraG, Object extraC, Object extraD, byte opcode) {
        // The typed F fits the opcodes whose branches cast F to e56 (0, 1, 2, 12, 13, 19 and 24).
        // For any other opcode, the e56 given here must also be of the type that branch casts F
        // to.
        this.opcode = opcode;
        this.extraF = extraF;
        this.extraG = extraG;
        this.extraC = extraC;
        this.extraD = extraD;
    }

    /**
     * Always sets opcode 4, whose branch reads G as MessageFormatter, D as x42, F as Callback and
     * C as Action.
     */
    public ComposeUiLambda(MessageFormatter extraG, x42 extraD, Callback extraF, Action extraC) {
        // The declared types match case 4 exactly, so that branch's four casts always succeed.
        this.opcode = (byte) 4;
        this.extraG = extraG;
        this.extraD = extraD;
        this.extraF = extraF;
        this.extraC = extraC;
    }

    /**
     * Same fields as the other generic overloads. The caller's opcode decides how each field is
     * cast.
     */
    public ComposeUiLambda(Object extraG, e56 extraF, Object extraC, Object extraD, byte opcode) {
        // This differs from the e56-first overload only in taking G before F. The fields end up
        // the same, so both suit the same opcodes.
        this.opcode = opcode;
        this.extraG = extraG;
        this.extraF = extraF;
        this.extraC = extraC;
        this.extraD = extraD;
    }

    /**
     * flags is accepted but not stored.
     */
    public ComposeUiLambda(Object extraG, Object extraD, Action extraC, Modifier2 extraF, int flags, byte opcode) {
        // The Action C and Modifier2 F match opcodes 3, 6, 8, 10, 11, 20 and 22, whose branches
        // read C as Action and F as Modifier2. G and D still take whatever type the chosen branch
        // expects.
        this.opcode = opcode;
        this.extraG = extraG;
        this.extraD = extraD;
        this.extraC = extraC;
        this.extraF = extraF;
    }

    public ComposeUiLambda(Object extraG, Object extraD, Action extraC, Object extraF, byte opcode) {
        // This is the flags overload above without flags. F is untyped here, so any opcode whose
        // branch reads C as Action can use it, provided the other three slots fit.
        this.opcode = opcode;
        this.extraG = extraG;
        this.extraD = extraD;
        this.extraC = extraC;
        this.extraF = extraF;
    }

    public ComposeUiLambda(Object extraG, Object extraC, Object extraD, e56 extraF, byte opcode) {
        // The e56 F again suits opcodes 0, 1, 2, 12, 13, 19 and 24, here taken last after G, C and
        // D.
        this.opcode = opcode;
        this.extraG = extraG;
        this.extraC = extraC;
        this.extraD = extraD;
        this.extraF = extraF;
    }

    /**
     * flags is accepted but not stored.
     */
    public ComposeUiLambda(Object extraG, Object extraC, Object extraD, Object extraF, int flags, byte opcode) {
        // Every slot is untyped, so the compiler checks nothing. Correctness rests entirely on the
        // caller matching the opcode to the values.
        this.opcode = opcode;
        this.extraG = extraG;
        this.extraC = extraC;
        this.extraD = extraD;
        this.extraF = extraF;
    }

    /**
     * Always sets opcode 17. flags is accepted but not stored.
     */
    public ComposeUiLambda(Action extraC, fi0 extraG, q47 extraD, ComposeContentLambda8 extraF, int flags) {
        // This matches case 17 exactly: that branch casts C to Action, G to fi0, D to q47 and F to
        // ComposeContentLambda8, then passes them on with w57.u(24577).
        this.opcode = (byte) 17;
        this.extraC = extraC;
        this.extraG = extraG;
        this.extraD = extraD;
        this.extraF = extraF;
    }

    /**
     * Body for opcode 21: a column holding the title, the subtitle and a full-width row with the
     * button built from action and label. G, D and F must be ResourceText, and C must be an
     * Action.
     */
    private final Object renderSection(Object first, Object second) {
        // All four slots are cast before N is consulted. A wrong type therefore throws
        // ClassCastException even on a pass where N returns false and nothing would be emitted.
        ResourceText title = (ResourceText) this.extraG;
        ResourceText subtitle = (ResourceText) this.extraD;
        Action action = (Action) this.extraC;
        ResourceText label = (ResourceText) this.extraF;
        jm1 composer = (jm1) first;
        // The Integer unboxing throws NullPointerException if second is null, and
        // ClassCastException if it is any other type.
        int changed = (Integer) second;
        // mayRecompose is false only when the two low bits of changed are exactly 2. For example,
        // changed = 6 (binary 110) gives false, while 4 or 7 give true. The low bit is passed to N
        // separately as forceFlag.
        boolean mayRecompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        do3 composerImpl = (do3) composer;
        // When N returns false nothing is emitted and Q is called instead. Every inline branch in
        // this class uses this same N/Q pair around its body.
        if (composerImpl.N(forceFlag, mayRecompose)) {
            // The column policy comes from AlignmentDefaults.c and i18.G with flags 0. The same
            // call builds case 4's column and the header columns in cases 12 and 19.
            Renderable columnPolicy = xg1.a(AlignmentDefaults.c, i18.G, composerImpl, 0);
            // Long.hashCode folds the high and low halves with xor. For example, T =
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composerImpl.T);
            // The hash, the local map and the materialized modifier are all taken before b0 opens
            // the node. The y77.s calls write them into the node afterwards.
            ww6 localMap = composerImpl.l();
            ArrangementHolder baseModifier = ArrangementHolder.a;
            Modifier2 materialized = as9.D(composerImpl, baseModifier);
            sl1.k.getClass();
            // b0 opens the outer column. The second of the two p(true) calls at the end closes it,
            // so each b0 needs its own matching p(true).
            composerImpl.b0();
            boolean inserting = composerImpl.S;
            LayoutNodeKey nodeFactory = LayoutNode.g0;
            // When S is true, the node is created from the LayoutNode.g0 factory through k;
            // otherwise l0 is called. Every node setup in this class makes the same choice.
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            // Each outer node here is written in a fixed order: measure policy (hh7.y), local map
            // (hh7.x), composite key (hh7.D), then y77.r, then the modifier (hh7.r). Nested nodes
            // use cl1.z for the key step.
            rl1 setMeasurePolicy = hh7.y;
            y77.s(composerImpl, setMeasurePolicy, columnPolicy);
            rk1 setLocalMap = hh7.x;
            y77.s(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            rl1 setCompositeKey = hh7.D;
            y77.s(composerImpl, setCompositeKey, integer);
            y77.r(composerImpl);
            rk1 setModifier = hh7.r;
            y77.s(composerImpl, setModifier, materialized);
            ju2 typographyLocal = ec9.b;
            // The title and the subtitle take styles e and i from the oz read through ec9.b. Both
            // text calls end with 500, while case 13's text call ends with 502.
            rb9 titleStyle = ((oz) composerImpl.j(typographyLocal)).e;
            ju2 dimensLocal = ec9.c;
            ((yy) composerImpl.j(dimensLocal)).getClass();
            uy6.h(title, hs3.y0(baseModifier, 24.0f), null, titleStyle, 0, 0, 0, 0, null, composerImpl, 0, 500);
            rb9 subtitleStyle = ((oz) composerImpl.j(typographyLocal)).i;
            ((yy) composerImpl.j(dimensLocal)).getClass();
            // Only the modifier and the style differ between the two text calls: the subtitle
            // passes baseModifier through A0 with 24.0f, 0.0f and 2, and the title through y0 with
            // 24.0f.
            uy6.h(subtitle, hs3.A0(baseModifier, 24.0f, 0.0f, 2), null, subtitleStyle, 0, 0, 0, 0, null, composerImpl, 0, 500);
            Modifier2 fullWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
            ((yy) composerImpl.j(dimensLocal)).getClass();
            ((yy) composerImpl.j(dimensLocal)).getClass();
            ((yy) composerImpl.j(dimensLocal)).getClass();
            // The row takes fullWidth through C0 with 0.0f, 12.0f, 16.0f and 12.0f and mask 1.
            Modifier2 rowModifier = hs3.C0(fullWidth, 0.0f, 12.0f, 16.0f, 12.0f, 1);
            // The row policy comes from AlignmentDefaults.b and i18.y with flags 6, unlike the
            // column's flags 0.
            ww7 rowPolicy = uw7.a(AlignmentDefaults.b, i18.y, composerImpl, 6);
            int rowHashCode = Long.hashCode(composerImpl.T);
            ww6 rowLocalMap = composerImpl.l();
            Modifier2 rowMaterialized = as9.D(composerImpl, rowModifier);
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            y77.s(composerImpl, setMeasurePolicy, rowPolicy);
            y77.s(composerImpl, setLocalMap, rowLocalMap);
            // For this nested row, the hash goes through cl1.z with the hh7.D setter instead of a
            // boxed y77.s write, and no y77.r call follows.
            cl1.z(rowHashCode, composerImpl, setCompositeKey, composerImpl);
            // As in the column, the modifier is written last, after the key step.
            y77.s(composerImpl, setModifier, rowMaterialized);
            // The label reaches the button only through the w6 lambda wrapped by L.
            lq4.u(action, null, null, null, false, ComposableLambdaFactory.L(-1228756822, new w6(label, (byte) 5), composerImpl), composerImpl, 12582912, 126);
            // There are two calls, one for each b0 block opened in this method. The row's call
            // comes first.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        // Returns Unit whether N allowed composing or Q was called.
        return Unit.INSTANCE;
    }

    /**
     * Body for opcode 23. G and C must be Strings, D a Callback and F a Modifier2.
     */
    private final Object dispatchToHelper(Object first, Object second) {
        String text = (String) this.extraG;
        String secondText = (String) this.extraC;
        Callback callback = (Callback) this.extraD;
        Modifier2 modifier = (Modifier2) this.extraF;
        jm1 composer = (jm1) first;
        ((Integer) second).intValue();
        // Only the four values are forwarded. second is unboxed and dropped, and w57.u(3073)
        // supplies the flags to s17.d in place of the caller's changed bits.
        s17.d(text, secondText, callback, modifier, composer, w57.u(3073));
        return Unit.INSTANCE;
    }

    /**
     * Body for opcode 24. F must be an e56, G an m79, C a tq6 and D a ComposeContentLambda8.
     */
    private final Object renderContainer(Object first, Object second) {
        // As in renderSection, all four casts run before N is consulted.
        e56 state = (e56) this.extraF;
        m79 source = (m79) this.extraG;
        tq6 shape = (tq6) this.extraC;
        ComposeContentLambda8 content = (ComposeContentLambda8) this.extraD;
        jm1 composer = (jm1) first;
        int changed = (Integer) second;
        boolean mayRecompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        do3 composerImpl = (do3) composer;
        if (composerImpl.N(forceFlag, mayRecompose)) {
            // vs5.v0 receives the base modifier and the string "Container". d4a.F wraps the result
            // below.
            Modifier2 tagged = vs5.v0(ArrangementHolder.a, "Container");
            // u3 receives a reference to state.getValue, named by its JVM descriptor, rather than
            // the value state holds right now.
            cm1 valueReference = new cm1(state, e56.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 1);
            // The alignment comes from source.a and goes to u3 together with the shape.
            di0 alignment = source.a;
            // u3 (tag 27) holds the value reference, the shape and the alignment, and d4a.F joins
            // it onto the tagged modifier. The result becomes the box's materialized modifier.
            Modifier2 decorated = d4a.F(tagged, new u3(valueReference, shape, alignment, (byte) 27));
            // The box policy comes from i18.d with true, the same call case 2 uses for its box.
            et5 boxPolicy = qm0.c(i18.d, true);
            int hashCode = Long.hashCode(composerImpl.T);
            ww6 localMap = composerImpl.l();
            // As in renderSection, the modifier is materialized before b0 opens the node.
            Modifier2 materialized = as9.D(composerImpl, decorated);
            sl1.k.getClass();
            composerImpl.b0();
            if (composerImpl.S) {
                composerImpl.k(LayoutNode.g0);
            } else {
                composerImpl.l0();
            }
            // This is the same write order as the outer nodes elsewhere, with the hh7 setters
            // referenced directly instead of through locals.
            y77.s(composerImpl, hh7.y, boxPolicy);
            y77.s(composerImpl, hh7.x, localMap);
            Integer integer = hashCode;
            y77.s(composerImpl, hh7.D, integer);
            y77.r(composerImpl);
            y77.s(composerImpl, hh7.r, materialized);
            // cl1.y receives 0, content, the composer and true. Unlike the other inline layouts,
            // no explicit p(true) follows in this method.
            cl1.y(0, content, composerImpl, true);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the body chosen by opcode. Composable branches take the composer as first and the
     * changed bits as second. Opcode 5 instead takes an n37 change as first and an ni6 drag amount
     * as second, and returns without using a composer.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Values that several branches use are hoisted out of the switch: the column arrangement,
        // the node factory and the im1.a marker that K results are compared with.
        byte opcode = this.opcode;
        c10 columnArrangement = AlignmentDefaults.c;
        LayoutNodeKey nodeFactory = LayoutNode.g0;
        ComposeKeys empty = im1.a;
        // The four slots are copied into locals once, and each branch casts these copies to its
        // own types.
        Object valueF = this.extraF;
        Object valueC = this.extraC;
        Object valueD = this.extraD;
        Object valueG = this.extraG;
        // Any opcode outside 0 to 24, including negative byte values, falls through to the default
        // branch and renders the navigation tabs.
        switch (opcode) {
            case 0:
                {
                    TodoGroupRequest request = (TodoGroupRequest) valueG;
                    Action firstAction = (Action) valueC;
                    Action secondAction = (Action) valueD;
                    // F is cast to e56 but held as mv8, so the e56 stored there must also be an
                    // mv8. Only getValue is used on it.
                    mv8 nameState = (e56) valueF;
                    jm1 composer = (jm1) first;
                    int changed = (Integer) second;
                    // This uses the same bit test as renderSection. For example, changed = 2 gives
                    // mayRecompose false, while changed = 3 gives true.
                    boolean mayRecompose = (changed & 3) != 2;
                    do3 composerImpl = (do3) composer;
                    if (composerImpl.N(changed & 1, mayRecompose)) {
                        // If request.a is null, instanceof is false and the edit strings are
                        // chosen. The title and the confirm label use the same j49 test, so they
                        // always agree.
                        int titleRes = !(request.a instanceof j49) ? com.evberio.bc4.feature.todos.R.string.edit_group_dialog_title : com.evberio.bc4.feature.todos.R.string.add_group_dialog_title;
                        ResourceText title = new ResourceText(titleRes);
                        // Confirm is enabled exactly when Strings.Z returns false for the current
                        // name text.
                        boolean confirmEnabled = !Strings.Z(((r99) nameState.getValue()).a.c);
                        int confirmRes = !(request.a instanceof j49) ? com.evberio.bc4.feature.todos.R.string.edit_group_dialog_confirm_button : com.evberio.bc4.feature.todos.R.string.add_group_dialog_confirm_button;
                        // os3.e receives the title, both actions, the enabled flag and the confirm
                        // label, followed by null and flags 0. Case 1 ends with the same call
                        // shape.
                        os3.e(title, firstAction, secondAction, confirmEnabled, new ResourceText(confirmRes), null, composerImpl, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Case 1 mirrors case 0 for lists. The edit or add strings are chosen by
                    // config.a() instead of an instanceof test, and true selects the edit strings.
                    AddConfig config = (AddConfig) valueG;
                    Action firstAction = (Action) valueC;
                    Action secondAction = (Action) valueD;
                    mv8 nameState = (e56) valueF;
                    jm1 composer = (jm1) first;
                    int changed = (Integer) second;
                    boolean mayRecompose = (changed & 3) != 2;
                    do3 composerImpl = (do3) composer;
                    if (composerImpl.N(changed & 1, mayRecompose)) {
                        // config.a() is called twice. The title and the confirm label stay
                        // consistent only if it returns the same value on both calls.
                        int titleRes = config.a() ? com.evberio.bc4.feature.todos.R.string.edit_list_dialog_title : com.evberio.bc4.feature.todos.R.string.add_list_dialog_title;
                        ResourceText title = new ResourceText(titleRes);
                        // This is the same enabled test as case 0: the name text is read through
                        // r99's a.c and checked with Strings.Z.
                        boolean confirmEnabled = !Strings.Z(((r99) nameState.getValue()).a.c);
                        int confirmRes = config.a() ? com.evberio.bc4.feature.todos.R.string.edit_list_dialog_confirm_button : com.evberio.bc4.feature.todos.R.string.add_list_dialog_confirm_button;
                        os3.e(title, firstAction, secondAction, confirmEnabled, new ResourceText(confirmRes), null, composerImpl, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Case 2 places content in a box whose modifier carries a Callback over state,
                    // then gives host an Action over the same state.
                    Modifier2 modifier = (Modifier2) valueG;
                    e56 state = (e56) valueF;
                    ComposeContentLambda8 content = (ComposeContentLambda8) valueC;
                    yf0 host = (yf0) valueD;
                    jm1 composer = (jm1) first;
                    int changed = (Integer) second;
                    boolean mayRecompose = (changed & 3) != 2;
                    do3 composerImpl = (do3) composer;
                    if (composerImpl.N(changed & 1, mayRecompose)) {
                        // This Callback is built only when K returns the im1.a marker, with no
                        // input check. It therefore keeps the state it was first created with,
                        // even if a different state is passed later.
                        Object remembered = composerImpl.K();
                        if (remembered == empty) {
                            remembered = new ua(state, (byte) 7);
                            composerImpl.i0(remembered);
                        }
                        // i61.L attaches the remembered ua (tag 7) to the caller's modifier. The
                        // result is the modifier of the box opened below.
                        Modifier2 boxModifier = i61.L(modifier, (Callback) remembered);
                        et5 boxPolicy = qm0.c(i18.d, true);
                        int hashCode = Long.hashCode(composerImpl.T);
                        ww6 localMap = composerImpl.l();
                        Modifier2 materialized = as9.D(composerImpl, boxModifier);
                        sl1.k.getClass();
                        // The single p(true) after host.b matches this b0, so both the content and
                        // host.b are emitted inside the box.
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        y77.s(composerImpl, hh7.y, boxPolicy);
                        y77.s(composerImpl, hh7.x, localMap);
                        Integer integer = hashCode;
                        y77.s(composerImpl, hh7.D, integer);
                        y77.r(composerImpl);
                        y77.s(composerImpl, hh7.r, materialized);
                        // content runs inside the box before host.b is called.
                        content.invoke(composerImpl, 0);
                        // Built under the same once-only rule as the Callback above, so it also
                        // keeps the first state it was given.
                        Object rememberedAction = composerImpl.K();
                        if (rememberedAction == empty) {
                            // m6 (tag 9) wraps state, and host.b receives it with flags 6.
                            rememberedAction = new m6(state, (byte) 9);
                            composerImpl.i0(rememberedAction);
                        }
                        host.b((Action) rememberedAction, composerImpl, 6);
                        // Closes the box opened above.
                        composerImpl.p(true);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Cases 3, 6, 7, 8, 9, 10, 11, 14, 15, 16, 17, 18, 20 and 22, plus 23 through
                    // dispatchToHelper, only forward. Each casts the slots, unboxes second without
                    // using it and calls one helper with a fixed w57.u value.
                    hu9 model = (hu9) valueG;
                    Action action = (Action) valueC;
                    Callback callback = (Callback) valueD;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    sv7.c(model, action, callback, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Case 4 lays out a full-width column holding w42.b, which is fed pickerState
                    // and a resolved k32 color set, followed by ComposableLambdaFactory.d.
                    MessageFormatter title = (MessageFormatter) valueG;
                    x42 pickerState = (x42) valueD;
                    Callback callback = (Callback) valueF;
                    Action action = (Action) valueC;
                    jm1 composer = (jm1) first;
                    int changed = (Integer) second;
                    boolean mayRecompose = (changed & 3) != 2;
                    do3 composerImpl = (do3) composer;
                    if (composerImpl.N(changed & 1, mayRecompose)) {
                        ArrangementHolder baseModifier = ArrangementHolder.a;
                        // fullWidth is the column's only modifier. w42.b and the d call both sit
                        // inside this column until the p(true) at the end of the branch.
                        Modifier2 fullWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        Renderable columnPolicy = xg1.a(columnArrangement, i18.G, composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.T);
                        ww6 localMap = composerImpl.l();
                        Modifier2 materialized = as9.D(composerImpl, fullWidth);
                        sl1.k.getClass();
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        y77.s(composerImpl, hh7.y, columnPolicy);
                        y77.s(composerImpl, hh7.x, localMap);
                        Integer integer = hashCode;
                        y77.s(composerImpl, hh7.D, integer);
                        y77.r(composerImpl);
                        y77.s(composerImpl, hh7.r, materialized);
                        ComposeContentLambda8 titleContent;
                        // A null title leaves titleContent null. Both branches call X with
                        // distinct keys, each followed by p(false).
                        if (title != null) {
                            composerImpl.X(-1117370055);
                            // The title lambda is keyed 689466191 and wraps the title in an oo1
                            // (tag 1). w42.b receives it as titleContent.
                            titleContent = ComposableLambdaFactory.L(689466191, new oo1(title, (byte) 1), composerImpl);
                            composerImpl.p(false);
                        } else {
                            composerImpl.X(-1116769802);
                            composerImpl.p(false);
                            titleContent = null;
                        }
                        MutableOffset defaults = MutableOffset.a;
                        // Each custom color reads av7.w or av7.v from the composer again. Slots 2,
                        // 10, 12, 16, 18, 21 and 22 have no custom value and start from
                        // unspecified instead.
                        long custom0 = av7.w(composerImpl).f();
                        long custom1 = av7.w(composerImpl).e();
                        // zf1.b combines av7.w's e with av7.v's c. Slot 7 repeats this
                        // combination, and slot 14 uses av7.v's b instead.
                        long custom3 = zf1.b(av7.w(composerImpl).e(), av7.v(composerImpl).c());
                        long custom4 = av7.w(composerImpl).c();
                        long custom5 = av7.w(composerImpl).c();
                        long custom6 = av7.w(composerImpl).e();
                        long custom7 = zf1.b(av7.w(composerImpl).e(), av7.v(composerImpl).c());
                        long custom8 = av7.w(composerImpl).c();
                        long custom9 = av7.w(composerImpl).d();
                        long custom11 = av7.w(composerImpl).c();
                        long custom13 = av7.w(composerImpl).e();
                        long custom14 = zf1.b(av7.w(composerImpl).e(), av7.v(composerImpl).b());
                        long custom15 = av7.w(composerImpl).d();
                        long custom17 = av7.w(composerImpl).c();
                        long custom19 = av7.w(composerImpl).c();
                        long custom20 = av7.w(composerImpl).c();
                        long custom23 = av7.w(composerImpl).i();
                        // unspecified starts as zf1.g. Every slot without a custom color takes its
                        // cached default only when zf1.g equals 16L.
                        long unspecified = zf1.g;
                        // The scheme is read from the os5 that qs5.a supplies. The defaults below
                        // are derived from it.
                        ig1 colorScheme = ((os5) composerImpl.j(qs5.a)).a;
                        k32 cachedColors = colorScheme.c0;
                        // The default set is built only when colorScheme.c0 is null and is then
                        // stored there, so later passes with the same scheme reuse it. Each branch
                        // calls X with its own key, and the single p(false) after the if/else
                        // follows whichever branch ran, so both branches must keep their X call.
                        if (cachedColors == null) {
                            composerImpl.X(642416503);
                            // Most defaults come from jg1.c with a scheme index. The 0.38f
                            // variants pass the same base color through zf1.b; for example,
                            // default7 is index 18 at 0.38f and default10 is index 9 at 0.38f.
                            long default0 = jg1.c(colorScheme, 37);
                            long default1 = jg1.c(colorScheme, 18);
                            long default2 = jg1.c(colorScheme, 18);
                            long default3 = jg1.c(colorScheme, 17);
                            long default4 = jg1.c(colorScheme, 18);
                            long default5 = colorScheme.s;
                            long default6 = jg1.c(colorScheme, 18);
                            long default7 = zf1.b(jg1.c(colorScheme, 18), 0.38f);
                            long default8 = jg1.c(colorScheme, 25);
                            long default9 = jg1.c(colorScheme, 9);
                            long default10 = zf1.b(jg1.c(colorScheme, 9), 0.38f);
                            long default11 = jg1.c(colorScheme, 25);
                            long default12 = zf1.b(jg1.c(colorScheme, 25), 0.38f);
                            long default13 = jg1.c(colorScheme, 17);
                            long default14 = zf1.b(jg1.c(colorScheme, 17), 0.38f);
                            long default15 = jg1.c(colorScheme, 9);
                            long default16 = zf1.b(jg1.c(colorScheme, 9), 0.38f);
                            long default17 = jg1.c(colorScheme, 25);
                            long default18 = zf1.b(jg1.c(colorScheme, 25), 0.38f);
                            long default19 = jg1.c(colorScheme, 25);
                            long default20 = jg1.c(colorScheme, 25);
                            long default22 = jg1.c(colorScheme, 14);
                            long default21 = jg1.c(colorScheme, 31);
                            long default23 = jg1.c(colorScheme, 24);
                            // hf1.r builds the field colors from the scheme and the composer, and
                            // they fill the last k32 slot.
                            z59 defaultFieldColors = hf1.r(colorScheme, composerImpl);
                            // default21 and default22 are computed in the opposite order from how
                            // they are passed. The constructor arguments, not the order of
                            // computation, decide which slot each value lands in.
                            cachedColors = new k32(default0, default1, default2, default3, default4, default5, default6, default7, default8, default9, default10, default11, default12, default13, default14, default15, default16, default17, default18, default19, default20, default21, default22, default23, defaultFieldColors);
                            colorScheme.c0 = cachedColors;
                        } else {
                            composerImpl.X(642290457);
                        }
                        // A single p(false) closes whichever X group the if/else opened.
                        composerImpl.p(false);
                        // 16L marks an unspecified color, which falls back to the cached default
                        long resolved0 = custom0 != 16L ? custom0 : cachedColors.a;
                        // For example, custom1 = 16L yields cachedColors.b, while any other
                        // custom1 is used unchanged.
                        long resolved1 = custom1 != 16L ? custom1 : cachedColors.b;
                        long resolved2 = unspecified != 16L ? unspecified : cachedColors.c;
                        // Written with == rather than !=, but it resolves the same way as the
                        // lines around it.
                        long resolved3 = custom3 == 16L ? cachedColors.d : custom3;
                        long resolved4 = custom4 != 16L ? custom4 : cachedColors.e;
                        long resolved5 = custom5 != 16L ? custom5 : cachedColors.f;
                        long resolved6 = custom6 != 16L ? custom6 : cachedColors.g;
                        long resolved7 = custom7 == 16L ? cachedColors.h : custom7;
                        long resolved8 = custom8 != 16L ? custom8 : cachedColors.i;
                        long resolved9 = custom9 != 16L ? custom9 : cachedColors.j;
                        long resolved10 = unspecified != 16L ? unspecified : cachedColors.k;
                        long resolved11 = custom11 != 16L ? custom11 : cachedColors.l;
                        long resolved12 = unspecified != 16L ? unspecified : cachedColors.m;
                        long resolved13 = custom13 != 16L ? custom13 : cachedColors.n;
                        long resolved14 = custom14 != 16L ? custom14 : cachedColors.o;
                        long resolved15 = custom15 != 16L ? custom15 : cachedColors.p;
                        long resolved16 = unspecified != 16L ? unspecified : cachedColors.q;
                        long resolved17 = custom17 != 16L ? custom17 : cachedColors.r;
                        long resolved18 = unspecified != 16L ? unspecified : cachedColors.s;
                        long resolved19 = custom19 != 16L ? custom19 : cachedColors.t;
                        long resolved20 = custom20 != 16L ? custom20 : cachedColors.u;
                        long resolved22;
                        // When unspecified is not 16L it fills both the 22nd and 23rd color slots.
                        // Otherwise those slots take cachedColors.v and cachedColors.w. The
                        // earlier uses of unspecified for resolved2, 10, 12, 16 and 18 run before
                        // this branch can overwrite it, so moving this block up would change those
                        // five values.
                        if (unspecified != 16L) {
                            resolved22 = unspecified;
                        } else {
                            unspecified = cachedColors.v;
                            resolved22 = cachedColors.w;
                        }
                        long resolved23 = custom23 != 16L ? custom23 : cachedColors.x;
                        // The field colors always come from the cached set and have no custom
                        // override.
                        z59 fieldColors = cachedColors.y;
                        // The 22nd argument is the variable unspecified itself, not a resolved
                        // value. It differs from its starting value only after the fallback branch
                        // has run.
                        k32 colors = new k32(resolved0, resolved1, resolved2, resolved3, resolved4, resolved5, resolved6, resolved7, resolved8, resolved9, resolved10, resolved11, resolved12, resolved13, resolved14, resolved15, resolved16, resolved17, resolved18, resolved19, resolved20, unspecified, resolved22, resolved23, fieldColors);
                        // w42.b receives pickerState and a full-width modifier built in steps:
                        // as9.J with as9.I's value and true, then w05(1.0f, false), then C0 with
                        // av7.y's f as its second value and mask 13. It also receives the resolved
                        // colors and titleContent.
                        w42.b(pickerState, hs3.C0(as9.J(androidx.compose.foundation.layout.b.d(baseModifier, 1.0f), as9.I(composerImpl), true).x(new w05(1.0f, false)), 0.0f, av7.y(composerImpl).f(), 0.0f, 0.0f, 13), null, colors, titleContent, null, null, composerImpl, 1572864);
                        // This uses | rather than || so that f is called on both pickerState and
                        // callback every time. A new c52 is built when either call returns true or
                        // K returns the im1.a marker.
                        boolean inputsChanged = composerImpl.f(pickerState) | composerImpl.f(callback);
                        Object remembered = composerImpl.K();
                        if (inputsChanged || remembered == empty) {
                            // c52 (tag 0) captures pickerState and callback, the same two values f
                            // checks.
                            remembered = new c52(pickerState, callback, (byte) 0);
                            composerImpl.i0(remembered);
                        }
                        // The remembered c52 comes first and action second. The modifier uses
                        // av7.y's f in three of its four positions, with mask 2.
                        ComposableLambdaFactory.d((Action) remembered, action, hs3.C0(androidx.compose.foundation.layout.b.d(baseModifier, 1.0f), av7.y(composerImpl).f(), 0.0f, av7.y(composerImpl).f(), av7.y(composerImpl).f(), 2), composerImpl, 0);
                        // Closes the column from b0. Both X groups were already closed by their
                        // own p(false) calls.
                        composerImpl.p(true);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Case 5 runs on a drag event rather than during composition. G and C bound
                    // the x and y axes, and D and F hold the x and y offsets.
                    hf4 horizontalRange = (hf4) valueG;
                    hf4 verticalRange = (hf4) valueC;
                    yt6 offsetX = (yt6) valueD;
                    yt6 offsetY = (yt6) valueF;
                    n37 change = (n37) first;
                    // dragAmount.a packs both axes into one long. The next steps split it with a
                    // shift for x and a mask for y.
                    ni6 dragAmount = (ni6) second;
                    // This call runs before either offset is read or written.
                    change.a();
                    // the packed offset holds x in the high 32 bits and y in the low 32 bits
                    float currentX = offsetX.h();
                    // Example: dragAmount.a = 0x4120000040A00000 splits into x = 10.0f
                    // (0x41200000) and y = 5.0f (0x40A00000). Each float is added to the current
                    // offset before the sum goes through G0 and h with the range for that axis.
                    offsetX.i(i47.h(vs5.G0(Float.intBitsToFloat((int) (dragAmount.a >> 32)) + currentX), horizontalRange));
                    // The y offset is read only after x has been written, so the axes update one
                    // at a time.
                    float currentY = offsetY.h();
                    // y uses the low word with verticalRange and x uses the high word with
                    // horizontalRange. Swapping either the ranges or the halves moves the wrong
                    // axis.
                    offsetY.i(i47.h(vs5.G0(Float.intBitsToFloat((int) (dragAmount.a & 0xffffffffL)) + currentY), verticalRange));
                    // Returns Unit without using a composer. The two offsets carry the result.
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Case 6 forwards to is3.f0. Here D carries the ResourceText and C the Action.
                    ResourceIcon icon = (ResourceIcon) valueG;
                    ResourceText text = (ResourceText) valueD;
                    Action action = (Action) valueC;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    is3.f0(icon, text, action, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Case 7 passes label, modifier, text and callback to os3.h. C carries the
                    // Modifier2 here, unlike most forwarding cases.
                    ResourceText label = (ResourceText) valueG;
                    Modifier2 modifier = (Modifier2) valueC;
                    String text = (String) valueD;
                    Callback callback = (Callback) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    os3.h(label, modifier, text, callback, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Case 8 forwards the model, the two actions in C-then-D order, and the
                    // modifier to vs5.e.
                    xz9 model = (xz9) valueG;
                    Action firstAction = (Action) valueC;
                    Action secondAction = (Action) valueD;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    vs5.e(model, firstAction, secondAction, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Case 9 forwards to ks3.d, with C as the Modifier2 and F as the j45 handler.
                    hr4 source = (hr4) valueG;
                    Modifier2 modifier = (Modifier2) valueC;
                    u45 settings = (u45) valueD;
                    j45 handler = (j45) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    ks3.d(source, modifier, settings, handler, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Case 10 calls o0 on the hh7 held in G instead of a static helper, with
                    // w57.u(3457). A null G makes this call throw NullPointerException.
                    hh7 host = (hh7) valueG;
                    ResourceText text = (ResourceText) valueD;
                    Action action = (Action) valueC;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    host.o0(text, action, modifier, composer, w57.u(3457));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Case 11 hands the model, the callback, the action and the modifier to is3.T
                    // with w57.u(385).
                    ct8 model = (ct8) valueG;
                    Callback callback = (Callback) valueD;
                    Action action = (Action) valueC;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    is3.T(model, callback, action, modifier, composer, w57.u(385));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Case 12 builds the password step: a column holding a header, a password
                    // field with a trailing lambda over visibility, a next button and a final
                    // e07.c element.
                    Callback callback = (Callback) valueG;
                    ik5 screenState = (ik5) valueD;
                    Action action = (Action) valueC;
                    e56 state = (e56) valueF;
                    jm1 composer = (jm1) first;
                    int changed = (Integer) second;
                    boolean mayRecompose = (changed & 3) != 2;
                    do3 composerImpl = (do3) composer;
                    if (composerImpl.N(changed & 1, mayRecompose)) {
                        ArrangementHolder baseModifier = ArrangementHolder.a;
                        Modifier2 fullWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        ju2 dimensLocal = ec9.c;
                        ((yy) composerImpl.j(dimensLocal)).getClass();
                        // The outer column takes fullWidth through y0 with 48.0f, then uses an e10
                        // arrangement with 12.0f and i18.H, with flags 48.
                        Modifier2 padded = hs3.y0(fullWidth, 48.0f);
                        di0 horizontalAlignment = i18.H;
                        ((yy) composerImpl.j(dimensLocal)).getClass();
                        Renderable columnPolicy = xg1.a(new e10(12.0f, true, new tb((byte) 23)), horizontalAlignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.T);
                        ww6 localMap = composerImpl.l();
                        Modifier2 materialized = as9.D(composerImpl, padded);
                        sl1.k.getClass();
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        rl1 setMeasurePolicy = hh7.y;
                        y77.s(composerImpl, setMeasurePolicy, columnPolicy);
                        rk1 setLocalMap = hh7.x;
                        y77.s(composerImpl, setLocalMap, localMap);
                        Integer integer = hashCode;
                        rl1 setCompositeKey = hh7.D;
                        y77.s(composerImpl, setCompositeKey, integer);
                        y77.r(composerImpl);
                        rk1 setModifier = hh7.r;
                        y77.s(composerImpl, setModifier, materialized);
                        Modifier2 headerWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        // This nested header column uses the same policy as case 4's column. It
                        // holds ls3.c and the title, and the p(true) right after the title closes
                        // it.
                        Renderable headerPolicy = xg1.a(columnArrangement, i18.G, composerImpl, 0);
                        int headerHashCode = Long.hashCode(composerImpl.T);
                        ww6 headerLocalMap = composerImpl.l();
                        Modifier2 headerMaterialized = as9.D(composerImpl, headerWidth);
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        y77.s(composerImpl, setMeasurePolicy, headerPolicy);
                        y77.s(composerImpl, setLocalMap, headerLocalMap);
                        cl1.z(headerHashCode, composerImpl, setCompositeKey, composerImpl);
                        y77.s(composerImpl, setModifier, headerMaterialized);
                        ((yy) composerImpl.j(dimensLocal)).getClass();
                        // ls3.c receives the base modifier through C0 with 12.0f in the fourth
                        // position and mask 7.
                        ls3.c(hs3.C0(baseModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), composerImpl, 0);
                        int login_password_title = com.evberio.bc4.feature.login.R$string.login_password_title;
                        ComposableLambdaFactory.f(new ResourceText(login_password_title), null, composerImpl, 0, 2);
                        // Closes only the header. The outer column stays open for the field and
                        // the buttons.
                        composerImpl.p(true);
                        // No inputs are passed to e37.z, and the init Action is created only when
                        // K returns the im1.a marker.
                        Object[] visibleInputs = new Object[0];
                        Object visibleInit = composerImpl.K();
                        if (visibleInit == empty) {
                            visibleInit = new n85((byte) 13);
                            composerImpl.i0(visibleInit);
                        }
                        // e37.z yields the visibility state from the n85 (tag 13) initializer. The
                        // password state below uses n85 (tag 14) the same way, and both results
                        // are cast to e56.
                        e56 passwordVisible = (e56) e37.z(visibleInputs, (Action) visibleInit, composerImpl, 48);
                        Object[] passwordInputs = new Object[0];
                        Object passwordInit = composerImpl.K();
                        if (passwordInit == empty) {
                            passwordInit = new n85((byte) 14);
                            composerImpl.i0(passwordInit);
                        }
                        e56 password = (e56) e37.z(passwordInputs, (Action) passwordInit, composerImpl, 48);
                        Modifier2 fieldWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        // The u15 block (tag 19) is built once and applied through r98.b with
                        // false to the full-width field modifier.
                        Object semanticsBlock = composerImpl.K();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new u15((byte) 19);
                            composerImpl.i0(semanticsBlock);
                        }
                        Modifier2 fieldModifier = r98.b(fieldWidth, false, (Callback) semanticsBlock);
                        // The password String is read from its state on each pass and converted by
                        // hs3.G0 into the field value.
                        Text fieldValue = hs3.G0((String) password.getValue());
                        int login_password_hint = com.evberio.bc4.feature.login.R$string.login_password_hint;
                        ResourceText hint = new ResourceText(login_password_hint);
                        MutableBounds baseColors = c77.k(composerImpl);
                        ju2 colorsLocal = ec9.a;
                        long accent = ((vw) composerImpl.j(colorsLocal)).d;
                        zf1 accentColor = new zf1(accent);
                        long accentAgain = ((vw) composerImpl.j(colorsLocal)).d;
                        zf1 accentColorAgain = new zf1(accentAgain);
                        Object baseThird = baseColors.c;
                        Object baseFourth = baseColors.d;
                        // The field colors copy c and d from c77.k's set but replace the first two
                        // entries with the accent, which is read twice from the vw at ec9.a.
                        MutableBounds fieldColors = new MutableBounds(accentColor, accentColorAgain, baseThird, baseFourth);
                        // When passwordVisible is true the shared dv7.J is used; otherwise a new
                        // yu6 is created on every pass.
                        oca transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? dv7.J : new yu6();
                        TypographySpec defaultOptions = TypographySpec.e;
                        // The keyboard options come from TypographySpec.a with 0, FALSE, 7, 7 and
                        // 112. Case 19 differs only in the third value, 6.
                        TypographySpec keyboardOptions = TypographySpec.a(0, Boolean.FALSE, 7, 7, 112);
                        // The keys are password and callback only. dg0 also captures state, but a
                        // new state does not cause a rebuild until one of the keys changes.
                        boolean submitChanged = composerImpl.f(password) | composerImpl.f(callback);
                        Object submit = composerImpl.K();
                        if (submitChanged || submit == empty) {
                            submit = new dg0(callback, password, state, (byte) 1);
                            composerImpl.i0(submit);
                        }
                        Callback submitAction = (Callback) submit;
                        // The same submit Callback fills all six slots, so every keyboard action
                        // runs the same submit.
                        EnterExitTransitions keyboardActions = new EnterExitTransitions(submitAction, submitAction, submitAction, submitAction, submitAction, submitAction);
                        boolean passwordChanged = composerImpl.f(password);
                        Object onValueChange = composerImpl.K();
                        if (passwordChanged || onValueChange == empty) {
                            // ua (tag 25) wraps password, so every edit goes through it. It is
                            // rebuilt only when f reports that password changed.
                            onValueChange = new ua(password, (byte) 25);
                            composerImpl.i0(onValueChange);
                        }
                        // The field receives the value, the change handler, the hint, the
                        // modifier, a trailing lambda keyed -1453153364 over passwordVisible, the
                        // colors, the keyboard options and actions, 1, and the transformation
                        // chosen above.
                        g97.e(fieldValue, (Callback) onValueChange, hint, fieldModifier, null, null, null, null, ComposableLambdaFactory.L(-1453153364, new gk5(passwordVisible, (byte) 0), composerImpl), null, fieldColors, null, false, false, keyboardOptions, keyboardActions, 1, transformation, composerImpl, 805306368, 12582912, 30192);
                        Modifier2 buttonWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        int login_next_button = com.evberio.bc4.feature.login.R$string.login_next_button;
                        ResourceText nextLabel = new ResourceText(login_next_button);
                        boolean busy = screenState.a;
                        // Next is disabled while screenState.a is true, and also whenever
                        // Strings.Z returns true for the password.
                        boolean nextEnabled = !busy && !Strings.Z((String) password.getValue());
                        boolean nextChanged = composerImpl.f(callback) | composerImpl.f(password);
                        Object onNext = composerImpl.K();
                        // onNext captures state as well, but only callback and password are
                        // checked for changes.
                        if (nextChanged || onNext == empty) {
                            // hk5 (tag 0) captures callback, state and password.
                            onNext = new hk5(callback, state, password, (byte) 0);
                            composerImpl.i0(onNext);
                        }
                        // busy is passed next to nextEnabled, so a busy screen both disables the
                        // button and hands over the busy flag itself.
                        ComposableLambdaFactory.a(nextLabel, busy, nextEnabled, (Action) onNext, buttonWidth, composerImpl, 24576);
                        // The link action is rebuilt when password or action changes. Both are
                        // captured by the a15 instance.
                        boolean linkChanged = composerImpl.f(password) | composerImpl.f(action);
                        Object onLink = composerImpl.K();
                        if (linkChanged || onLink == empty) {
                            onLink = new a15(action, password, (byte) 3);
                            composerImpl.i0(onLink);
                        }
                        // e07.c receives the remembered a15, null, dd6.b_2 and the values 384 and
                        // 2. The outer column then closes with p(true).
                        e07.c((Action) onLink, null, dd6.b_2, composerImpl, 384, 2);
                        composerImpl.p(true);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // In case 13, G is the list of MessageFormatter sections, F is an e56 holding
                    // a Boolean, C is the index holder and D is the callback handed to the i45
                    // content.
                    ArrayList sections = (ArrayList) valueG;
                    e56 expanded = (e56) valueF;
                    yt6 pageIndex = (yt6) valueC;
                    Callback callback = (Callback) valueD;
                    jm1 composer = (jm1) first;
                    int changed = (Integer) second;
                    boolean mayRecompose = (changed & 3) != 2;
                    do3 composerImpl = (do3) composer;
                    if (composerImpl.N(changed & 1, mayRecompose)) {
                        // The int from pageIndex.h() must be a valid index into sections. Outside
                        // 0 to size - 1, ArrayList.get throws IndexOutOfBoundsException.
                        uy6.h((MessageFormatter) sections.get(pageIndex.h()), null, null, ((pz) composerImpl.j(nz.b)).i, 0, 0, 0, 0, null, composerImpl, 0, 502);
                        // Unboxing throws NullPointerException if expanded holds null.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // m6 (tag 27) wraps expanded and is rebuilt when f reports that expanded
                        // changed. It is passed to p52.c next to isExpanded.
                        boolean expandedChanged = composerImpl.f(expanded);
                        Object toggle = composerImpl.K();
                        if (expandedChanged || toggle == empty) {
                            toggle = new m6(expanded, (byte) 27);
                            composerImpl.i0(toggle);
                        }
                        // The i45 content lambda receives callback, expanded, sections and
                        // pageIndex, so the dropdown body sees the same list and index as the
                        // label above it.
                        p52.c(isExpanded, (Action) toggle, null, 0L, null, false, ComposableLambdaFactory.L(-1382136430, new i45((byte) 5, callback, expanded, sections, pageIndex), composerImpl), composerImpl, 1572864, 60);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Case 14 forwards the color scheme, shapes, typography and content to qs5.a
                    // with w57.u(3073).
                    ig1 colorScheme = (ig1) valueG;
                    ne8 shapes = (ne8) valueC;
                    bs9 typography = (bs9) valueD;
                    ComposeContentLambda8 content = (ComposeContentLambda8) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    qs5.a(colorScheme, shapes, typography, content, composer, w57.u(3073));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ResourceIcon icon = (ResourceIcon) valueG;
                    // Case 15 passes the icon, the two wk1 parts from C and D, and the modifier to
                    // lq4.e.
                    wk1 firstPart = (wk1) valueC;
                    wk1 secondPart = (wk1) valueD;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    lq4.e(icon, firstPart, secondPart, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // For case 16, C and D are the two actions, passed to is3.Y in that order.
                    Action firstAction = (Action) valueC;
                    Action secondAction = (Action) valueD;
                    Modifier2 modifier = (Modifier2) valueG;
                    sp6 options = (sp6) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    is3.Y(firstAction, secondAction, modifier, options, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Case 17 forwards to i47.a, the same i47 whose h bounds the offsets in case
                    // 5.
                    Action action = (Action) valueC;
                    fi0 anchor = (fi0) valueG;
                    q47 config = (q47) valueD;
                    ComposeContentLambda8 content = (ComposeContentLambda8) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    i47.a(action, anchor, config, content, composer, w57.u(24577));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    // Case 18 forwards the model, the two callbacks in C-then-D order, and the
                    // modifier to uy6.e with w57.u(3073).
                    nx9 model = (nx9) valueG;
                    Callback firstCallback = (Callback) valueC;
                    Callback secondCallback = (Callback) valueD;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    uy6.e(model, firstCallback, secondCallback, modifier, composer, w57.u(3073));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Case 19 builds the password reset form. It uses the same outer column and
                    // header as case 12, then adds the reset text, an email field and a reset
                    // button.
                    e56 email = (e56) valueF;
                    Callback callback = (Callback) valueG;
                    xr7 screenState = (xr7) valueC;
                    mv8 emailValid = (mv8) valueD;
                    jm1 composer = (jm1) first;
                    int changed = (Integer) second;
                    boolean mayRecompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    do3 composerImpl = (do3) composer;
                    if (composerImpl.N(forceFlag, mayRecompose)) {
                        ArrangementHolder baseModifier = ArrangementHolder.a;
                        Modifier2 fullWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        ju2 dimensLocal = ec9.c;
                        ((yy) composerImpl.j(dimensLocal)).getClass();
                        Modifier2 padded = hs3.y0(fullWidth, 48.0f);
                        di0 horizontalAlignment = i18.H;
                        ((yy) composerImpl.j(dimensLocal)).getClass();
                        // The arrangement and padding are identical to case 12's outer column.
                        Renderable columnPolicy = xg1.a(new e10(12.0f, true, new tb((byte) 23)), horizontalAlignment, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.T);
                        ww6 localMap = composerImpl.l();
                        Modifier2 materialized = as9.D(composerImpl, padded);
                        sl1.k.getClass();
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        rl1 setMeasurePolicy = hh7.y;
                        y77.s(composerImpl, setMeasurePolicy, columnPolicy);
                        rk1 setLocalMap = hh7.x;
                        y77.s(composerImpl, setLocalMap, localMap);
                        Integer integer = hashCode;
                        rl1 setCompositeKey = hh7.D;
                        y77.s(composerImpl, setCompositeKey, integer);
                        y77.r(composerImpl);
                        rk1 setModifier = hh7.r;
                        y77.s(composerImpl, setModifier, materialized);
                        Modifier2 headerWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        Renderable headerPolicy = xg1.a(columnArrangement, i18.G, composerImpl, 0);
                        int headerHashCode = Long.hashCode(composerImpl.T);
                        ww6 headerLocalMap = composerImpl.l();
                        Modifier2 headerMaterialized = as9.D(composerImpl, headerWidth);
                        composerImpl.b0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.l0();
                        }
                        y77.s(composerImpl, setMeasurePolicy, headerPolicy);
                        y77.s(composerImpl, setLocalMap, headerLocalMap);
                        cl1.z(headerHashCode, composerImpl, setCompositeKey, composerImpl);
                        y77.s(composerImpl, setModifier, headerMaterialized);
                        ((yy) composerImpl.j(dimensLocal)).getClass();
                        ls3.c(hs3.C0(baseModifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), composerImpl, 0);
                        Modifier2 titleWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        int login_password_reset = com.evberio.bc4.feature.login.R$string.login_password_reset;
                        // Unlike case 12, this title receives titleWidth and the values 48 and 0
                        // instead of null, 0 and 2.
                        ComposableLambdaFactory.f(new ResourceText(login_password_reset), titleWidth, composerImpl, 48, 0);
                        composerImpl.p(true);
                        Modifier2 textWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        ((yy) composerImpl.j(dimensLocal)).getClass();
                        // The reset text uses a full-width modifier passed through A0 with 0.0f,
                        // 16.0f and 1.
                        Modifier2 textModifier = hs3.A0(textWidth, 0.0f, 16.0f, 1);
                        int login_password_reset_text = com.evberio.bc4.feature.login.R$string.login_password_reset_text;
                        vs5.h(new ResourceText(login_password_reset_text), textModifier, 0, composerImpl, 0, 4);
                        Modifier2 fieldWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        Object semanticsBlock = composerImpl.K();
                        if (semanticsBlock == empty) {
                            // The sj7 block (tag 5) is built once and applied through r98.b, as
                            // the u15 block is in case 12.
                            semanticsBlock = new sj7((byte) 5);
                            composerImpl.i0(semanticsBlock);
                        }
                        Modifier2 fieldModifier = r98.b(fieldWidth, false, (Callback) semanticsBlock);
                        Text fieldValue = hs3.G0((String) email.getValue());
                        int login_password_reset_email_hint = com.evberio.bc4.feature.login.R$string.login_password_reset_email_hint;
                        ResourceText hint = new ResourceText(login_password_reset_email_hint);
                        TypographySpec defaultOptions = TypographySpec.e;
                        TypographySpec keyboardOptions = TypographySpec.a(0, Boolean.FALSE, 6, 7, 112);
                        // lh1 captures exactly the two keys checked here, email and callback.
                        boolean submitChanged = composerImpl.f(email) | composerImpl.f(callback);
                        Object submit = composerImpl.K();
                        if (submitChanged || submit == empty) {
                            submit = new lh1(callback, email, (byte) 2);
                            composerImpl.i0(submit);
                        }
                        Callback submitAction = (Callback) submit;
                        EnterExitTransitions keyboardActions = new EnterExitTransitions(submitAction, submitAction, submitAction, submitAction, submitAction, submitAction);
                        MutableBounds baseColors = c77.k(composerImpl);
                        ju2 colorsLocal = ec9.a;
                        long accent = ((vw) composerImpl.j(colorsLocal)).d;
                        zf1 accentColor = new zf1(accent);
                        long accentAgain = ((vw) composerImpl.j(colorsLocal)).d;
                        zf1 accentColorAgain = new zf1(accentAgain);
                        Object baseThird = baseColors.c;
                        Object baseFourth = baseColors.d;
                        MutableBounds fieldColors = new MutableBounds(accentColor, accentColorAgain, baseThird, baseFourth);
                        boolean emailChanged = composerImpl.f(email);
                        Object onValueChange = composerImpl.K();
                        if (emailChanged || onValueChange == empty) {
                            // ay6 (tag 4) wraps email and is rebuilt when f reports that email
                            // changed.
                            onValueChange = new ay6(email, (byte) 4);
                            composerImpl.i0(onValueChange);
                        }
                        // Unlike case 12, no trailing lambda and no transformation are passed
                        // here, and the flag values differ.
                        g97.e(fieldValue, (Callback) onValueChange, hint, fieldModifier, null, null, null, null, null, null, fieldColors, null, false, false, keyboardOptions, keyboardActions, 1, null, composerImpl, 0, 12582912, 292848);
                        Modifier2 buttonWidth = androidx.compose.foundation.layout.b.d(baseModifier, 1.0f);
                        int login_password_reset_button = com.evberio.bc4.feature.login.R$string.login_password_reset_button;
                        ResourceText resetLabel = new ResourceText(login_password_reset_button);
                        boolean busy = screenState.a;
                        // Reset needs both a non-busy screen and emailValid holding true. Unboxing
                        // throws NullPointerException if emailValid holds null.
                        boolean resetEnabled = !busy && (Boolean) emailValid.getValue();
                        // ch1 captures exactly the two keys checked here, callback and email.
                        boolean resetChanged = composerImpl.f(callback) | composerImpl.f(email);
                        Object onReset = composerImpl.K();
                        if (resetChanged || onReset == empty) {
                            onReset = new ch1(callback, email, (byte) 6);
                            composerImpl.i0(onReset);
                        }
                        // As in case 12, busy is passed next to the enabled flag.
                        ComposableLambdaFactory.a(resetLabel, busy, resetEnabled, (Action) onReset, buttonWidth, composerImpl, 24576);
                        // Closes the outer column. The header was already closed right after its
                        // title.
                        composerImpl.p(true);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Case 20 forwards the text, the callback, the action and the modifier to
                    // r77.e with w57.u(1).
                    String text = (String) valueG;
                    Callback callback = (Callback) valueD;
                    Action action = (Action) valueC;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    r77.e(text, callback, action, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 21:
                // Opcodes 21, 23 and 24 run in separate methods, which read the fields themselves.
                return renderSection(first, second);
            case 22:
                {
                    // Case 22 forwards the text, the model, the action and the modifier to s17.b.
                    // Opcode 23 calls the same class's d.
                    MessageFormatter text = (MessageFormatter) valueG;
                    d3a model = (d3a) valueD;
                    Action action = (Action) valueC;
                    Modifier2 modifier = (Modifier2) valueF;
                    jm1 composer = (jm1) first;
                    ((Integer) second).intValue();
                    s17.b(text, model, action, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 23:
                return dispatchToHelper(first, second);
            case 24:
                return renderContainer(first, second);
            default:
                {
                    // The default branch lays out three tabs in order: MyStuff through h47.c, Home
                    // through h47.b, and Hey through h47.a.
                    NavigationTab selectedTab = (NavigationTab) valueG;
                    Callback onTabSelected = (Callback) valueD;
                    Action action = (Action) valueC;
                    lt9 heyState = (lt9) valueF;
                    jm1 composer = (jm1) first;
                    int changed = (Integer) second;
                    boolean mayRecompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    do3 composerImpl = (do3) composer;
                    if (composerImpl.N(forceFlag, mayRecompose)) {
                        // These tests use ==, so a null selectedTab leaves all three tabs
                        // unselected. At most one of the three flags can be true.
                        boolean myStuffSelected = selectedTab == NavigationTab.MyStuff;
                        ResourceIcon myStuffIcon = new ResourceIcon(com.evberio.shared.library.origin.R.drawable.ic_tab_my_stuff);
                        ResourceIcon myStuffSolidIcon = new ResourceIcon(com.evberio.shared.library.origin.R.drawable.ic_tab_my_stuff_solid);
                        ResourceText myStuffLabel = new ResourceText(com.evberio.bc4.feature.navigation.R$string.navigation_tab_my_stuff);
                        // f is called once per tab on the same onTabSelected, so each of the three
                        // remembered d51 objects is checked on its own.
                        boolean myStuffChanged = composerImpl.f(onTabSelected);
                        Object onMyStuff = composerImpl.K();
                        // Each tab wraps the same onTabSelected in a d51 with its own tag (25, 26,
                        // 27). Each is rebuilt only when onTabSelected changes.
                        if (myStuffChanged || onMyStuff == empty) {
                            onMyStuff = new d51(onTabSelected, (byte) 25);
                            composerImpl.i0(onMyStuff);
                        }
                        // h47.c receives the selected flag, both icons, the label and the
                        // remembered d51, with null and flags 0.
                        h47.c(myStuffSelected, myStuffIcon, myStuffSolidIcon, myStuffLabel, (Action) onMyStuff, null, composerImpl, 0);
                        // Only the home tab also receives action, passed alongside its own
                        // remembered callback.
                        boolean homeSelected = selectedTab == NavigationTab.Home;
                        boolean homeChanged = composerImpl.f(onTabSelected);
                        Object onHome = composerImpl.K();
                        if (homeChanged || onHome == empty) {
                            onHome = new d51(onTabSelected, (byte) 26);
                            composerImpl.i0(onHome);
                        }
                        // The Home tab takes no icons or label here, only its flag and the two
                        // actions.
                        h47.b(homeSelected, (Action) onHome, action, null, composerImpl, 0);
                        boolean heySelected = selectedTab == NavigationTab.Hey;
                        ResourceIcon heyIcon = new ResourceIcon(com.evberio.shared.library.origin.R.drawable.ic_tab_hey);
                        ResourceIcon heySolidIcon = new ResourceIcon(com.evberio.shared.library.origin.R.drawable.ic_tab_hey_solid);
                        ResourceText heyLabel = new ResourceText(com.evberio.bc4.feature.navigation.R$string.navigation_tab_hey);
                        boolean heyChanged = composerImpl.f(onTabSelected);
                        Object onHey = composerImpl.K();
                        if (heyChanged || onHey == empty) {
                            onHey = new d51(onTabSelected, (byte) 27);
                            composerImpl.i0(onHey);
                        }
                        // Only the Hey tab receives the lt9 state from F, as its first argument.
                        h47.a(heyState, heySelected, heyIcon, heySolidIcon, heyLabel, (Action) onHey, null, composerImpl, 0);
                    } else {
                        composerImpl.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
