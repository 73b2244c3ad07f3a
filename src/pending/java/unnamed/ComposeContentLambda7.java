/*
 * Bundles many small composable bodies into one two-argument callable. A constructor fixes a kind
 * tag and up to five captured objects. invoke(o, o1) switches on that tag, treats o as the
 * composer and o1 as an Integer of change flags, and then either emits layout nodes itself or
 * forwards the captured values to another composable function. Bodies 0, 4, 10 to 14, 16 and 18
 * first pass the flags to composer.N and call composer.Q when it declines. The other bodies only
 * check that o1 is an Integer and pass a fixed flag value instead. Each node opened with b0 is
 * closed by a matching p(true), and each X group is closed by p(false).
 */
package unnamed;

import com.evberio.shared.library.lexxy.R;
import androidx.compose.ui.node.LayoutNode;

import com.evberio.bc4.app.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Composable lambda whose body is selected by {@link #kind}; the five captured values are
 * interpreted differently by each body.
 */
public final class ComposeContentLambda7 implements om3 {
    /**
     * Set once by the constructor. Values 0, 2, 8 to 11, 13 to 15 and 18 come from the typed
     * constructors. Any other value can only come from the two constructors that take kind as an
     * argument. invoke sends values that have no case of their own, such as 6, 7, anything above
     * 18 or anything below 0, to the default body.
     */
    public final byte kind;
    /**
     * Each typed constructor stores its arguments in the slot that the matching invoke case reads
     * back, so the slot decides a value's role, not the parameter position. If a constructor's
     * assignments change without the cast in its case changing too, invoke throws
     * ClassCastException.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 18, read by renderScaffoldContent: third is the navigation action, fourth the uz9
     * state, first the e56 holder, and second and fifth the two callbacks that reach the middle
     * slot lambda.
     */
    public ComposeContentLambda7(yl3 third, uz9 fourth, e56 first, am3 second, am3 fifth) { this.kind = 18; this.third = third; this.fourth = fourth; this.first = first; this.second = second; this.fifth = fifth; }

    /**
     * Kind 11: the vk5 goes to second because case 11 reads its d flag from there. first holds the
     * dialog-visibility value, third the primary action, fourth the dialog confirm action and
     * fifth the sign-up action.
     */
    public ComposeContentLambda7(vk5 second, yl3 third, e56 first, yl3 fourth, yl3 fifth) { this.kind = 11; this.second = second; this.third = third; this.first = first; this.fourth = fourth; this.fifth = fifth; }

    /**
     * Kind 14: first is the size holder filled by the measuring callback, fifth the box content,
     * third the overlay drawn after it and fourth the overlay's dismiss action.
     */
    public ComposeContentLambda7(d06 second, e56 first, kk1 fifth, yf0 third, yl3 fourth) { this.kind = 14; this.second = second; this.first = first; this.fifth = fifth; this.third = third; this.fourth = fourth; }

    /**
     * Kind 0: title and subtitle go to third and fourth. Together with first and second they feed
     * the click handler built in case 0 and decide when it is rebuilt. fifth is the row content.
     */
    public ComposeContentLambda7(e56 first, am3 second, String third, String fourth, boolean unusedFlag, kk1 fifth) { this.kind = 0; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth; }

    /**
     * Kind 15: case 15 forwards the slots in first, fourth, third, second, fifth order, so the kb9
     * stored in fourth becomes the second argument of p57.i.
     */
    public ComposeContentLambda7(vx9 first, kb9 fourth, String third, am3 second, d06 fifth, int unusedFlags) { this.kind = 15; this.first = first; this.fourth = fourth; this.third = third; this.second = second; this.fifth = fifth; }

    /**
     * Kind 13: the activity supplies the two view models and the callbacks. The four e56 holders
     * are read with getValue each time case 13 runs, not here.
     */
    public ComposeContentLambda7(MainActivity second, e56 first, e56 third, e56 fourth, e56 fifth) { this.kind = 13; this.second = second; this.first = first; this.third = third; this.fourth = fourth; this.fifth = fifth; }

    /**
     * Generic form for the kinds that have no typed constructor. The values are stored without
     * checks, so a wrong type only shows up as a ClassCastException when invoke casts it.
     */
    public ComposeContentLambda7(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) { this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth; }

    /**
     * Stores the same five slots as the six-argument generic form, with kind as the last argument.
     */
    public ComposeContentLambda7(Object first, Object second, Object third, Object fourth, Object fifth, int unusedFlags, byte kind) { this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth; }

    /**
     * Kind 8: the ys7 label sits in first and the text in third. Case 8 forwards them as text,
     * callback, label, modifier, style.
     */
    public ComposeContentLambda7(String third, am3 second, ys7 first, d06 fourth, zk1 fifth, int unusedFlags) { this.kind = 8; this.third = third; this.second = second; this.first = first; this.fourth = fourth; this.fifth = fifth; }

    /**
     * Kind 2: the three strings are spread over third, fourth and first. Case 2 passes them to
     * p52.e in that order, so the string stored in first becomes the third string argument.
     */
    public ComposeContentLambda7(String third, String fourth, String first, yl3 second, d06 fifth, int unusedFlags) { this.kind = 2; this.third = third; this.fourth = fourth; this.first = first; this.second = second; this.fifth = fifth; }

    /**
     * Kind 10: first and fifth hold the two color lists, and third and fourth the matching
     * selected values. second is the single change callback that all three handlers in case 10
     * wrap.
     */
    public ComposeContentLambda7(List first, String third, am3 second, List fifth, String fourth) { this.kind = 10; this.first = first; this.third = third; this.second = second; this.fifth = fifth; this.fourth = fourth; }

    /**
     * Kind 9: the hu9 options in third are passed to i68.h ahead of the action in fourth and the
     * callback in second.
     */
    public ComposeContentLambda7(sg1 first, hu9 third, yl3 fourth, am3 second, d06 fifth, int unusedFlags) { this.kind = 9; this.first = first; this.third = third; this.fourth = fourth; this.second = second; this.fifth = fifth; }

    /**
     * Body of kind 16. It emits an outer node whose modifier is the captured modifier passed
     * through ks3.j, with the color resolved by color.a and the shape, and whose measure policy is
     * a je5 built from the mode. Inside it goes an inner node with a qm0.c policy, and the content
     * runs inside that inner node. The two p(true) calls at the end close the inner node and then
     * the outer one, matching the two openings.
     */
    private final Object renderHeaderRow(Object o, Object o1) {
        d06 modifier = (d06) this.first;
        wk1 color = (wk1) this.second;
        iw7 shape = (iw7) this.third;
        jd8 mode = (jd8) this.fourth;
        kk1 content = (kk1) this.fifth;
        jm1 composerArg = (jm1) o;
        int changedFlags = (Integer) o1;
        // Bits 0 and 1 of the flags drive the check. Flags 2 give changed false and force 0, flags
        // 3 give changed true and force 1, and flags 6 give 6 & 3 = 2, so changed is false.
        // composer.N receives both values.
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        do3 composer = (do3) composerArg;
        if (composer.N(forceFlag, changed)) {
            d06 background = ks3.j(modifier, color.a(composer), shape);
            // The policy depends only on the mode. It is rebuilt when composer.d reports a change
            // for the mode's ordinal or when the stored value is the im1.a marker; otherwise the
            // stored je5 is reused.
            boolean modeChanged = composer.d(mode.ordinal());
            Object remembered = composer.K();
            if (modeChanged || remembered == im1.a) {
                remembered = new je5(mode, (byte) 1);
                composer.i0(remembered);
            }
            et5 measurePolicy = (et5) remembered;
            // The key hash, local map and materialized modifier are taken before b0 opens the
            // node, then written into it through y77.s below.
            int compositeKeyHash = Long.hashCode(composer.T);
            ww6 localMap = composer.l();
            d06 materialized = as9.D(composer, background);
            sl1.k.getClass();
            composer.b0();
            boolean inserting = composer.S;
            c24 nodeFactory = LayoutNode.g0;
            // When composer.S is true, a node is created from the LayoutNode.g0 factory with k;
            // otherwise l0 is called. The y77.s updates after this run on both paths.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            rl1 setMeasurePolicy = hh7.y;
            y77.s(composer, setMeasurePolicy, measurePolicy);
            rk1 setLocalMap = hh7.x;
            y77.s(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            rl1 setKeyHash = hh7.D;
            y77.s(composer, setKeyHash, keyHash);
            // y77.r sits between the key-hash update and the modifier update, the same order used
            // by every node emission in this file.
            y77.r(composer);
            rk1 setModifier = hh7.r;
            y77.s(composer, setModifier, materialized);
            // The inner node gets a fixed qm0.c policy with alignment i18.d and false, plus the
            // bare a06.a modifier, so only the outer node carries the ks3.j modifier.
            et5 boxPolicy = qm0.c(i18.d, false);
            int innerKeyHash = Long.hashCode(composer.T);
            ww6 innerLocalMap = composer.l();
            d06 innerMaterialized = as9.D(composer, a06.a);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            y77.s(composer, setMeasurePolicy, boxPolicy);
            y77.s(composer, setLocalMap, innerLocalMap);
            // cl1.z receives the inner key hash and the same setKeyHash setter, in place of the
            // direct y77.s call used for the outer node.
            cl1.z(innerKeyHash, composer, setKeyHash, composer);
            y77.s(composer, setModifier, innerMaterialized);
            Integer contentFlags = 6;
            // The content gets vm0.a as its first argument and the fixed flag value 6, not the
            // incoming flags.
            content.n(vm0.a, composer, contentFlags);
            composer.p(true);
            composer.p(true);
        } else {
            // Reached when composer.N declines. No node was opened, so no p(true) is issued.
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of kind 17. It checks that o1 is an Integer and then forwards the five captured values
     * to x27.c with w57.u(1) as the flags. A null o1 throws NullPointerException and a non-Integer
     * throws ClassCastException.
     */
    private final Object renderSheetContent(Object o, Object o1) {
        wj8 state = (wj8) this.first;
        am3 callback = (am3) this.second;
        yl3 action = (yl3) this.third;
        yl3 secondAction = (yl3) this.fourth;
        d06 modifier = (d06) this.fifth;
        jm1 composer = (jm1) o;
        ((Integer) o1).getClass();
        x27.c(state, callback, action, secondAction, modifier, composer, w57.u(1));
        return Unit.INSTANCE;
    }

    /**
     * Body of kind 18. When composer.N accepts, it calls a57.d with three null leading arguments
     * and three slot lambdas, each wrapped by bu5.L under its own fixed integer key. The first
     * lambda gets the navigation action, the second the two callbacks, the holder and the state,
     * and the third only the state.
     */
    private final Object renderScaffoldContent(Object o, Object o1) {
        yl3 onNavigate = (yl3) this.third;
        uz9 state = (uz9) this.fourth;
        e56 visibility = (e56) this.first;
        am3 callback = (am3) this.second;
        am3 secondCallback = (am3) this.fifth;
        jm1 composerArg = (jm1) o;
        int changedFlags = (Integer) o1;
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        do3 composer = (do3) composerArg;
        if (composer.N(forceFlag, changed)) {
            // 224256 and 7 are passed through unchanged as the two trailing int arguments of
            // a57.d.
            a57.d(null, null, null, bu5.L(2097002806, new n70(onNavigate, (byte) 6), composer),
                    bu5.L(-755275745, new i45((byte) 8, callback, visibility, state, secondCallback), composer),
                    bu5.L(143489976, new qp6(state, (byte) 20), composer),
                    composer, 224256, 7);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point for every kind. It reads the five fields and a few shared constants into locals
     * once, then dispatches on kind. Kinds 16, 17 and 18 are handed to the private methods above,
     * and every kind without a case falls through to default.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        // These constants are shared by several cases: the empty modifier, the top arrangement,
        // the node factory, and the im1.a marker that each stored-value check compares against.
        a06 emptyModifier = a06.a;
        c10 topArrangement = h10.c;
        c24 nodeFactory = LayoutNode.g0;
        xu7 emptySlot = im1.a;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Clickable row. A handler built from onClick, state, title and subtitle is
                    // wrapped in fu6 and combined through x with a bz5 that uses d26.e. The result
                    // becomes the modifier of a single row node, whose content receives zw7.a.
                    e56 state = (e56) first;
                    am3 onClick = (am3) second;
                    String title = (String) third;
                    String subtitle = (String) fourth;
                    kk1 content = (kk1) fifth;
                    jm1 composerArg = (jm1) o;
                    int changedFlags = (Integer) o1;
                    boolean changed = (changedFlags & 3) != 2;
                    do3 composer = (do3) composerArg;
                    if (composer.N(changedFlags & 1, changed)) {
                        // Group 407549954 is opened and closed right away before the node, and
                        // group 409301826 the same way after it. Each X is paired with its own
                        // p(false).
                        composer.X(407549954);
                        composer.p(false);
                        // Single | keeps all four f checks running on every pass, where || would
                        // skip the later ones once one returned true. The handler is rebuilt when
                        // any check is true or the stored value is the marker.
                        boolean inputsChanged = composer.f(state) | composer.f(onClick) | composer.f(title) | composer.f(subtitle);
                        Object remembered = composer.K();
                        if (inputsChanged || remembered == emptySlot) {
                            bn clickHandler = new bn((byte) 6, onClick, state, title, subtitle);
                            composer.i0(clickHandler);
                            remembered = clickHandler;
                        }
                        am3 handler = (am3) remembered;
                        d06 clickable = new fu6(handler);
                        ((os5) composer.j(qs5.a)).getClass();
                        // The os5 value read through qs5.a just above is only type-checked; a null
                        // or wrong type throws there before the modifier is built.
                        d26 defaults = d26.a;
                        zr8 indication = d26.e;
                        indication.getClass();
                        d06 rowModifier = clickable.x(new bz5(false, false, indication));
                        // Row policy built from h10.a and i18.y with flags 0.
                        ww7 rowPolicy = uw7.a(h10.a, i18.y, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        ww6 localMap = composer.l();
                        d06 materialized = as9.D(composer, rowModifier);
                        sl1.k.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        y77.s(composer, hh7.y, rowPolicy);
                        y77.s(composer, hh7.x, localMap);
                        Integer keyHash = compositeKeyHash;
                        y77.s(composer, hh7.D, keyHash);
                        y77.r(composer);
                        y77.s(composer, hh7.r, materialized);
                        Integer contentFlags = 6;
                        content.n(zw7.a, composer, contentFlags);
                        // Closes the row node opened by b0 above, before the trailing group.
                        composer.p(true);
                        composer.X(409301826);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Pure forwarding: o1 is only checked to be an Integer, and wja.a receives
                    // w57.u(1) instead of it.
                    vz9 state = (vz9) first;
                    am3 callback = (am3) second;
                    om3 content = (om3) third;
                    am3 secondCallback = (am3) fourth;
                    d06 modifier = (d06) fifth;
                    jm1 composer = (jm1) o;
                    ((Integer) o1).getClass();
                    wja.a(state, callback, content, secondCallback, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Reads first as the third string, matching the assignments in the typed
                    // kind-2 constructor.
                    String text = (String) third;
                    String secondText = (String) fourth;
                    String thirdText = (String) first;
                    yl3 action = (yl3) second;
                    d06 modifier = (d06) fifth;
                    jm1 composer = (jm1) o;
                    ((Integer) o1).getClass();
                    p52.e(text, secondText, thirdText, action, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 has no typed constructor. The two hg1 values in third and fourth go
                    // between the modifier and the content, with w57.u(24577) as flags.
                    yl3 action = (yl3) first;
                    d06 modifier = (d06) second;
                    hg1 startValue = (hg1) third;
                    hg1 endValue = (hg1) fourth;
                    kk1 content = (kk1) fifth;
                    jm1 composer = (jm1) o;
                    ((Integer) o1).getClass();
                    zh0.f(action, modifier, startValue, endValue, content, composer, w57.u(24577));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Column holding a title text followed by the same i68.g message block that
                    // case 5 calls directly. Here the block gets a fixed padded modifier and flags
                    // 0 instead of a captured modifier.
                    ys7 titleText = (ys7) first;
                    kb9 config = (kb9) second;
                    ys7 messageText = (ys7) third;
                    yl3 onConfirm = (yl3) fourth;
                    yl3 onDismiss = (yl3) fifth;
                    jm1 composerArg = (jm1) o;
                    int changedFlags = (Integer) o1;
                    boolean changed = (changedFlags & 3) != 2;
                    do3 composer = (do3) composerArg;
                    if (composer.N(changedFlags & 1, changed)) {
                        yg1 columnPolicy = xg1.a(topArrangement, i18.G, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        ww6 localMap = composer.l();
                        a06 modifierBase = a06.a;
                        d06 materialized = as9.D(composer, modifierBase);
                        sl1.k.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        y77.s(composer, hh7.y, columnPolicy);
                        y77.s(composer, hh7.x, localMap);
                        Integer keyHash = compositeKeyHash;
                        y77.s(composer, hh7.D, keyHash);
                        y77.r(composer);
                        y77.s(composer, hh7.r, materialized);
                        // The title modifier starts from a06.a limited by b.u with 0, 400 and a
                        // final 1, and is then passed through hs3.y0 with 24.
                        d06 heightLimited = androidx.compose.foundation.layout.b.u(modifierBase, 0.0F, 400.0F, 1);
                        ju2 themeLocal = nz.c;
                        ((zy) composer.j(themeLocal)).getClass();
                        // The nz.c reads around this call only type-check the value they return;
                        // nothing from them reaches uy6.h or i68.g.
                        uy6.h(titleText, hs3.y0(heightLimited, 24.0F), null, null, 0, 0, 0, 0, null, composer, 0, 508);
                        ((zy) composer.j(themeLocal)).getClass();
                        ((zy) composer.j(themeLocal)).getClass();
                        ((zy) composer.j(themeLocal)).getClass();
                        // The message-block modifier is a06.a passed through hs3.C0 with 0, 16,
                        // 12, 8 and 1, then combined through x with a new lz3.
                        i68.g(config, messageText, onConfirm, onDismiss, hs3.C0(modifierBase, 0.0F, 16.0F, 12.0F, 8.0F, 1).x(new lz3()), composer, 0);
                        // Closes the single column node opened above.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Direct form of the message block from case 4: the caller supplies the
                    // modifier, and the flags are w57.u(1).
                    kb9 config = (kb9) first;
                    ys7 messageText = (ys7) second;
                    yl3 onConfirm = (yl3) third;
                    yl3 onDismiss = (yl3) fourth;
                    d06 modifier = (d06) fifth;
                    jm1 composer = (jm1) o;
                    ((Integer) o1).getClass();
                    i68.g(config, messageText, onConfirm, onDismiss, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Forwarded to os3.k as text, callback, label, modifier and style, with
                    // w57.u(3073) as flags.
                    String text = (String) third;
                    am3 callback = (am3) second;
                    ys7 label = (ys7) first;
                    d06 modifier = (d06) fourth;
                    zk1 style = (zk1) fifth;
                    jm1 composer = (jm1) o;
                    ((Integer) o1).getClass();
                    os3.k(text, callback, label, modifier, style, composer, w57.u(3073));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Forwarded to i68.h with the options ahead of the action and the callback,
                    // and w57.u(385) as flags.
                    sg1 state = (sg1) first;
                    hu9 options = (hu9) third;
                    yl3 action = (yl3) fourth;
                    am3 callback = (am3) second;
                    d06 modifier = (d06) fifth;
                    jm1 composer = (jm1) o;
                    ((Integer) o1).getClass();
                    i68.h(state, options, action, callback, modifier, composer, w57.u(385));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Column of two k95.a pickers, one for the color list and one for the
                    // background list, followed by a clickable box that shows the
                    // lexxy_highlight_remove string. All three click handlers wrap the same
                    // onChange with different tags: a30 tag 9 for the first list, a30 tag 10 for
                    // the second, and d51 tag 14 for the box.
                    List colors = (List) first;
                    String selectedColor = (String) third;
                    am3 onChange = (am3) second;
                    List backgroundColors = (List) fifth;
                    String selectedBackground = (String) fourth;
                    jm1 composerArg = (jm1) o;
                    int changedFlags = (Integer) o1;
                    boolean changed = (changedFlags & 3) != 2;
                    do3 composer = (do3) composerArg;
                    if (composer.N(changedFlags & 1, changed)) {
                        ju2 spacingLocal = fc9.e;
                        // Spacing comes from the hd8 read through fc9.e. b() sets the gap of the
                        // e10 arrangement, f() and g() the column padding, and f() is used again
                        // for the box padding below.
                        float spacing = ((hd8) composer.j(spacingLocal)).b();
                        e10 arrangement = new e10(spacing, true, new tb((byte) 23));
                        d06 padded = hs3.z0(emptyModifier, ((hd8) composer.j(spacingLocal)).f(), ((hd8) composer.j(spacingLocal)).g());
                        yg1 columnPolicy = xg1.a(arrangement, i18.G, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        ww6 localMap = composer.l();
                        d06 materialized = as9.D(composer, padded);
                        sl1.k.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        rl1 setMeasurePolicy = hh7.y;
                        y77.s(composer, setMeasurePolicy, columnPolicy);
                        rk1 setLocalMap = hh7.x;
                        y77.s(composer, setLocalMap, localMap);
                        Integer keyHash = compositeKeyHash;
                        rl1 setKeyHash = hh7.D;
                        y77.s(composer, setKeyHash, keyHash);
                        y77.r(composer);
                        rk1 setModifier = hh7.r;
                        y77.s(composer, setModifier, materialized);
                        // Each handler's rebuild check looks only at onChange. The lists and
                        // selected strings go straight to k95.a and are never stored.
                        boolean colorHandlerChanged = composer.f(onChange);
                        Object colorHandler = composer.K();
                        if (colorHandlerChanged || colorHandler == emptySlot) {
                            colorHandler = new a30(onChange, (byte) 9);
                            composer.i0(colorHandler);
                        }
                        k95.a(colors, selectedColor, (am3) colorHandler, composer, 0);
                        boolean backgroundHandlerChanged = composer.f(onChange);
                        Object backgroundHandler = composer.K();
                        if (backgroundHandlerChanged || backgroundHandler == emptySlot) {
                            backgroundHandler = new a30(onChange, (byte) 10);
                            composer.i0(backgroundHandler);
                        }
                        k95.a(backgroundColors, selectedBackground, (am3) backgroundHandler, composer, 0);
                        fi0 center = i18.j;
                        // The box modifier is built from the inside out. It starts at full width
                        // through b.d with 1.0, then goes through jc2.q with k95.a, then ks3.j
                        // with the fc9.c color f() and bu5.k. After that, b.b makes it clickable
                        // with removeHandler, and hs3.A0 pads it last.
                        d06 removeBackground = ks3.j(jc2.q(androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F), k95.a),
                                ((gd8) composer.j(fc9.c)).f(), bu5.k);
                        boolean removeHandlerChanged = composer.f(onChange);
                        Object removeHandler = composer.K();
                        if (removeHandlerChanged || removeHandler == emptySlot) {
                            removeHandler = new d51(onChange, (byte) 14);
                            composer.i0(removeHandler);
                        }
                        d06 removeModifier = hs3.A0(androidx.compose.foundation.b.b(removeBackground, false, null, null, (yl3) removeHandler, 15), 0.0F,
                                ((hd8) composer.j(spacingLocal)).f(), 1);
                        // Box centered by i18.j, with the remove text as its only child.
                        et5 boxPolicy = qm0.c(center, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        ww6 boxLocalMap = composer.l();
                        d06 boxMaterialized = as9.D(composer, removeModifier);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        y77.s(composer, setMeasurePolicy, boxPolicy);
                        y77.s(composer, setLocalMap, boxLocalMap);
                        cl1.z(boxKeyHash, composer, setKeyHash, composer);
                        y77.s(composer, setModifier, boxMaterialized);
                        int lexxy_highlight_remove = R.string.lexxy_highlight_remove;
                        uy6.h(new ys7(lexxy_highlight_remove), null, null, null, 0, 0, 0, 0, null, composer, 0, 510);
                        // The first p(true) closes the box and the second closes the column, in
                        // the reverse of their opening order.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Shows an optional sign-up block, then always the lq4.l primary row, then,
                    // while dialogVisible holds true, the lq4.d confirmation dialog.
                    vk5 state = (vk5) second;
                    yl3 onPrimaryAction = (yl3) third;
                    e56 dialogVisible = (e56) first;
                    yl3 onDialogConfirm = (yl3) fourth;
                    yl3 onSignUp = (yl3) fifth;
                    jm1 composerArg = (jm1) o;
                    int changedFlags = (Integer) o1;
                    boolean changed = (changedFlags & 3) != 2;
                    do3 composer = (do3) composerArg;
                    if (composer.N(changedFlags & 1, changed)) {
                        // The sign-up block appears only when state.d is true; case 12 shows its
                        // own sign-up entry only when state.d is false. Each branch opens its own
                        // X group key and ends it with p(false).
                        if (state.d) {
                            composer.X(397742926);
                            d06 fullWidth = androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F);
                            ju2 dimensLocal = ec9.c;
                            ((yy) composer.j(dimensLocal)).getClass();
                            ((yy) composer.j(dimensLocal)).getClass();
                            // The padding of 48 and 12 and the arrangement gap of 12 are literals.
                            // The yy values read through ec9.c are only type-checked.
                            d06 padded = hs3.z0(fullWidth, 48.0F, 12.0F);
                            di0 centerHorizontally = i18.H;
                            ((yy) composer.j(dimensLocal)).getClass();
                            // The column policy gets flag 48 along with the horizontally centered
                            // alignment i18.H.
                            yg1 columnPolicy = xg1.a(new e10(12.0F, true, new tb((byte) 23)), centerHorizontally, composer, 48);
                            int compositeKeyHash = Long.hashCode(composer.T);
                            ww6 localMap = composer.l();
                            d06 materialized = as9.D(composer, padded);
                            sl1.k.getClass();
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            y77.s(composer, hh7.y, columnPolicy);
                            y77.s(composer, hh7.x, localMap);
                            Integer keyHash = compositeKeyHash;
                            y77.s(composer, hh7.D, keyHash);
                            y77.r(composer);
                            y77.s(composer, hh7.r, materialized);
                            int login_sign_up_text = com.evberio.bc4.feature.login.R.string.login_sign_up_text;
                            // The text style comes from rb9.a over the f of the oz value read
                            // through ec9.b, with ad5.a(ad5.d, 2) applied. The mask 14680063 and
                            // the 3 after the style are passed as given.
                            uy6.h(new ys7(login_sign_up_text), null, null,
                                    rb9.a(((oz) composer.j(ec9.b)).f, 0L, 0L, null, null, 0L, 0L, 0L, null, ad5.a(ad5.d, 2),
                                    14680063), 3, 0, 0, 0, null, composer, 0, 486);
                            ju2 colorsLocal = ec9.a;
                            long containerColor = ((vw) composer.j(colorsLocal)).c;
                            wk1 container = new wk1(containerColor);
                            long contentColor = ((vw) composer.j(colorsLocal)).s;
                            // Sign-up button colors: the container uses the vw value's c and the
                            // content uses its s, both read through ec9.a.
                            lq4.q(onSignUp, null, container, null, new wk1(contentColor), null, false, sv7.d, composer, 805306368, 430);
                            // p(true) closes the column and p(false) closes the 397742926 group.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.X(399214651);
                            composer.p(false);
                        }
                        // showDialog wraps dialogVisible with tag 25 and is passed to lq4.l as its
                        // second argument, next to onPrimaryAction.
                        boolean showChanged = composer.f(dialogVisible);
                        Object showDialog = composer.K();
                        if (showChanged || showDialog == emptySlot) {
                            showDialog = new m6(dialogVisible, (byte) 25);
                            composer.i0(showDialog);
                        }
                        lq4.l(onPrimaryAction, (yl3) showDialog, null, composer, 0);
                        // dialogVisible is read on each pass, so the dialog is emitted only while
                        // its value is true. The confirm handler wraps both onDialogConfirm and
                        // dialogVisible and is rebuilt when either check reports a change. The
                        // dismiss handler is an m6 with tag 26.
                        if ((Boolean) dialogVisible.getValue()) {
                            composer.X(399416368);
                            boolean confirmChanged = composer.f(dialogVisible) | composer.f(onDialogConfirm);
                            Object confirm = composer.K();
                            if (confirmChanged || confirm == emptySlot) {
                                confirm = new a15(onDialogConfirm, dialogVisible, (byte) 4);
                                composer.i0(confirm);
                            }
                            yl3 onConfirm = (yl3) confirm;
                            boolean dismissChanged = composer.f(dialogVisible);
                            Object dismiss = composer.K();
                            if (dismissChanged || dismiss == emptySlot) {
                                dismiss = new m6(dialogVisible, (byte) 26);
                                composer.i0(dismiss);
                            }
                            lq4.d(onConfirm, (yl3) dismiss, composer, 0);
                            composer.p(false);
                        } else {
                            composer.X(399734459);
                            composer.p(false);
                        }
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Username form. An outer column padded 48, with a gap of 12, holds: a header
                    // column with a spacer, three title lines and the sign-in title; a text field
                    // bound to username; a next button; and, when state.d is false, a sign-up
                    // entry.
                    e56 username = (e56) first;
                    am3 onSubmit = (am3) second;
                    vk5 state = (vk5) third;
                    yl3 onSignUp = (yl3) fourth;
                    e56 errorState = (e56) fifth;
                    jm1 composerArg = (jm1) o;
                    int changedFlags = (Integer) o1;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    do3 composer = (do3) composerArg;
                    if (composer.N(forceFlag, changed)) {
                        a06 modifierBase = a06.a;
                        d06 fullWidth = androidx.compose.foundation.layout.b.d(modifierBase, 1.0F);
                        ju2 dimensLocal = ec9.c;
                        ((yy) composer.j(dimensLocal)).getClass();
                        d06 padded = hs3.y0(fullWidth, 48.0F);
                        di0 centerHorizontally = i18.H;
                        ((yy) composer.j(dimensLocal)).getClass();
                        yg1 columnPolicy = xg1.a(new e10(12.0F, true, new tb((byte) 23)), centerHorizontally, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        ww6 localMap = composer.l();
                        d06 materialized = as9.D(composer, padded);
                        sl1.k.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        rl1 setMeasurePolicy = hh7.y;
                        y77.s(composer, setMeasurePolicy, columnPolicy);
                        rk1 setLocalMap = hh7.x;
                        y77.s(composer, setLocalMap, localMap);
                        Integer keyHash = compositeKeyHash;
                        rl1 setKeyHash = hh7.D;
                        y77.s(composer, setKeyHash, keyHash);
                        y77.r(composer);
                        rk1 setModifier = hh7.r;
                        y77.s(composer, setModifier, materialized);
                        d06 headerWidth = androidx.compose.foundation.layout.b.d(modifierBase, 1.0F);
                        // The header column uses the top arrangement and i18.G. It is closed by
                        // the p(true) right after the sign-in title.
                        yg1 headerPolicy = xg1.a(topArrangement, i18.G, composer, 0);
                        int headerKeyHash = Long.hashCode(composer.T);
                        ww6 headerLocalMap = composer.l();
                        d06 headerMaterialized = as9.D(composer, headerWidth);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        y77.s(composer, setMeasurePolicy, headerPolicy);
                        y77.s(composer, setLocalMap, headerLocalMap);
                        cl1.z(headerKeyHash, composer, setKeyHash, composer);
                        y77.s(composer, setModifier, headerMaterialized);
                        ((yy) composer.j(dimensLocal)).getClass();
                        ls3.c(hs3.C0(modifierBase, 0.0F, 0.0F, 0.0F, 12.0F, 7), composer, 0);
                        // The three title string ids become ys7 values in a new list. Its initial
                        // capacity comes from pf1.collectionSizeOrDefault with 10 as the fallback.
                        Iterable titleIds = of1.listOf(new Integer[]{Integer.valueOf(com.evberio.bc4.feature.login.R.string.login_email_title1),
                                Integer.valueOf(com.evberio.bc4.feature.login.R.string.login_email_title2),
                                Integer.valueOf(com.evberio.bc4.feature.login.R.string.login_email_title3)});
                        ArrayList titles = new ArrayList<>(pf1.collectionSizeOrDefault(titleIds, 10));
                        for (Number number : (Iterable<Number>) titleIds) {
                            int titleId = number.intValue();
                            titles.add(new ys7(titleId));
                        }
                        x57.a(titles, null, 0L, 0, composer, 24576);
                        int login_email_title_sign_in = com.evberio.bc4.feature.login.R.string.login_email_title_sign_in;
                        bu5.f(new ys7(login_email_title_sign_in), null, composer, 0, 2);
                        composer.p(true);
                        d06 fieldWidth = androidx.compose.foundation.layout.b.d(modifierBase, 1.0F);
                        Object semanticsBlock = composer.K();
                        // The semantics block has no inputs, so it is built only when the stored
                        // value is the marker and is kept after that.
                        if (semanticsBlock == emptySlot) {
                            semanticsBlock = new u15((byte) 20);
                            composer.i0(semanticsBlock);
                        }
                        d06 fieldModifier = r98.b(fieldWidth, false, (am3) semanticsBlock);
                        tf5 fieldValue = hs3.G0((String) username.getValue());
                        int login_email_username_hint = com.evberio.bc4.feature.login.R.string.login_email_username_hint;
                        ys7 hint = new ys7(login_email_username_hint);
                        ht4 defaultKeyboardOptions = ht4.e;
                        // The field uses the ht4.a result built from the literals 0, FALSE, 6, 7
                        // and 112.
                        ht4 keyboardOptions = ht4.a(0, Boolean.FALSE, 6, 7, 112);
                        // The submit handler captures onSubmit, username and errorState, but it is
                        // rebuilt only when the checks on username or onSubmit report a change.
                        boolean submitChanged = composer.f(username) | composer.f(onSubmit);
                        Object submitAction = composer.K();
                        if (submitChanged || submitAction == emptySlot) {
                            submitAction = new dg0(onSubmit, username, errorState, (byte) 2);
                            composer.i0(submitAction);
                        }
                        am3 onImeAction = (am3) submitAction;
                        // The same submit handler fills all six ft4 slots.
                        ft4 keyboardActions = new ft4(onImeAction, onImeAction, onImeAction, onImeAction, onImeAction, onImeAction);
                        kd8 baseColors = c77.k(composer);
                        ju2 colorsLocal = ec9.a;
                        // The focused and unfocused indicator colors are both the vw value's d.
                        // The remaining two kd8 parts are copied from the c77.k result.
                        long focusedColor = ((vw) composer.j(colorsLocal)).d;
                        zf1 focusedIndicator = new zf1(focusedColor);
                        long unfocusedColor = ((vw) composer.j(colorsLocal)).d;
                        zf1 unfocusedIndicator = new zf1(unfocusedColor);
                        Object baseThird = baseColors.c;
                        Object baseFourth = baseColors.d;
                        kd8 fieldColors = new kd8(focusedIndicator, unfocusedIndicator, baseThird, baseFourth);
                        boolean valueChanged = composer.f(username);
                        Object onValueChange = composer.K();
                        if (valueChanged || onValueChange == emptySlot) {
                            // The value-change handler wraps only username, with tag 26.
                            onValueChange = new ua(username, (byte) 26);
                            composer.i0(onValueChange);
                        }
                        g97.e(fieldValue, (am3) onValueChange, hint, fieldModifier, null, null, null, null, null, null, fieldColors, null, false, false, keyboardOptions, keyboardActions,
                                1, null, composer, 0, 12582912, 292848);
                        d06 buttonWidth = androidx.compose.foundation.layout.b.d(modifierBase, 1.0F);
                        int login_next_button = com.evberio.bc4.feature.login.R.string.login_next_button;
                        ys7 nextLabel = new ys7(login_next_button);
                        boolean loading = state.a;
                        // The button is enabled only when the form is not loading and wx8.Z
                        // returns false for the current username. With state.a true it is disabled
                        // whatever the text. With state.a false, it is still disabled for any
                        // username where Z is true.
                        boolean enabled = !loading && !wx8.Z((String) username.getValue());
                        boolean nextChanged = composer.f(onSubmit) | composer.f(username);
                        Object nextAction = composer.K();
                        if (nextChanged || nextAction == emptySlot) {
                            // The next handler takes onSubmit, errorState and username in that
                            // order. Like the submit handler, it is rebuilt only on the onSubmit
                            // and username checks.
                            nextAction = new hk5(onSubmit, errorState, username, (byte) 1);
                            composer.i0(nextAction);
                        }
                        bu5.a(nextLabel, loading, enabled, (yl3) nextAction, buttonWidth, composer, 24576);
                        // Each branch opens a separate X group and closes it with p(false) before
                        // the outer column's final p(true).
                        if (!state.d) {
                            composer.X(1957841032);
                            e07.c(onSignUp, null, sv7.f, composer, 384, 2);
                            composer.p(false);
                        } else {
                            composer.X(1958112995);
                            composer.p(false);
                        }
                        // Closes the outer column; the header column was already closed above.
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Main screen shell. It reads the four state holders and builds bound
                    // references to accountViewModel and sidebarViewModel methods, plus seven
                    // activity callbacks. All of them go to m96.a together with a modifier from
                    // as9.P.
                    MainActivity activity = (MainActivity) second;
                    y05 sidebarModel = activity.sidebarViewModel;
                    mv8 expandedState = (e56) first;
                    mv8 accountsState = (e56) third;
                    mv8 sidebarState = (e56) fourth;
                    mv8 navigationState = (e56) fifth;
                    jm1 composerArg = (jm1) o;
                    int changedFlags = (Integer) o1;
                    int stability = MainActivity.stableFlags;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    do3 composer = (do3) composerArg;
                    if (composer.N(forceFlag, changed)) {
                        boolean expanded = (Boolean) expandedState.getValue();
                        lw9 accounts = (lw9) accountsState.getValue();
                        ca6 sidebar = (ca6) sidebarState.getValue();
                        lt9 navigation = (lt9) navigationState.getValue();
                        bc8 accountModel = (bc8) activity.accountViewModel.getValue();
                        // Method references are checked with composer.h against the model instance
                        // they bind, so a different instance replaces the stored reference. The
                        // models themselves are fetched with getValue on every run.
                        boolean accountModelChanged = composer.h(accountModel);
                        Object switchAccountRef = composer.K();
                        if (accountModelChanged || switchAccountRef == emptySlot) {
                            switchAccountRef = new me0(1, accountModel, bc8.class, "switchToAccount",
                                    "switchToAccount(JLjava/lang/String;)V", 0, (byte) 2);
                            composer.i0(switchAccountRef);
                        }
                        am3 switchAccount = (am3) switchAccountRef;
                        // sidebarModel.getValue() is called separately for each of the four ve5
                        // references, and each reference is checked against its own result.
                        ve5 filterModel = (ve5) sidebarModel.getValue();
                        boolean filterModelChanged = composer.h(filterModel);
                        Object filterChangedRef = composer.K();
                        if (filterModelChanged || filterChangedRef == emptySlot) {
                            filterChangedRef = new f23(1, filterModel, ve5.class, "onFilterChanged",
                                    "onFilterChanged(Ljava/lang/String;)V", 0, (byte) 16);
                            composer.i0(filterChangedRef);
                        }
                        qq4 filterChanged = (qq4) filterChangedRef;
                        ve5 sectionModel = (ve5) sidebarModel.getValue();
                        boolean sectionModelChanged = composer.h(sectionModel);
                        Object toggleSectionRef = composer.K();
                        if (sectionModelChanged || toggleSectionRef == emptySlot) {
                            toggleSectionRef = new ne0(2, sectionModel, ve5.class, "onToggleSection",
                                    "onToggleSection(Ljava/lang/String;Z)V", 0, (byte) 28);
                            composer.i0(toggleSectionRef);
                        }
                        qq4 toggleSection = (qq4) toggleSectionRef;
                        ve5 stackModel = (ve5) sidebarModel.getValue();
                        boolean stackModelChanged = composer.h(stackModel);
                        Object openedStackRef = composer.K();
                        if (stackModelChanged || openedStackRef == emptySlot) {
                            openedStackRef = new f23(1, stackModel, ve5.class, "onSetOpenedStack",
                                    "onSetOpenedStack(Ljava/lang/String;)V", 0, (byte) 17);
                            composer.i0(openedStackRef);
                        }
                        qq4 setOpenedStack = (qq4) openedStackRef;
                        ve5 starModel = (ve5) sidebarModel.getValue();
                        boolean starModelChanged = composer.h(starModel);
                        Object starRef = composer.K();
                        if (starModelChanged || starRef == emptySlot) {
                            starRef = new y8(3, starModel, ve5.class, "onStar", "onStar(JLjava/lang/String;Z)V", 0, (byte) 14);
                            composer.i0(starRef);
                        }
                        qq4 star = (qq4) starRef;
                        d06 screenModifier = as9.P(androidx.compose.foundation.layout.b.c);
                        boolean activityChanged = composer.h(activity);
                        Object firstCallbackRef = composer.K();
                        // The to5 tags are created in the order 3, 4, 5, 1, 2 and the uo5 tags 0,
                        // 1. Each is checked with composer.h against the activity and rebuilt when
                        // that check reports a change.
                        if (activityChanged || firstCallbackRef == emptySlot) {
                            firstCallbackRef = new to5(activity, (byte) 3);
                            composer.i0(firstCallbackRef);
                        }
                        am3 firstActivityCallback = (am3) firstCallbackRef;
                        boolean activityChangedSecond = composer.h(activity);
                        Object secondCallbackRef = composer.K();
                        if (activityChangedSecond || secondCallbackRef == emptySlot) {
                            secondCallbackRef = new to5(activity, (byte) 4);
                            composer.i0(secondCallbackRef);
                        }
                        am3 secondActivityCallback = (am3) secondCallbackRef;
                        boolean activityChangedThird = composer.h(activity);
                        Object thirdCallbackRef = composer.K();
                        if (activityChangedThird || thirdCallbackRef == emptySlot) {
                            thirdCallbackRef = new to5(activity, (byte) 5);
                            composer.i0(thirdCallbackRef);
                        }
                        am3 thirdActivityCallback = (am3) thirdCallbackRef;
                        boolean activityChangedFourth = composer.h(activity);
                        Object fourthCallbackRef = composer.K();
                        if (activityChangedFourth || fourthCallbackRef == emptySlot) {
                            fourthCallbackRef = new to5(activity, (byte) 1);
                            composer.i0(fourthCallbackRef);
                        }
                        am3 fourthActivityCallback = (am3) fourthCallbackRef;
                        am3 onFilterChanged = (am3) filterChanged;
                        om3 onToggleSection = (om3) toggleSection;
                        am3 onSetOpenedStack = (am3) setOpenedStack;
                        pm3 onStar = (pm3) star;
                        boolean activityChangedFifth = composer.h(activity);
                        Object fifthCallbackRef = composer.K();
                        if (activityChangedFifth || fifthCallbackRef == emptySlot) {
                            fifthCallbackRef = new to5(activity, (byte) 2);
                            composer.i0(fifthCallbackRef);
                        }
                        am3 fifthActivityCallback = (am3) fifthCallbackRef;
                        boolean activityChangedAction = composer.h(activity);
                        Object firstActionRef = composer.K();
                        if (activityChangedAction || firstActionRef == emptySlot) {
                            firstActionRef = new uo5(activity, (byte) 0);
                            composer.i0(firstActionRef);
                        }
                        yl3 firstActivityAction = (yl3) firstActionRef;
                        boolean activityChangedSecondAction = composer.h(activity);
                        Object secondActionRef = composer.K();
                        if (activityChangedSecondAction || secondActionRef == emptySlot) {
                            secondActionRef = new uo5(activity, (byte) 1);
                            composer.i0(secondActionRef);
                        }
                        // m96.a gets the four state values first. Then come the callbacks in this
                        // order: to5 tags 3 and 4, the switch-account reference, to5 tags 5 and 1,
                        // the filter, toggle, opened-stack and star references, to5 tag 2, and uo5
                        // tag 0. Last come the screen modifier, uo5 tag 1, null and flags 0.
                        m96.a(expanded, accounts, sidebar, navigation, firstActivityCallback, secondActivityCallback, switchAccount,
                                thirdActivityCallback, fourthActivityCallback, onFilterChanged, onToggleSection, onSetOpenedStack, onStar,
                                fifthActivityCallback, firstActivityAction, screenModifier, (yl3) secondActionRef, null, composer, 0);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Box that passes sizeState to an ay6 callback attached with i61.L, runs the
                    // content, and then runs the overlay with onDismiss inside the same box.
                    d06 modifier = (d06) second;
                    e56 sizeState = (e56) first;
                    kk1 content = (kk1) fifth;
                    yf0 overlay = (yf0) third;
                    yl3 onDismiss = (yl3) fourth;
                    jm1 composerArg = (jm1) o;
                    int changedFlags = (Integer) o1;
                    boolean changed = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    do3 composer = (do3) composerArg;
                    if (composer.N(forceFlag, changed)) {
                        Object sizeCallback = composer.K();
                        // ay6 depends only on sizeState, which is fixed for this object, so it is
                        // created only when the stored value is the marker.
                        if (sizeCallback == emptySlot) {
                            sizeCallback = new ay6(sizeState, (byte) 1);
                            composer.i0(sizeCallback);
                        }
                        d06 measuredModifier = i61.L(modifier, (am3) sizeCallback);
                        // qm0.c gets i18.d and true here, where renderHeaderRow passes false.
                        et5 boxPolicy = qm0.c(i18.d, true);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        ww6 localMap = composer.l();
                        d06 materialized = as9.D(composer, measuredModifier);
                        sl1.k.getClass();
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        y77.s(composer, hh7.y, boxPolicy);
                        y77.s(composer, hh7.x, localMap);
                        Integer keyHash = compositeKeyHash;
                        y77.s(composer, hh7.D, keyHash);
                        y77.r(composer);
                        y77.s(composer, hh7.r, materialized);
                        // The content is invoked with flags 0 and the overlay with 6, in that
                        // order within the box.
                        content.invoke(composer, 0);
                        overlay.b(onDismiss, composer, 6);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Forwarded to p57.i in state, config, text, callback, modifier order, with
                    // w57.u(1) as flags.
                    vx9 state = (vx9) first;
                    kb9 config = (kb9) fourth;
                    String text = (String) third;
                    am3 callback = (am3) second;
                    d06 modifier = (d06) fifth;
                    jm1 composer = (jm1) o;
                    ((Integer) o1).getClass();
                    p57.i(state, config, text, callback, modifier, composer, w57.u(1));
                    return Unit.INSTANCE;
                }
            case 16:
                return renderHeaderRow(o, o1);
            case 17:
                return renderSheetContent(o, o1);
            case 18:
                return renderScaffoldContent(o, o1);
            // Handles every kind without its own case, which includes 6, 7 and any value above 18
            // or below 0. third and fourth reach r77.m uncast, so only first, second and fifth are
            // type-checked here.
            default:
                {
                    gn9 state = (gn9) first;
                    xm9 options = (xm9) second;
                    s93 style = (s93) fifth;
                    jm1 composer = (jm1) o;
                    ((Integer) o1).getClass();
                    int updatedFlags = w57.u(1);
                    r77.m(state, options, this.third, this.fourth, style, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            // Library cases are kept in ComposeContentLambda7LibraryCases; the app never builds
            // this class with their kinds.
        }
    }
}
