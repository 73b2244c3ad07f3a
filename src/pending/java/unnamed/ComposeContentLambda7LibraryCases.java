/*
 * Runs one of two bodies selected by the kind argument and reads the locals a06.a, h10.c,
 * LayoutNode.g0 and im1.a at the start of every call. Inside invoke, the names first, second and
 * third are the parameters, which shadow the fields of the same names, while fourth and fifth come
 * from the fields the constructor set. Each case calls N with the change flags; when N returns
 * false it calls Q and emits nothing else. Both cases return Unit, and any other kind returns
 * null.
 */
package unnamed;

import com.evberio.shared.library.lexxy.R;
import androidx.compose.ui.node.LayoutNode;
import com.evberio.bc4.app.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of ComposeContentLambda7, kept out of the build: material3 DatePicker lambdas (the picker
 * content keyed on the DatePickerState, and the header with its title, headline and colours) that R8
 * merged into the app's class. The library constructs its own lambdas, never ComposeContentLambda7 with
 * these kinds.
 */
public final class ComposeContentLambda7LibraryCases {
    /**
     * Set to 7 by the constructor; invoke switches on its own kind parameter, not on this field.
     */
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;
    /**
     * Only fourth and fifth are read by invoke; first to third are shadowed there by its
     * parameters.
     */
    private final Object fourth;
    private final Object fifth;

    // Constructor of the library kind 7, moved from ComposeContentLambda7.
    public ComposeContentLambda7LibraryCases(kk1 fifth, kk1 first, kk1 second, k32 third, rb9 fourth) { this.kind = 7; this.fifth = fifth; this.first = first; this.second = second; this.third = third; this.fourth = fourth; }

    public Object invoke(byte kind, Object first, Object second, Object third, Object arg1, Object arg2, Object arg3) {
        Object result = null;
        // The shared locals of ComposeContentLambda7.invoke that these cases read.
        a06 emptyModifier = a06.a;
        c10 topArrangement = h10.c;
        c24 nodeFactory = LayoutNode.g0;
        xu7 emptySlot = im1.a;
        switch (kind) {
            case 6:
                {
                    x42 state = (x42) first;
                    yx0 range = (yx0) second;
                    n32 formatter = (n32) third;
                    k32 colors = (k32) fourth;
                    sf3 selectable = (sf3) fifth;
                    jm1 composerArg = (jm1) arg1;
                    int changedFlags = (Integer) arg2;
                    // False only when the low two bits of changedFlags equal 2: 2 and 6 give
                    // false, 3 gives true.
                    boolean changed = (changedFlags & 3) != 2;
                    do3 composer = (do3) composerArg;
                    if (composer.N(changedFlags & 1, changed)) {
                        Long selection = state.b();
                        long displayed = ((zx0) state.e.getValue()).e;
                        int mode = state.a();
                        boolean stateChanged = composer.f(state);
                        Object remembered = composer.K();
                        // Each n42 is rebuilt when f(state) reports true or its slot still holds
                        // emptySlot, and is then passed to i0. f is called again for the second
                        // slot, so each slot is checked on its own; the two n42 values differ only
                        // in their byte tag.
                        if (stateChanged || remembered == emptySlot) {
                            remembered = new n42(state, (byte) 1);
                            composer.i0(remembered);
                        }
                        am3 onSelectionChange = (am3) remembered;
                        boolean stateChangedAgain = composer.f(state);
                        Object rememberedDisplay = composer.K();
                        if (stateChangedAgain || rememberedDisplay == emptySlot) {
                            rememberedDisplay = new n42(state, (byte) 2);
                            composer.i0(rememberedDisplay);
                        }
                        // Apart from range, formatter, colors, selectable and the two remembered
                        // n42 values, every argument is read from state on this call.
                        w42.k(selection, displayed, mode, onSelectionChange, (am3) rememberedDisplay, range, state.a, formatter,
                                (s88) state.d.getValue(), colors, selectable, composer, 0);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    kk1 title = (kk1) fifth;
                    kk1 action = (kk1) first;
                    kk1 extra = (kk1) second;
                    k32 colors = (k32) third;
                    rb9 titleStyle = (rb9) fourth;
                    jm1 composerArg = (jm1) arg1;
                    int changedFlags = (Integer) arg2;
                    boolean changed = (changedFlags & 3) != 2;
                    do3 composer = (do3) composerArg;
                    if (composer.N(changedFlags & 1, changed)) {
                        d06 fullWidth = androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F);
                        yg1 columnPolicy = xg1.a(topArrangement, i18.G, composer, 0);
                        // The column node is set up in order: measure policy, local map, key hash
                        // from composer.T, then y77.r and the materialized modifier;
                        // k(nodeFactory) is called when S is true, otherwise l0.
                        int compositeKeyHash = Long.hashCode(composer.T);
                        ww6 localMap = composer.l();
                        d06 materialized = as9.D(composer, fullWidth);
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
                        // Title and action share the row; alignment depends on which of them is present.
                        d10 rowArrangement = title != null ? action != null ? h10.f : h10.a : h10.b;
                        d06 rowWidth = androidx.compose.foundation.layout.b.d(emptyModifier, 1.0F);
                        ww7 rowPolicy = uw7.a(rowArrangement, i18.D, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        ww6 rowLocalMap = composer.l();
                        d06 rowMaterialized = as9.D(composer, rowWidth);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        y77.s(composer, setMeasurePolicy, rowPolicy);
                        y77.s(composer, setLocalMap, rowLocalMap);
                        cl1.z(rowKeyHash, composer, setKeyHash, composer);
                        y77.s(composer, setModifier, rowMaterialized);
                        if (title != null) {
                            // Each X in this block is paired with one p(false), and the two title
                            // branches use different keys.
                            composer.X(1552443252);
                            ta9.a(titleStyle, bu5.L(-818278020, new jw(title, (byte) 8), composer), composer, 48);
                            composer.p(false);
                        } else {
                            composer.X(1552633530);
                            composer.p(false);
                        }
                        // Both action branches open a group with X and share the p(false) after
                        // the if; a present action is invoked with the composer and 0.
                        if (action == null) {
                            composer.X(1552672465);
                        } else {
                            composer.X(-504103120);
                            action.invoke(composer, 0);
                        }
                        composer.p(false);
                        // This p(true) follows the row's content; the later p(true) follows the
                        // column's.
                        composer.p(true);
                        // mh8.f with colors.x is called only when at least one of extra, title and
                        // action is non-null; extra is read nowhere else.
                        if (extra == null && title == null && action == null) {
                            composer.X(555234774);
                            composer.p(false);
                        } else {
                            composer.X(555152128);
                            mh8.f(null, 0.0F, colors.x, composer, 0, 3);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return Unit.INSTANCE;
                }
        }
        return result;
    }
}
